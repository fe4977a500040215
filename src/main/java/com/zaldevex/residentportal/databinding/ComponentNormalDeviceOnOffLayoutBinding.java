/*
 * Gives typed access to three views of the normal device on/off layout: the root ConstraintLayout,
 * a custom icon image and the device state text. All static factories call
 * ViewDataBinding.inflateInternal or bind with R.layout.component_normal_device_on_off_layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so the returned object is a subclass instance.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ComponentNormalDeviceOnOffLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatImageView imgCustomIcon;

  @NonNull
  public final TextViewBlackPrimary txtDeviceState;

  /**
   * Views arrive in alphabetical field order and are stored once, as final fields.
   */
  protected ComponentNormalDeviceOnOffLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, AppCompatImageView imgCustomIcon,
      TextViewBlackPrimary txtDeviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgCustomIcon = imgCustomIcon;
    this.txtDeviceState = txtDeviceState;
  }

  @NonNull
  public static ComponentNormalDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNormalDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gets the inflated layout only when attachToRoot is true; otherwise it only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_normal_device_on_off_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNormalDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNormalDeviceOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attach and no parent layout params.
    return ViewDataBinding.<ComponentNormalDeviceOnOffLayoutBinding>inflateInternal(inflater, R.layout.component_normal_device_on_off_layout, null, false, component);
  }

  public static ComponentNormalDeviceOnOffLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNormalDeviceOnOffLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated from this layout. The cast assumes the layout id resolves to this
    // binding type.
    return (ComponentNormalDeviceOnOffLayoutBinding)bind(component, view, R.layout.component_normal_device_on_off_layout);
  }
}
