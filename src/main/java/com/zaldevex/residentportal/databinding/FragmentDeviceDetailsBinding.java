/*
 * Declares the view handles for the device details layout and the static entry points that inflate
 * R.layout.fragment_device_details or bind an already inflated view to it. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls inflateInternal, or the library's bind. A concrete subclass supplies the views to the
 * protected constructor, so the seven public final fields are fixed once construction ends.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class FragmentDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseImageView imgDown;

  @NonNull
  public final BaseImageView imgEditNickName;

  @NonNull
  public final LinearLayout llDevicesList;

  @NonNull
  public final RelativeLayout nsvLayout;

  @NonNull
  public final RelativeLayout sceneRootLayout;

  @NonNull
  public final TextView txtDeviceName;

  /**
   * Subclasses pass the number of observed fields and then each view taken from their slot array.
   * In the Impl below, sceneRootLayout is the layout root and the rest are children.
   */
  protected FragmentDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseImageView imgDown, BaseImageView imgEditNickName,
      LinearLayout llDevicesList, RelativeLayout nsvLayout, RelativeLayout sceneRootLayout,
      TextView txtDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.imgDown = imgDown;
    this.imgEditNickName = imgEditNickName;
    this.llDevicesList = llDevicesList;
    this.nsvLayout = nsvLayout;
    this.sceneRootLayout = sceneRootLayout;
    this.txtDeviceName = txtDeviceName;
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the new view. With attachToRoot true, the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the layout's root element are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, null, false, component);
  }

  public static FragmentDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_device_details layout.
    return (FragmentDeviceDetailsBinding)bind(component, view, R.layout.fragment_device_details);
  }
}
