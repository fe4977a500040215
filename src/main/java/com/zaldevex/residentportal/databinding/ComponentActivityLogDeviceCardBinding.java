/*
 * Exposes the nine views of the component_activity_log_device_card layout as final typed fields
 * and provides static factories that inflate or bind that layout. The inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id; bind takes the same route through
 * ViewDataBinding.bind. A subclass hands the found views to the protected constructor, and the
 * fields are fixed from then on.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class ComponentActivityLogDeviceCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogRooLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final BaseCircularComponent imgCustomIcon;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDeviceAttemptStatus;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtStatusAndUserName;

  @NonNull
  public final TextView txtTimeStamp;

  /**
   * Held only as a View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewLineActivityLog;

  /**
   * Values are stored without checks; this parameter order is the order the subclass must pass the
   * views in.
   */
  protected ComponentActivityLogDeviceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogRooLayout, ConstraintLayout constraintLayout6,
      BaseCircularComponent imgCustomIcon, TextView txtDetails, TextView txtDeviceAttemptStatus,
      TextView txtDeviceName, TextView txtStatusAndUserName, TextView txtTimeStamp,
      View viewLineActivityLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogRooLayout = clLogRooLayout;
    this.constraintLayout6 = constraintLayout6;
    this.imgCustomIcon = imgCustomIcon;
    this.txtDetails = txtDetails;
    this.txtDeviceAttemptStatus = txtDeviceAttemptStatus;
    this.txtDeviceName = txtDeviceName;
    this.txtStatusAndUserName = txtStatusAndUserName;
    this.txtTimeStamp = txtTimeStamp;
    this.viewLineActivityLog = viewLineActivityLog;
  }

  /**
   * Follows LayoutInflater rules: root provides layout parameters, and attachToRoot decides
   * whether the card is also added to it.
   */
  @NonNull
  public static ComponentActivityLogDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentActivityLogDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.component_activity_log_device_card, so all
    // overloads produce the same card.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_activity_log_device_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ComponentActivityLogDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentActivityLogDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_activity_log_device_card, null, false, component);
  }

  /**
   * Expects a view that was inflated from component_activity_log_device_card.
   */
  public static ComponentActivityLogDeviceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActivityLogDeviceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for the layout id passed here.
    return (ComponentActivityLogDeviceCardBinding)bind(component, view, R.layout.component_activity_log_device_card);
  }
}
