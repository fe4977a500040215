/*
 * Gives typed access to the on/off device layout, which holds a root ConstraintLayout, a circular
 * icon component and a state text. Static helpers inflate component_device_on_off_layout or bind
 * to a view already built from it. Each helper passes the same layout id to ViewDataBinding, using
 * DataBindingUtil's default component when no component is given.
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

public abstract class ComponentDeviceOnOffLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final BaseCircularComponent imgCustomIcon;

  @NonNull
  public final TextView txtDeviceState;

  /**
   * The subclass hands in views it has already found and cast; they are stored once in final
   * fields.
   */
  protected ComponentDeviceOnOffLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, BaseCircularComponent imgCustomIcon, TextView txtDeviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgCustomIcon = imgCustomIcon;
    this.txtDeviceState = txtDeviceState;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false lets root, when not null, only set
   * layout parameters.
   */
  @NonNull
  public static ComponentDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a caller-supplied component, which is passed through unchanged; it is marked
   * deprecated.
   */
  @Deprecated
  @NonNull
  public static ComponentDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDeviceOnOffLayoutBinding>inflateInternal(inflater, R.layout.component_device_on_off_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so getRoot() must be added to a container by the caller.
   */
  @NonNull
  public static ComponentDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDeviceOnOffLayoutBinding>inflateInternal(inflater, R.layout.component_device_on_off_layout, null, false, component);
  }

  /**
   * Wraps an existing view built from this layout instead of inflating a new one.
   */
  public static ComponentDeviceOnOffLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDeviceOnOffLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic lookup by layout id returns a base binding, cast here to this type.
    return (ComponentDeviceOnOffLayoutBinding)bind(component, view, R.layout.component_device_on_off_layout);
  }
}
