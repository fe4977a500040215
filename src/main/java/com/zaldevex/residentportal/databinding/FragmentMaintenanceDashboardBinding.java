/*
 * Declares the typed view handles and the binder variable shared by the maintenance dashboard
 * layouts. It also provides static factories that inflate or bind fragment_maintenance_dashboard
 * through the androidx data binding library. Concrete subclasses fill these final fields from
 * their own view lookup in the protected constructor and implement setMBinder. Each subclass
 * passes null for the views its layout lacks, so callers must null-check before using a field.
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

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment;

public abstract class FragmentMaintenanceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMaintenanceDashboardFragment;

  /**
   * Holds the included banner's binding rather than a plain view; subclasses whose layout has no
   * banner pass null for it.
   */
  @NonNull
  public final MaintenanceAiBannerLayoutBinding aiBannerCardLayout;

  /**
   * Null in the subclass whose layout lacks the request button; where the button exists, its click
   * listener is attached during the bind pass.
   */
  @Nullable
  public final BaseButtonView btnRequestMaintenance;

  @NonNull
  public final ConstraintLayout clMaintenanceDashboardFragment;

  /**
   * Subclasses whose layout uses the plain TabLayout pass null here, and the subclass with this
   * custom tab layout passes null for tlMaintenanceDashboard instead.
   */
  @NonNull
  public final CustomTabLayout customTablayoutView;

  @Nullable
  public final TabLayout tlMaintenanceDashboard;

  @Nullable
  public final View viewDividerMaintenanceDashboard;

  @NonNull
  public final CustomViewPager vpMaintenanceDashboard;

  /**
   * Fragment that click callbacks call into; subclasses read it at the moment of a click, and it
   * stays null until setMBinder is called.
   */
  @Bindable
  protected MaintenanceDashboardFragment mMBinder;

  /**
   * _localFieldCount tells the base class how many observable child fields to track; the dashboard
   * subclasses pass one, for the banner. The views are stored exactly as passed, nulls included.
   */
  protected FragmentMaintenanceDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMaintenanceDashboardFragment,
      MaintenanceAiBannerLayoutBinding aiBannerCardLayout, BaseButtonView btnRequestMaintenance,
      ConstraintLayout clMaintenanceDashboardFragment, CustomTabLayout customTablayoutView,
      TabLayout tlMaintenanceDashboard, View viewDividerMaintenanceDashboard,
      CustomViewPager vpMaintenanceDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMaintenanceDashboardFragment = actionBarMaintenanceDashboardFragment;
    this.aiBannerCardLayout = aiBannerCardLayout;
    this.btnRequestMaintenance = btnRequestMaintenance;
    this.clMaintenanceDashboardFragment = clMaintenanceDashboardFragment;
    this.customTablayoutView = customTablayoutView;
    this.tlMaintenanceDashboard = tlMaintenanceDashboard;
    this.viewDividerMaintenanceDashboard = viewDividerMaintenanceDashboard;
    this.vpMaintenanceDashboard = vpMaintenanceDashboard;
  }

  public abstract void setMBinder(@Nullable MaintenanceDashboardFragment MBinder);

  @Nullable
  public MaintenanceDashboardFragment getMBinder() {
    return mMBinder;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params for
   * the inflated root.
   */
  @NonNull
  public static FragmentMaintenanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a caller-supplied component; inflateInternal inflates the layout
   * resource and returns the binding made for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceDashboardBinding>inflateInternal(inflater, R.layout.fragment_maintenance_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentMaintenanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceDashboardBinding>inflateInternal(inflater, R.layout.fragment_maintenance_dashboard, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentMaintenanceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is a subclass of this type.
    return (FragmentMaintenanceDashboardBinding)bind(component, view, R.layout.fragment_maintenance_dashboard);
  }
}
