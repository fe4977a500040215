/*
 * Holds typed references to the sixteen views of the new_reskin_fragment_classified_dashboard
 * layout. These include two RecyclerViews, two ReSkinEmptyListCardViews, two ReSkinGenericTextView
 * titles, an action bar, a mini button, a scroll view and the constraint helpers that position
 * them. The inflate overloads inflate the layout with ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an already inflated view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Every field is final and @NonNull, set once by the
 * protected constructor that a concrete subclass calls.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class NewReskinFragmentClassifiedDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abvNewReskinClassifiedsDashboardFragment;

  @NonNull
  public final MidSmallMiniButtonView btnAddNewClassifieds;

  @NonNull
  public final ConstraintLayout clCommunityClassifiedsMain;

  @NonNull
  public final ReSkinCustomTextView customTextCardLayout;

  @NonNull
  public final FrameLayout flReSkinCommunityClassifieds;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It only positions the views
   * constrained to it, so moving it through its guide percent or begin/end value shifts those
   * views together.
   */
  @NonNull
  public final Guideline gdlLeftReSkinClassifieds;

  /**
   * Same role as gdlLeftReSkinClassifieds, on the right edge; both are plain Guideline objects,
   * not views with content.
   */
  @NonNull
  public final Guideline gdlRightReSkinClassifieds;

  @NonNull
  public final NestedScrollView nsvReSkinClassifiedsScreen;

  /**
   * A Barrier takes its position from the outermost edge of the views it references. Views
   * constrained to it move when those referenced views change size or visibility.
   */
  @NonNull
  public final Barrier reSkinClassifiedsBarrier;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListAllClassifieds;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListMyClassifieds;

  @NonNull
  public final ReSkinGenericTextView reSkinMyClassifiedsTitle;

  @NonNull
  public final RecyclerView rvCommunityAllClassifieds;

  @NonNull
  public final RecyclerView rvCommunityMyClassifieds;

  @NonNull
  public final ReSkinGenericTextView txtReSkinAllClassifiedsTitle;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and the subclass must match
   * each position to the right view. The two Guidelines, two RecyclerViews, two empty cards and
   * two ReSkinGenericTextViews share types, so a swapped pair would still compile.
   */
  protected NewReskinFragmentClassifiedDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abvNewReskinClassifiedsDashboardFragment,
      MidSmallMiniButtonView btnAddNewClassifieds, ConstraintLayout clCommunityClassifiedsMain,
      ReSkinCustomTextView customTextCardLayout, FrameLayout flReSkinCommunityClassifieds,
      Guideline gdlLeftReSkinClassifieds, Guideline gdlRightReSkinClassifieds,
      NestedScrollView nsvReSkinClassifiedsScreen, Barrier reSkinClassifiedsBarrier,
      ReSkinEmptyListCardView reSkinEmptyListAllClassifieds,
      ReSkinEmptyListCardView reSkinEmptyListMyClassifieds,
      ReSkinGenericTextView reSkinMyClassifiedsTitle, RecyclerView rvCommunityAllClassifieds,
      RecyclerView rvCommunityMyClassifieds, ReSkinGenericTextView txtReSkinAllClassifiedsTitle,
      View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abvNewReskinClassifiedsDashboardFragment = abvNewReskinClassifiedsDashboardFragment;
    this.btnAddNewClassifieds = btnAddNewClassifieds;
    this.clCommunityClassifiedsMain = clCommunityClassifiedsMain;
    this.customTextCardLayout = customTextCardLayout;
    this.flReSkinCommunityClassifieds = flReSkinCommunityClassifieds;
    this.gdlLeftReSkinClassifieds = gdlLeftReSkinClassifieds;
    this.gdlRightReSkinClassifieds = gdlRightReSkinClassifieds;
    this.nsvReSkinClassifiedsScreen = nsvReSkinClassifiedsScreen;
    this.reSkinClassifiedsBarrier = reSkinClassifiedsBarrier;
    this.reSkinEmptyListAllClassifieds = reSkinEmptyListAllClassifieds;
    this.reSkinEmptyListMyClassifieds = reSkinEmptyListMyClassifieds;
    this.reSkinMyClassifiedsTitle = reSkinMyClassifiedsTitle;
    this.rvCommunityAllClassifieds = rvCommunityAllClassifieds;
    this.rvCommunityMyClassifieds = rvCommunityMyClassifieds;
    this.txtReSkinAllClassifiedsTitle = txtReSkinAllClassifiedsTitle;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  @NonNull
  public static NewReskinFragmentClassifiedDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, so binding adapters installed with
    // DataBindingUtil.setDefaultComponent apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewReskinFragmentClassifiedDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.new_reskin_fragment_classified_dashboard. With attachToRoot true the tree
    // is added to root, and with false root only supplies layout params.
    return ViewDataBinding.<NewReskinFragmentClassifiedDashboardBinding>inflateInternal(inflater, R.layout.new_reskin_fragment_classified_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static NewReskinFragmentClassifiedDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers that attach getRoot() themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewReskinFragmentClassifiedDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the tree detached and without parent layout params until it
    // is added to a container.
    return ViewDataBinding.<NewReskinFragmentClassifiedDashboardBinding>inflateInternal(inflater, R.layout.new_reskin_fragment_classified_dashboard, null, false, component);
  }

  public static NewReskinFragmentClassifiedDashboardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component like the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewReskinFragmentClassifiedDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated new_reskin_fragment_classified_dashboard layout for
    // the cast to this type to hold.
    return (NewReskinFragmentClassifiedDashboardBinding)bind(component, view, R.layout.new_reskin_fragment_classified_dashboard);
  }
}
