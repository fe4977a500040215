/*
 * Declares typed handles for the home automation devices layout: seven final view fields and
 * static inflate and bind factories tied to R.layout.fragment_new_home_automatoin_devices_layout.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Every path ends in ViewDataBinding.inflateInternal or bind, which return
 * the concrete subclass. The layout declares no bindable variables.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentNewHomeAutomatoinDevicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddSamsungAccount;

  /**
   * Despite the name, this is an inner ConstraintLayout; the subclass maps it to slot 1, not to
   * the root.
   */
  @NonNull
  public final ConstraintLayout clRooLayout;

  @NonNull
  public final FrameLayout flGetDeviceList;

  @NonNull
  public final RecyclerView listDevices;

  /**
   * The root view of the layout; the subclass takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final NestedScrollView nsvRootLayout;

  @NonNull
  public final TextViewBlackPrimary tvHeaderDevice;

  /**
   * A plain framework TextView, unlike the header field, which uses the app's
   * TextViewBlackPrimary.
   */
  @NonNull
  public final TextView txtDeviceListStatus;

  /**
   * Subclasses pass the views in exactly this order. _localFieldCount is the number of observed
   * fields, which is 0 for this layout.
   */
  protected FragmentNewHomeAutomatoinDevicesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddSamsungAccount, ConstraintLayout clRooLayout,
      FrameLayout flGetDeviceList, RecyclerView listDevices, NestedScrollView nsvRootLayout,
      TextViewBlackPrimary tvHeaderDevice, TextView txtDeviceListStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSamsungAccount = btnAddSamsungAccount;
    this.clRooLayout = clRooLayout;
    this.flGetDeviceList = flGetDeviceList;
    this.listDevices = listDevices;
    this.nsvRootLayout = nsvRootLayout;
    this.tvHeaderDevice = tvHeaderDevice;
    this.txtDeviceListStatus = txtDeviceListStatus;
  }

  @NonNull
  public static FragmentNewHomeAutomatoinDevicesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. When false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeAutomatoinDevicesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The only inflate path that takes a parent. The layout id fixed here decides which binding
    // type inflateInternal creates.
    return ViewDataBinding.<FragmentNewHomeAutomatoinDevicesLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_home_automatoin_devices_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeAutomatoinDevicesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeAutomatoinDevicesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentNewHomeAutomatoinDevicesLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_home_automatoin_devices_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNewHomeAutomatoinDevicesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeAutomatoinDevicesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_new_home_automatoin_devices_layout.
    return (FragmentNewHomeAutomatoinDevicesLayoutBinding)bind(component, view, R.layout.fragment_new_home_automatoin_devices_layout);
  }
}
