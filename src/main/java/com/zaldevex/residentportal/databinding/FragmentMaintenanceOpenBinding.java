/*
 * Declares typed handles for the fragment_maintenance_open views and one bindable fragment
 * variable, and leaves the setter abstract so a concrete subclass decides how setting it schedules
 * a rebind. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that one layout id. When no component is passed, the default DataBindingComponent is filled
 * in, and the result is cast to this type. Callers keep the returned object and reach views such
 * as rvMaintenance or btnRequestMaintenance through its final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment;

public abstract class FragmentMaintenanceOpenBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnRequestMaintenance;

  @NonNull
  public final ConstraintLayout clOpenMaintenanceFragment;

  @NonNull
  public final FrameLayout flOpenMaintenance;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final NestedScrollView nsvCustomLabel;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextView txtNoOpenRequest;

  /**
   * Holds the fragment passed to setMBinder. It is protected so subclass setters can write it, and
   * getMBinder returns it as-is, so it reads null until a fragment is set.
   */
  @Bindable
  protected OpenMaintenanceFragment mMBinder;

  /**
   * Only stores views the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected FragmentMaintenanceOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnRequestMaintenance, ConstraintLayout clOpenMaintenanceFragment,
      FrameLayout flOpenMaintenance, Guideline gdlLeft, Guideline gdlRight,
      NestedScrollView nsvCustomLabel, RecyclerView rvMaintenance,
      TextViewWhitePrimary txtCustomText, TextView txtNoOpenRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestMaintenance = btnRequestMaintenance;
    this.clOpenMaintenanceFragment = clOpenMaintenanceFragment;
    this.flOpenMaintenance = flOpenMaintenance;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.nsvCustomLabel = nsvCustomLabel;
    this.rvMaintenance = rvMaintenance;
    this.txtCustomText = txtCustomText;
    this.txtNoOpenRequest = txtNoOpenRequest;
  }

  public abstract void setMBinder(@Nullable OpenMaintenanceFragment MBinder);

  @Nullable
  public OpenMaintenanceFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentMaintenanceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceOpenBinding>inflateInternal(inflater, R.layout.fragment_maintenance_open, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentMaintenanceOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceOpenBinding>inflateInternal(inflater, R.layout.fragment_maintenance_open, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_maintenance_open instead of inflating a new one.
   */
  public static FragmentMaintenanceOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaintenanceOpenBinding)bind(component, view, R.layout.fragment_maintenance_open);
  }
}
