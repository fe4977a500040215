/*
 * Exposes the ten views of the fragment_property_services_dashboard layout as public final fields
 * and provides static factories to inflate that layout or bind to an existing one. The factories
 * route through ViewDataBinding, which constructs the concrete subclass. The subclass resolves
 * each view and passes it to the protected constructor, so the fields are populated before any
 * caller sees the binding. The overloads that take no component fill in DataBindingUtil's default
 * component and are the ones to call from new code.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;

public abstract class FragmentPropertyServicesDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final ConstraintLayout clPropertyServices;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flLoaderPropertyServicesDashboard;

  /**
   * One of two Guideline fields. These are ConstraintLayout positioning helpers that draw nothing
   * and exist only so the layout can be constrained against them.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ViewPager2 vpPropertyServicesDashboard;

  /**
   * Meant for subclasses only. _localFieldCount is the number of observable fields the subclass
   * tracks. Every view argument must belong to the same inflated layout.
   */
  protected FragmentPropertyServicesDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBar, ConstraintLayout clPropertyServices,
      CustomTabLayout customTablayoutView, ErrorBannerView errViewErrorBanner,
      FrameLayout flLoaderPropertyServicesDashboard, Guideline gdlLeft, Guideline gdlRight,
      LinearLayout viewError, View viewGradient, ViewPager2 vpPropertyServicesDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clPropertyServices = clPropertyServices;
    this.customTablayoutView = customTablayoutView;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flLoaderPropertyServicesDashboard = flLoaderPropertyServicesDashboard;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.viewError = viewError;
    this.viewGradient = viewGradient;
    this.vpPropertyServicesDashboard = vpPropertyServicesDashboard;
  }

  /**
   * Same as the four-argument overload with the default component. With attachToRoot false, root
   * only lends its layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentPropertyServicesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_property_services_dashboard via inflateInternal and hands component
   * to the binding it creates.
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyServicesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyServicesDashboardBinding>inflateInternal(inflater, R.layout.fragment_property_services_dashboard, root, attachToRoot, component);
  }

  /**
   * Convenience form that fills in the default component.
   */
  @NonNull
  public static FragmentPropertyServicesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, leaving the root without parent layout
   * parameters until a caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyServicesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyServicesDashboardBinding>inflateInternal(inflater, R.layout.fragment_property_services_dashboard, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view must be this layout's root for the
   * returned binding to match it.
   */
  public static FragmentPropertyServicesDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyServicesDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id given here picks this layout's binding class.
    return (FragmentPropertyServicesDashboardBinding)bind(component, view, R.layout.fragment_property_services_dashboard);
  }
}
