/*
 * Gives typed access to the views of the device nickname list layout: an action bar, the root
 * constraint layout, a frame layout and a RecyclerView. Static inflate overloads pass
 * R.layout.fragment_edit_device_nickname_list to ViewDataBinding.inflateInternal, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The bind overloads
 * attach to an existing tree through ViewDataBinding.bind with the same layout id. The protected
 * constructor receives the located views from a concrete subclass and keeps them in final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentEditDeviceNicknameListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flUserDeviceList;

  @NonNull
  public final RecyclerView listDeviceNames;

  /**
   * The subclass supplies the views in this parameter order; a reorder here must be matched in its
   * call.
   */
  protected FragmentEditDeviceNicknameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      FrameLayout flUserDeviceList, RecyclerView listDeviceNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.flUserDeviceList = flUserDeviceList;
    this.listDeviceNames = listDeviceNames;
  }

  /**
   * With a parent, layout params come from that container; attachToRoot controls whether the tree
   * is added to it immediately.
   */
  @NonNull
  public static FragmentEditDeviceNicknameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDeviceNicknameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDeviceNicknameListBinding>inflateInternal(inflater, R.layout.fragment_edit_device_nickname_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentEditDeviceNicknameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDeviceNicknameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDeviceNicknameListBinding>inflateInternal(inflater, R.layout.fragment_edit_device_nickname_list, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_edit_device_nickname_list rather than creating one.
   */
  public static FragmentEditDeviceNicknameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDeviceNicknameListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditDeviceNicknameListBinding)bind(component, view, R.layout.fragment_edit_device_nickname_list);
  }
}
