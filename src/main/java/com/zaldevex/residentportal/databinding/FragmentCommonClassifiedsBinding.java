/*
 * Declares typed references to the views of the common classifieds layout, plus static ways to
 * inflate that layout or bind an existing tree to it. Each inflate and bind overload hands
 * R.layout.fragment_common_classifieds to a ViewDataBinding helper. That helper creates the
 * concrete binding, whose constructor fills the twelve final view fields. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.FilteredResultsView;
import com.zaldevex.residentportal.common.components.ItemSearchAndDelete;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCommonClassifiedsBinding extends ViewDataBinding {
  /**
   * All twelve fields are final and set once in the constructor, so each stays bound to one view
   * of the inflated layout for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clClassifiedsFragment;

  @NonNull
  public final FilteredResultsView filteredView;

  @NonNull
  public final FrameLayout flAllClassifieds;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ErrorBannerView incErrorBannerClassifieds;

  @NonNull
  public final ItemSearchAndDelete itemSearchAndDelete;

  @NonNull
  public final NestedScrollView nsvErrorLabel;

  @NonNull
  public final RecyclerView rvAllClassifieds;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextClassifieds;

  @NonNull
  public final View txtDividerClassifieds;

  @NonNull
  public final TextViewBlackPrimary txtNoClassifiedsFound;

  /**
   * Fields are assigned by position; the two Guidelines, gdlEnd then gdlStart, and the two
   * TextViewBlackPrimary views share types, so passing either pair in the wrong order compiles but
   * wires the fields to the wrong views. _localFieldCount is the observed-field count for the
   * superclass.
   */
  protected FragmentCommonClassifiedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClassifiedsFragment, FilteredResultsView filteredView,
      FrameLayout flAllClassifieds, Guideline gdlEnd, Guideline gdlStart,
      ErrorBannerView incErrorBannerClassifieds, ItemSearchAndDelete itemSearchAndDelete,
      NestedScrollView nsvErrorLabel, RecyclerView rvAllClassifieds,
      TextViewBlackPrimary txtCustomTextClassifieds, View txtDividerClassifieds,
      TextViewBlackPrimary txtNoClassifiedsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassifiedsFragment = clClassifiedsFragment;
    this.filteredView = filteredView;
    this.flAllClassifieds = flAllClassifieds;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.incErrorBannerClassifieds = incErrorBannerClassifieds;
    this.itemSearchAndDelete = itemSearchAndDelete;
    this.nsvErrorLabel = nsvErrorLabel;
    this.rvAllClassifieds = rvAllClassifieds;
    this.txtCustomTextClassifieds = txtCustomTextClassifieds;
    this.txtDividerClassifieds = txtDividerClassifieds;
    this.txtNoClassifiedsFound = txtNoClassifiedsFound;
  }

  @NonNull
  public static FragmentCommonClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false; with a null root, nothing is
    // attached and no parent params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component instead of the default one; the other three-argument overload
    // lands here.
    return ViewDataBinding.<FragmentCommonClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_common_classifieds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonClassifiedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentCommonClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_common_classifieds, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_common_classifieds layout.
   */
  public static FragmentCommonClassifiedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonClassifiedsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or created for the view is cast to this type.
    return (FragmentCommonClassifiedsBinding)bind(component, view, R.layout.fragment_common_classifieds);
  }
}
