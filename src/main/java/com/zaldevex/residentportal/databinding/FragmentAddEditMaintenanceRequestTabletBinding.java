/*
 * Exposes the views of the tablet maintenance request layout, two nested bindings for its included
 * layouts, and one bindable variable holding an AddEditMaintenanceRequestTabletFragment. Static
 * inflate and bind overloads build an instance from
 * R.layout.fragment_add_edit_maintenance_request_tablet. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(). The setter for the fragment variable is
 * abstract, so the concrete subclass decides how setting it marks the binding dirty and passes it
 * on. This class only stores the fragment and returns it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment;

public abstract class FragmentAddEditMaintenanceRequestTabletBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarSubmitMaintenance;

  @NonNull
  public final ConstraintLayout clInnerRootLayout;

  @NonNull
  public final ConstraintLayout clMiantenanceRequest;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final Guideline gdlCentert;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final Guideline gdlTop;

  @Bindable
  protected AddEditMaintenanceRequestTabletFragment mBinderMaintenanceRequestTablet;

  /**
   * Holds the binding of an included layout rather than a view; the subclass takes it from the
   * binding array and ties its rebinds to this one.
   */
  @NonNull
  public final LayoutMaintenanceRequestGeneralInfoBinding incMaintenanceRequestGeneralInfo;

  @NonNull
  public final LayoutMaintenanceRequestIssueDetailsBinding incMaintenanceRequestIssueDetail;

  @NonNull
  public final ScrollView svRequestMaintenance;

  @NonNull
  public final AppCompatTextView txtCustomText;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * The subclass passes the views and the two included bindings that mapBindings found.
   * _localFieldCount tells ViewDataBinding how many observed fields to track, and the subclass
   * sets it to 2, one per included binding.
   */
  protected FragmentAddEditMaintenanceRequestTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarSubmitMaintenance,
      ConstraintLayout clInnerRootLayout, ConstraintLayout clMiantenanceRequest,
      ConstraintLayout clRootLayout, FrameLayout flLoader, Guideline gdlCentert, Guideline gdlLeft,
      Guideline gdlRight, Guideline gdlTop,
      LayoutMaintenanceRequestGeneralInfoBinding incMaintenanceRequestGeneralInfo,
      LayoutMaintenanceRequestIssueDetailsBinding incMaintenanceRequestIssueDetail,
      ScrollView svRequestMaintenance, AppCompatTextView txtCustomText,
      ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarSubmitMaintenance = actionBarSubmitMaintenance;
    this.clInnerRootLayout = clInnerRootLayout;
    this.clMiantenanceRequest = clMiantenanceRequest;
    this.clRootLayout = clRootLayout;
    this.flLoader = flLoader;
    this.gdlCentert = gdlCentert;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.gdlTop = gdlTop;
    this.incMaintenanceRequestGeneralInfo = incMaintenanceRequestGeneralInfo;
    this.incMaintenanceRequestIssueDetail = incMaintenanceRequestIssueDetail;
    this.svRequestMaintenance = svRequestMaintenance;
    this.txtCustomText = txtCustomText;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * Implementations store the fragment in mBinderMaintenanceRequestTablet, so
   * getBinderMaintenanceRequestTablet returns the last value set, including null.
   */
  public abstract void setBinderMaintenanceRequestTablet(
      @Nullable AddEditMaintenanceRequestTabletFragment BinderMaintenanceRequestTablet);

  @Nullable
  public AddEditMaintenanceRequestTabletFragment getBinderMaintenanceRequestTablet() {
    return mBinderMaintenanceRequestTablet;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddEditMaintenanceRequestTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMaintenanceRequestTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditMaintenanceRequestTabletBinding>inflateInternal(inflater, R.layout.fragment_add_edit_maintenance_request_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentAddEditMaintenanceRequestTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMaintenanceRequestTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditMaintenanceRequestTabletBinding>inflateInternal(inflater, R.layout.fragment_add_edit_maintenance_request_tablet, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddEditMaintenanceRequestTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed to ViewDataBinding.bind, and the cast narrows its general result to
   * this binding type.
   */
  @Deprecated
  public static FragmentAddEditMaintenanceRequestTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddEditMaintenanceRequestTabletBinding)bind(component, view, R.layout.fragment_add_edit_maintenance_request_tablet);
  }
}
