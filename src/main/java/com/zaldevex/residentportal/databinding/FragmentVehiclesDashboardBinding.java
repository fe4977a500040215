/*
 * Gives final, typed references to the eight id'd views of the vehicles dashboard layout, among
 * them a vehicle list, an empty-state text and an error banner. It offers inflate and bind
 * factories bound to R.layout.fragment_vehicles_dashboard. The library builds the concrete
 * subclass, which finds these views and passes them to the protected constructor, so each field is
 * set once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Declares no bindable variables; it offers only view references, with no data expressions.
 */
public abstract class FragmentVehiclesDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarVehiclesDashboardFragment;

  @NonNull
  public final BaseButtonView btnAddVehicle;

  @NonNull
  public final ConstraintLayout clRootVehiclesContainer;

  @NonNull
  public final RecyclerView rvVehiclesList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewVehiclesDashboard;

  /**
   * Arguments are stored in the order given, so the subclass must pass the views in this same
   * order.
   */
  protected FragmentVehiclesDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarVehiclesDashboardFragment, BaseButtonView btnAddVehicle,
      ConstraintLayout clRootVehiclesContainer, RecyclerView rvVehiclesList,
      AppCompatTextView tvNoData, TextViewBlackPrimary txtCustomText,
      ErrorBannerView viewErrorBanner, View viewVehiclesDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarVehiclesDashboardFragment = actionBarVehiclesDashboardFragment;
    this.btnAddVehicle = btnAddVehicle;
    this.clRootVehiclesContainer = clRootVehiclesContainer;
    this.rvVehiclesList = rvVehiclesList;
    this.tvNoData = tvNoData;
    this.txtCustomText = txtCustomText;
    this.viewErrorBanner = viewErrorBanner;
    this.viewVehiclesDashboard = viewVehiclesDashboard;
  }

  /**
   * Uses the default component. root may be null, and then no layout params come from a parent.
   */
  @NonNull
  public static FragmentVehiclesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the form above forwards to.
   */
  @Deprecated
  @NonNull
  public static FragmentVehiclesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehiclesDashboardBinding>inflateInternal(inflater, R.layout.fragment_vehicles_dashboard, root, attachToRoot, component);
  }

  /**
   * Detached inflation; the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentVehiclesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehiclesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehiclesDashboardBinding>inflateInternal(inflater, R.layout.fragment_vehicles_dashboard, null, false, component);
  }

  /**
   * view should be the root inflated from fragment_vehicles_dashboard.
   */
  public static FragmentVehiclesDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id to this type.
   */
  @Deprecated
  public static FragmentVehiclesDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVehiclesDashboardBinding)bind(component, view, R.layout.fragment_vehicles_dashboard);
  }
}
