/*
 * Holds typed references to the views of the fragment_triggerable_device_details layout, so a
 * fragment can reach them without looking each one up by id. The inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a tree that already exists. The shorter
 * overloads fill in the default binding component and forward to the longer ones, so every path
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id. The view fields are
 * final and set once by the constructor, so they stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView;

public abstract class FragmentTriggerableDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EMBaseButtonView btnDeleteAction;

  @NonNull
  public final BaseButtonView btnSaveAction;

  @NonNull
  public final BaseImageView imgDown;

  @NonNull
  public final BaseImageView imgEditNickName;

  @NonNull
  public final LinearLayout linearDevice;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout nsvLayout;

  /**
   * This is the layout's root view; the subclass fills it from slot 0 of the mapped bindings,
   * which is the root passed in.
   */
  @NonNull
  public final ConstraintLayout rlTriggerDeviceDetails;

  @NonNull
  public final TextView txtDeviceName;

  /**
   * Each view argument is stored unchanged in the field of the same name. _bindingComponent, _root
   * and _localFieldCount go straight to ViewDataBinding, and the subclass passes 0 for the count
   * because it observes no fields.
   */
  protected FragmentTriggerableDeviceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EMBaseButtonView btnDeleteAction, BaseButtonView btnSaveAction,
      BaseImageView imgDown, BaseImageView imgEditNickName, LinearLayout linearDevice,
      LinearLayout llBtn, RelativeLayout nsvLayout, ConstraintLayout rlTriggerDeviceDetails,
      TextView txtDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAction = btnDeleteAction;
    this.btnSaveAction = btnSaveAction;
    this.imgDown = imgDown;
    this.imgEditNickName = imgEditNickName;
    this.linearDevice = linearDevice;
    this.llBtn = llBtn;
    this.nsvLayout = nsvLayout;
    this.rlTriggerDeviceDetails = rlTriggerDeviceDetails;
    this.txtDeviceName = txtDeviceName;
  }

  @NonNull
  public static FragmentTriggerableDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the layout params declared on the
    // layout's root are not applied to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTriggerableDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params for the inflated root, and attachToRoot true also
    // adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTriggerableDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged and may be null; the binding type returned is chosen
    // by the layout id.
    return ViewDataBinding.<FragmentTriggerableDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_triggerable_device_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTriggerableDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentTriggerableDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_triggerable_device_details, null, false, component);
  }

  public static FragmentTriggerableDeviceDetailsBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this same layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTriggerableDeviceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning a binding made for
    // fragment_triggerable_device_details.
    return (FragmentTriggerableDeviceDetailsBinding)bind(component, view, R.layout.fragment_triggerable_device_details);
  }
}
