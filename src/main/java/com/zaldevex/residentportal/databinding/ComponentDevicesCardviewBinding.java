/*
 * Binds the devices card layout and exposes its views as final fields: the root ConstraintLayout,
 * a details image, a device RecyclerView and a header TextView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.component_devices_cardview. The bind overloads
 * wrap a view tree that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class ComponentDevicesCardviewBinding extends ViewDataBinding {

  /**
   * Top view of the card; the concrete subclass takes it from slot 0 of its mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout clRooLayout;

  @NonNull
  public final BaseImageView imgDetails;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final TextView txtCardHeader;

  /**
   * The views arrive already looked up, so each field is set once here. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ComponentDevicesCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRooLayout, BaseImageView imgDetails,
      RecyclerView rvDevicesList, TextView txtCardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRooLayout = clRooLayout;
    this.imgDetails = imgDetails;
    this.rvDevicesList = rvDevicesList;
    this.txtCardHeader = txtCardHeader;
  }

  @NonNull
  public static ComponentDevicesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null when none has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDevicesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ComponentDevicesCardviewBinding>inflateInternal(inflater, R.layout.component_devices_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDevicesCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDevicesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ComponentDevicesCardviewBinding>inflateInternal(inflater, R.layout.component_devices_cardview, null, false, component);
  }

  public static ComponentDevicesCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDevicesCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup matches the view's layout tag to this layout and rejects a view inflated
    // from any other layout.
    return (ComponentDevicesCardviewBinding)bind(component, view, R.layout.component_devices_cardview);
  }
}
