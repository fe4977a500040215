/*
 * Declares typed references to the views of the clubs dashboard layout, plus static ways to
 * inflate that layout or bind an existing tree to it. Each inflate and bind overload passes
 * R.layout.fragment_clubs_dashboard to a ViewDataBinding helper. That helper builds the concrete
 * binding, whose constructor fills the seven final view fields. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class FragmentClubsDashboardBinding extends ViewDataBinding {
  /**
   * Each of the seven fields is final and set once in the constructor, fixing it to one view of
   * the inflated layout.
   */
  @NonNull
  public final ActionBarView actionBarClubsDashboard;

  @NonNull
  public final BaseButtonView btnAddClub;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final FrameLayout flLoaderClubsDashboard;

  @NonNull
  public final TextViewWhitePrimary txtFilterCommentFeed;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ViewPager2 vpClubsDashboard;

  /**
   * Arguments are assigned by position, so the view order from subclasses must match this
   * parameter list; _localFieldCount tells the superclass how many observed fields to track.
   */
  protected FragmentClubsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarClubsDashboard, BaseButtonView btnAddClub,
      CustomTabLayout customTablayoutView, FrameLayout flLoaderClubsDashboard,
      TextViewWhitePrimary txtFilterCommentFeed, View viewGradient, ViewPager2 vpClubsDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarClubsDashboard = actionBarClubsDashboard;
    this.btnAddClub = btnAddClub;
    this.customTablayoutView = customTablayoutView;
    this.flLoaderClubsDashboard = flLoaderClubsDashboard;
    this.txtFilterCommentFeed = txtFilterCommentFeed;
    this.viewGradient = viewGradient;
    this.vpClubsDashboard = vpClubsDashboard;
  }

  @NonNull
  public static FragmentClubsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false; a null root means no attaching
    // and no parent params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubsDashboardBinding>inflateInternal(inflater, R.layout.fragment_clubs_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentClubsDashboardBinding>inflateInternal(inflater, R.layout.fragment_clubs_dashboard, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_clubs_dashboard layout; the binding for it is
   * cast to this type.
   */
  public static FragmentClubsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClubsDashboardBinding)bind(component, view, R.layout.fragment_clubs_dashboard);
  }
}
