/*
 * Holds typed references to the views of the office-info dashboard layout, including the call
 * button, tab layout and view pager. It also holds a nullable OfficeInfoDashboardFragment that
 * receives the layout's click callback. Callers obtain an instance through the static inflate or
 * bind overloads, each ending in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id; the versions without a component use DataBindingUtil's default one. The subclass
 * that the library returns locates the views, passes them to the protected constructor, and
 * implements setMBinder, the only path that assigns mMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment;

public abstract class FragmentOfficeinfoDashboardBinding extends ViewDataBinding {
  /**
   * Action bar from the layout; like every other view field it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final ActionBarView actionBarOfficeHourDashboardFragment;

  @NonNull
  public final BaseButtonView btnCallProperty;

  @NonNull
  public final ConstraintLayout clInspectionDashboardFragment;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  /**
   * The left and right guidelines hold no content; they are ConstraintLayout anchors that position
   * other views.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final CustomViewPager vpOfficeInfoDashboard;

  /**
   * The concrete subclass reads this field at the moment of each click, so replacing it changes
   * which fragment handles the next click.
   */
  @Bindable
  protected OfficeInfoDashboardFragment mMBinder;

  /**
   * View parameters follow the field order, not the slot order the subclass reads them from;
   * swapping two arguments of the same type, such as the guidelines, would compile but store the
   * wrong view.
   */
  protected FragmentOfficeinfoDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarOfficeHourDashboardFragment,
      BaseButtonView btnCallProperty, ConstraintLayout clInspectionDashboardFragment,
      CustomTabLayout customTablayoutView, Guideline gdlLeft, Guideline gdlRight,
      View viewGradient, CustomViewPager vpOfficeInfoDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarOfficeHourDashboardFragment = actionBarOfficeHourDashboardFragment;
    this.btnCallProperty = btnCallProperty;
    this.clInspectionDashboardFragment = clInspectionDashboardFragment;
    this.customTablayoutView = customTablayoutView;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.viewGradient = viewGradient;
    this.vpOfficeInfoDashboard = vpOfficeInfoDashboard;
  }

  /**
   * Implemented by the subclass, which also raises a dirty bit and notifies property observers.
   */
  public abstract void setMBinder(@Nullable OfficeInfoDashboardFragment mBinder);

  @Nullable
  public OfficeInfoDashboardFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentOfficeinfoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy, since the component overload inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOfficeinfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficeinfoDashboardBinding>inflateInternal(inflater, R.layout.fragment_officeinfo_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentOfficeinfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOfficeinfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficeinfoDashboardBinding>inflateInternal(inflater, R.layout.fragment_officeinfo_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfficeinfoDashboardBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOfficeinfoDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfficeinfoDashboardBinding)bind(component, view, R.layout.fragment_officeinfo_dashboard);
  }
}
