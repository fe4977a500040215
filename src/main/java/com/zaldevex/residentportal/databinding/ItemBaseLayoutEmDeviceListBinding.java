/*
 * Holds the root ConstraintLayout and the TextFieldWithLeftRightIcon of the
 * item_base_layout_em_device_list layout. The holder is built either by inflating that layout or
 * by attaching to an already inflated root. Both non-deprecated factories only fetch the default
 * component and forward to a deprecated overload, which calls ViewDataBinding with the layout id.
 * A change of layout therefore touches only those calls.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon;

public abstract class ItemBaseLayoutEmDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final TextFieldWithLeftRightIcon edtSelectWhenDevice;

  /**
   * The two views have different types, so a swapped argument would not compile. Both fields are
   * final and fixed for the holder's lifetime.
   */
  protected ItemBaseLayoutEmDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout,
      TextFieldWithLeftRightIcon edtSelectWhenDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.edtSelectWhenDevice = edtSelectWhenDevice;
  }

  @NonNull
  public static ItemBaseLayoutEmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLayoutEmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root at once; adapters pass false
    // and let RecyclerView attach it.
    return ViewDataBinding.<ItemBaseLayoutEmDeviceListBinding>inflateInternal(inflater, R.layout.item_base_layout_em_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseLayoutEmDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and false, so no layout parameters come from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLayoutEmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaseLayoutEmDeviceListBinding>inflateInternal(inflater, R.layout.item_base_layout_em_device_list, null, false, component);
  }

  public static ItemBaseLayoutEmDeviceListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the library finds the subclass from
    // the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseLayoutEmDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_base_layout_em_device_list.
    return (ItemBaseLayoutEmDeviceListBinding)bind(component, view, R.layout.item_base_layout_em_device_list);
  }
}
