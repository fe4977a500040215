/*
 * Gives typed access to four views of the fragment_pdk_settings layout: an action bar, the root
 * container and two text views. The inflate and bind overloads delegate to ViewDataBinding with
 * this layout's id, use DataBindingUtil's default component when none is given, and return the
 * instance the runtime builds. FragmentPdkSettingsBindingImpl passes the views to the protected
 * constructor in parameter order.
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
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentPdkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * The root of the layout, taken from bindings slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final TextView tvAdjustSetting;

  @NonNull
  public final TextView tvBluetoothRange;

  /**
   * Order matters here. The subclass passes slot 1 as the action bar, slot 0 as the container,
   * slot 3 for tvAdjustSetting and slot 2 for tvBluetoothRange, so the last two arrive in the
   * reverse of their id-table order.
   */
  protected FragmentPdkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, ConstraintLayout clRootContainer, TextView tvAdjustSetting,
      TextView tvBluetoothRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootContainer = clRootContainer;
    this.tvAdjustSetting = tvAdjustSetting;
    this.tvBluetoothRange = tvBluetoothRange;
  }

  @NonNull
  public static FragmentPdkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent; attachToRoot decides whether the root is added to that
    // parent.
    return ViewDataBinding.<FragmentPdkSettingsBinding>inflateInternal(inflater, R.layout.fragment_pdk_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentPdkSettingsBinding>inflateInternal(inflater, R.layout.fragment_pdk_settings, null, false, component);
  }

  public static FragmentPdkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast to FragmentPdkSettingsBinding does not
    // hold.
    return (FragmentPdkSettingsBinding)bind(component, view, R.layout.fragment_pdk_settings);
  }
}
