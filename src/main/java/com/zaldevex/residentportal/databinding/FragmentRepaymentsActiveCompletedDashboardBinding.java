/*
 * Gives typed access to five views of the fragment_repayments_active_completed_dashboard layout:
 * an action bar, a loader frame, a tab layout, a plain view and a ViewPager2. The static inflate
 * methods build the view tree and binding together, and bind wraps a tree already inflated from
 * that layout. Each overload lacking a component forwards DataBindingUtil's default component to a
 * deprecated overload that calls ViewDataBinding. Subclasses supply the resolved views through the
 * protected constructor, which stores each once.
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
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;

public abstract class FragmentRepaymentsActiveCompletedDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarRepaymentsDashboard;

  @NonNull
  public final FrameLayout flLoaderRepaymentsDashboard;

  @NonNull
  public final CustomTabLayout tlRepaymentsDashboard;

  @NonNull
  public final View viewGradient;

  /**
   * ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vpRepaymentsActiveAndCompleted;

  /**
   * Parameters follow the alphabetical field order; tlRepaymentsDashboard and the others each
   * differ in type except viewGradient, a plain View.
   */
  protected FragmentRepaymentsActiveCompletedDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarRepaymentsDashboard,
      FrameLayout flLoaderRepaymentsDashboard, CustomTabLayout tlRepaymentsDashboard,
      View viewGradient, ViewPager2 vpRepaymentsActiveAndCompleted) {
    // Runs first as Java requires, recording root, component and observable field count before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarRepaymentsDashboard = actionBarRepaymentsDashboard;
    this.flLoaderRepaymentsDashboard = flLoaderRepaymentsDashboard;
    this.tlRepaymentsDashboard = tlRepaymentsDashboard;
    this.viewGradient = viewGradient;
    this.vpRepaymentsActiveAndCompleted = vpRepaymentsActiveAndCompleted;
  }

  @NonNull
  public static FragmentRepaymentsActiveCompletedDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters but the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepaymentsActiveCompletedDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for its root.
    return ViewDataBinding.<FragmentRepaymentsActiveCompletedDashboardBinding>inflateInternal(inflater, R.layout.fragment_repayments_active_completed_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepaymentsActiveCompletedDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree has no container layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepaymentsActiveCompletedDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRepaymentsActiveCompletedDashboardBinding>inflateInternal(inflater, R.layout.fragment_repayments_active_completed_dashboard, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; no new tree is created.
   */
  public static FragmentRepaymentsActiveCompletedDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepaymentsActiveCompletedDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id selects which binding
    // is built.
    return (FragmentRepaymentsActiveCompletedDashboardBinding)bind(component, view, R.layout.fragment_repayments_active_completed_dashboard);
  }
}
