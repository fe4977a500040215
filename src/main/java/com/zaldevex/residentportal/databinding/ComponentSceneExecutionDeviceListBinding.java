/*
 * Gives typed access to two views of the scene execution device list layout: a device check image
 * and a device state text. The layout's root is not a field and is reached through getRoot(). The
 * static factories call ViewDataBinding.inflateInternal or bind with
 * R.layout.component_scene_execution_device_list, filling in DataBindingUtil.getDefaultComponent()
 * where no component is passed. They return a subclass instance because the class is abstract.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ComponentSceneExecutionDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDeviceCheck;

  @NonNull
  public final TextView txtDeviceState;

  /**
   * Only the check image and the state text are stored; the root stays with ViewDataBinding.
   */
  protected ComponentSceneExecutionDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDeviceCheck, TextView txtDeviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeviceCheck = imgDeviceCheck;
    this.txtDeviceState = txtDeviceState;
  }

  @NonNull
  public static ComponentSceneExecutionDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSceneExecutionDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view or only lends layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_scene_execution_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSceneExecutionDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSceneExecutionDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller adds the view where needed.
    return ViewDataBinding.<ComponentSceneExecutionDeviceListBinding>inflateInternal(inflater, R.layout.component_scene_execution_device_list, null, false, component);
  }

  public static ComponentSceneExecutionDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSceneExecutionDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated from this layout. The cast assumes the layout id maps to this binding
    // type.
    return (ComponentSceneExecutionDeviceListBinding)bind(component, view, R.layout.component_scene_execution_device_list);
  }
}
