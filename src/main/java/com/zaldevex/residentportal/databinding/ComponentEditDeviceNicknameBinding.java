/*
 * Binds the device nickname row, which holds an edit image and a TextView for the device name. The
 * inflate overloads inflate R.layout.component_edit_device_nickname through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view tree. No root field is
 * kept, so callers reach the top view through getRoot().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class ComponentEditDeviceNicknameBinding extends ViewDataBinding {

  @NonNull
  public final BaseImageView imgEditDeviceNickName;

  @NonNull
  public final TextView txtDeviceName;

  /**
   * Stores the two views it is given. The base constructor records the root and the number of
   * observed local fields.
   */
  protected ComponentEditDeviceNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseImageView imgEditDeviceNickName, TextView txtDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditDeviceNickName = imgEditDeviceNickName;
    this.txtDeviceName = txtDeviceName;
  }

  @NonNull
  public static ComponentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ComponentEditDeviceNicknameBinding>inflateInternal(inflater, R.layout.component_edit_device_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the root are not resolved against any
    // container.
    return ViewDataBinding.<ComponentEditDeviceNicknameBinding>inflateInternal(inflater, R.layout.component_edit_device_nickname, null, false, component);
  }

  public static ComponentEditDeviceNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEditDeviceNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup checks the view's layout tag against component_edit_device_nickname and
    // rejects a view from any other layout.
    return (ComponentEditDeviceNicknameBinding)bind(component, view, R.layout.component_edit_device_nickname);
  }
}
