/*
 * Declares typed handles for the action bar, the ConstraintLayout and the product-disable view of
 * fragment_maintenance_disable, plus the binder variable for the disabled-maintenance fragment.
 * Static inflate and bind factories pass the work to the androidx data binding base class, using
 * either the default component or one the caller supplies. A concrete subclass fills the fields
 * from its view lookup and implements setMBinder.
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
import com.zaldevex.residentportal.common.components.ProductDisableLayout;
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment;

public abstract class FragmentMaintenanceDisableBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMaintenanceDisable;

  @NonNull
  public final ConstraintLayout clMaintenanceDisable;

  @NonNull
  public final ProductDisableLayout productDisableMaintenance;

  /**
   * Host fragment reference; it stays null until setMBinder is called.
   */
  @Bindable
  protected MaintenanceDisableFragment mMBinder;

  /**
   * _localFieldCount tells the base class how many observable child fields to track; the views are
   * stored exactly as passed.
   */
  protected FragmentMaintenanceDisableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMaintenanceDisable,
      ConstraintLayout clMaintenanceDisable, ProductDisableLayout productDisableMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMaintenanceDisable = actionBarMaintenanceDisable;
    this.clMaintenanceDisable = clMaintenanceDisable;
    this.productDisableMaintenance = productDisableMaintenance;
  }

  public abstract void setMBinder(@Nullable MaintenanceDisableFragment MBinder);

  @Nullable
  public MaintenanceDisableFragment getMBinder() {
    return mMBinder;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentMaintenanceDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a caller-supplied component; inflateInternal inflates the layout
   * resource and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceDisableBinding>inflateInternal(inflater, R.layout.fragment_maintenance_disable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentMaintenanceDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceDisableBinding>inflateInternal(inflater, R.layout.fragment_maintenance_disable, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_maintenance_disable, using the default
   * component.
   */
  @NonNull
  public static FragmentMaintenanceDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceDisableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is a subclass of this type.
    return (FragmentMaintenanceDisableBinding)bind(component, view, R.layout.fragment_maintenance_disable);
  }
}
