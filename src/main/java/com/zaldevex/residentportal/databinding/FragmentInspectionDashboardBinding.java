/*
 * Declares typed view references and static factory methods for the inspection dashboard layout,
 * leaving setMBinder to a concrete subclass. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * inflateInternal or bind with R.layout.fragment_inspection_dashboard. The four view fields are
 * final and set once in the constructor. mMBinder holds the InspectionDashboardFragment that the
 * subclass stores and getMBinder returns.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment;

public abstract class FragmentInspectionDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarInspectionDashboardFragment;

  @NonNull
  public final ConstraintLayout clInspectionDashboardFragment;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final CustomViewPager vpInspectionDashboard;

  @Bindable
  protected InspectionDashboardFragment mMBinder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. The views arrive already cast from the subclass's bindings array, in the order of this
   * parameter list.
   */
  protected FragmentInspectionDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarInspectionDashboardFragment,
      ConstraintLayout clInspectionDashboardFragment, CustomTabLayout customTablayoutView,
      CustomViewPager vpInspectionDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarInspectionDashboardFragment = actionBarInspectionDashboardFragment;
    this.clInspectionDashboardFragment = clInspectionDashboardFragment;
    this.customTablayoutView = customTablayoutView;
    this.vpInspectionDashboard = vpInspectionDashboard;
  }

  /**
   * Left abstract so each layout's binding decides whether storing the fragment triggers a rebind;
   * the Impl shown only stores it.
   */
  public abstract void setMBinder(@Nullable InspectionDashboardFragment mBinder);

  @Nullable
  public InspectionDashboardFragment getMBinder() {
    // Returns null until setMBinder has been called with a fragment.
    return mMBinder;
  }

  @NonNull
  public static FragmentInspectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInspectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_inspection_dashboard and returns its binding typed as this
    // abstract class, whichever subclass backs the layout.
    return ViewDataBinding.<FragmentInspectionDashboardBinding>inflateInternal(inflater, R.layout.fragment_inspection_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInspectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply the root's layout_
    // attributes until the view is added to a parent.
    return ViewDataBinding.<FragmentInspectionDashboardBinding>inflateInternal(inflater, R.layout.fragment_inspection_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentInspectionDashboardBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInspectionDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the result is narrowed to
    // this type.
    return (FragmentInspectionDashboardBinding)bind(component, view, R.layout.fragment_inspection_dashboard);
  }
}
