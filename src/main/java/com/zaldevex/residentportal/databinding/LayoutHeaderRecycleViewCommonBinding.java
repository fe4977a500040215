/*
 * Exposes the views of a shared header-plus-list layout: two guidelines and a barrier for
 * positioning, a title and an add button, a RecyclerView, an empty-list card, and a second title.
 * The static inflate and bind overloads name the layout resource and leave the work to the
 * data-binding base class, which creates the concrete subclass. That subclass passes the views in
 * through the protected constructor, and callers reach them afterwards through these final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutHeaderRecycleViewCommonBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnAddNewClub;

  /**
   * The guidelines and the barrier are ConstraintLayout helpers that position other children. They
   * are exposed like any other view but draw nothing.
   */
  @NonNull
  public final Guideline gdlLeftReSkinClub;

  @NonNull
  public final Guideline gdlRightReSkinClub;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListMyClubs;

  @NonNull
  public final Barrier reSkinEventBarrier;

  @NonNull
  public final ReSkinGenericTextView reSkinMyClubTitle;

  @NonNull
  public final RecyclerView rvCommonRecycleView;

  @NonNull
  public final ReSkinGenericTextView txtReSkinAllClubTitle;

  /**
   * Parameters arrive in alphabetical field order, not in layout or slot order. A subclass that
   * mixes them up would store a view in the wrong field, or fail on the type.
   */
  protected LayoutHeaderRecycleViewCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnAddNewClub, Guideline gdlLeftReSkinClub,
      Guideline gdlRightReSkinClub, ReSkinEmptyListCardView reSkinEmptyListMyClubs,
      Barrier reSkinEventBarrier, ReSkinGenericTextView reSkinMyClubTitle,
      RecyclerView rvCommonRecycleView, ReSkinGenericTextView txtReSkinAllClubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewClub = btnAddNewClub;
    this.gdlLeftReSkinClub = gdlLeftReSkinClub;
    this.gdlRightReSkinClub = gdlRightReSkinClub;
    this.reSkinEmptyListMyClubs = reSkinEmptyListMyClubs;
    this.reSkinEventBarrier = reSkinEventBarrier;
    this.reSkinMyClubTitle = reSkinMyClubTitle;
    this.rvCommonRecycleView = rvCommonRecycleView;
    this.txtReSkinAllClubTitle = txtReSkinAllClubTitle;
  }

  @NonNull
  public static LayoutHeaderRecycleViewCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the app's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderRecycleViewCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource decides which concrete binding class the base class builds.
    return ViewDataBinding.<LayoutHeaderRecycleViewCommonBinding>inflateInternal(inflater, R.layout.layout_header_recycle_view_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderRecycleViewCommonBinding inflate(LayoutInflater inflater) {
    // Same default component as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderRecycleViewCommonBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and a false attach flag leave the new root detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<LayoutHeaderRecycleViewCommonBinding>inflateInternal(inflater, R.layout.layout_header_recycle_view_common, null, false, component);
  }

  public static LayoutHeaderRecycleViewCommonBinding bind(View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderRecycleViewCommonBinding bind(View view, Object component) {
    // The base lookup returns the common binding supertype for this layout resource, so the result
    // is cast to this class.
    return (LayoutHeaderRecycleViewCommonBinding)bind(component, view, R.layout.layout_header_recycle_view_common);
  }
}
