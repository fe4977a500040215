/*
 * Gives typed access to the views of the edit-device-nickname layout and provides static factories
 * that either inflate that layout or wrap a tree already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_edit_device_nickname, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). Both bind overloads
 * go through ViewDataBinding.bind with the same layout id. A concrete subclass finds the views and
 * passes them to the protected constructor, which stores each in a final field.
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
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.EntratamationCommonEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentEditDeviceNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtDeviceName;

  @NonNull
  public final EntratamationCommonEditText txtPreferredName;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree;
   * _localFieldCount is how many observable fields that subclass watches.
   */
  protected FragmentEditDeviceNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnSave,
      ConstraintLayout clRootLayout, TextViewBlackPrimary txtDeviceName,
      EntratamationCommonEditText txtPreferredName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSave = btnSave;
    this.clRootLayout = clRootLayout;
    this.txtDeviceName = txtDeviceName;
    this.txtPreferredName = txtPreferredName;
  }

  /**
   * Use when the fragment supplies its container; attachToRoot decides whether the new tree is
   * added to that parent right away.
   */
  @NonNull
  public static FragmentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDeviceNicknameBinding>inflateInternal(inflater, R.layout.fragment_edit_device_nickname, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so no container layout params are applied to the
   * inflated root.
   */
  @NonNull
  public static FragmentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDeviceNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDeviceNicknameBinding>inflateInternal(inflater, R.layout.fragment_edit_device_nickname, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentEditDeviceNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDeviceNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditDeviceNicknameBinding)bind(component, view, R.layout.fragment_edit_device_nickname);
  }
}
