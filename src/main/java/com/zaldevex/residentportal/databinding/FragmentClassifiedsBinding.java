/*
 * Exposes the views of the classifieds list layout as public final fields, and offers static ways
 * to inflate that layout or bind a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload ends in inflateInternal, or in the base bind, with the fragment_classifieds layout id.
 * A concrete subclass finds each view and hands it to the protected constructor. Callers then
 * reach the search box, list, filter views, error banner and empty-result text without looking
 * them up.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ButtonWithApplyFilterView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.FilteredResultsView;
import com.zaldevex.residentportal.common.components.ItemSearchAndDelete;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentClassifiedsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithApplyFilterView btnWithApplyFilterView;

  @NonNull
  public final ConstraintLayout clClassifiedsFragment;

  @NonNull
  public final FilteredResultsView filteredView;

  @NonNull
  public final FrameLayout flClassifieds;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ErrorBannerView incErrorBannerClassifieds;

  @NonNull
  public final RecyclerView rvClassifieds;

  @NonNull
  public final ItemSearchAndDelete searchView;

  @NonNull
  public final TextViewBlackPrimary txtNoClassifiedsFound;

  /**
   * Parameters come in field order, and a subclass must pass each view in its matching position.
   * Several parameters share a type, so a mix-up does not fail to compile: swapping the two
   * Guideline arguments silently swaps gdlEnd and gdlStart.
   */
  protected FragmentClassifiedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithApplyFilterView btnWithApplyFilterView, ConstraintLayout clClassifiedsFragment,
      FilteredResultsView filteredView, FrameLayout flClassifieds, Guideline gdlEnd,
      Guideline gdlStart, ErrorBannerView incErrorBannerClassifieds, RecyclerView rvClassifieds,
      ItemSearchAndDelete searchView, TextViewBlackPrimary txtNoClassifiedsFound) {
    // The local field count tells the base class how many observed fields to track; it is passed
    // through unchanged so the base class and the subclass agree.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithApplyFilterView = btnWithApplyFilterView;
    this.clClassifiedsFragment = clClassifiedsFragment;
    this.filteredView = filteredView;
    this.flClassifieds = flClassifieds;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.incErrorBannerClassifieds = incErrorBannerClassifieds;
    this.rvClassifieds = rvClassifieds;
    this.searchView = searchView;
    this.txtNoClassifiedsFound = txtNoClassifiedsFound;
  }

  @NonNull
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the parent and the attach choice
    // pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_classifieds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_classifieds, null, false, component);
  }

  @NonNull
  public static FragmentClassifiedsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifiedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast. The layout id tells
    // it which binding class to build for the view.
    return (FragmentClassifiedsBinding)bind(component, view, R.layout.fragment_classifieds);
  }
}
