/*
 * Gives typed access to the views of the fragment_amenity_dashboard layout through public final
 * fields that are set once in the protected constructor. Each static factory without a component
 * argument forwards to its component-taking overload with DataBindingUtil.getDefaultComponent().
 * Those overloads pass the layout id to ViewDataBinding, which creates the concrete subclass and,
 * through it, fills the fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

public abstract class FragmentAmenityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewAmenityDashboard;

  @NonNull
  public final ConstraintLayout clRootAmenityDashboard;

  @NonNull
  public final CustomTabLayout ctViewAmenityDashboard;

  @NonNull
  public final View surfaceViewReservableAmenity;

  @NonNull
  public final CustomViewPager vpViewAmenityDashboard;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the subclass passes 0.
   */
  protected FragmentAmenityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abViewAmenityDashboard, ConstraintLayout clRootAmenityDashboard,
      CustomTabLayout ctViewAmenityDashboard, View surfaceViewReservableAmenity,
      CustomViewPager vpViewAmenityDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewAmenityDashboard = abViewAmenityDashboard;
    this.clRootAmenityDashboard = clRootAmenityDashboard;
    this.ctViewAmenityDashboard = ctViewAmenityDashboard;
    this.surfaceViewReservableAmenity = surfaceViewReservableAmenity;
    this.vpViewAmenityDashboard = vpViewAmenityDashboard;
  }

  @NonNull
  public static FragmentAmenityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned view stays
    // detached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_amenity_dashboard and casts the result, so only
    // that layout yields this type.
    return ViewDataBinding.<FragmentAmenityDashboardBinding>inflateInternal(inflater, R.layout.fragment_amenity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmenityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params; the
    // caller must add it.
    return ViewDataBinding.<FragmentAmenityDashboardBinding>inflateInternal(inflater, R.layout.fragment_amenity_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentAmenityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id, so view must be the root of an inflated
    // fragment_amenity_dashboard.
    return (FragmentAmenityDashboardBinding)bind(component, view, R.layout.fragment_amenity_dashboard);
  }
}
