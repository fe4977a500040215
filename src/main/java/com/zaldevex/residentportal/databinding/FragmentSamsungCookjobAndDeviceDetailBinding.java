/*
 * Holds typed references to the views of this fragment's layout, plus the bindings of its two
 * included layouts, and offers static factories that either inflate the layout or wrap a view tree
 * that already exists. Each inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that passes the
 * layout id to a ViewDataBinding helper. The concrete subclass in
 * FragmentSamsungCookjobAndDeviceDetailBindingImpl locates every view and hands them to the
 * protected constructor. That constructor stores each one in a final field, so all references are
 * fixed before a factory returns.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView;
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungInfoBannerView;
import com.zaldevex.residentportal.common.components.entratamation.NewSamsungMicrowaveTimerComponent;
import com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so the views can be found by a subclass, while callers only ever see these public final
 * fields.
 */
public abstract class FragmentSamsungCookjobAndDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnTimerStart;

  @NonNull
  public final FrameLayout flFragmentContainerSamsung;

  @NonNull
  public final BaseImageView imgBack;

  @NonNull
  public final BaseImageView imgDown1;

  @NonNull
  public final BaseImageView imgEditNickName;

  @NonNull
  public final BaseImageView imgSetting;

  @NonNull
  public final EMSamsungErrorBannerView incErrorBannerEvent;

  @NonNull
  public final EMSamsungInfoBannerView infoBannerView;

  /**
   * Parent of the included timer setup layout whose binding is held in timerView.
   */
  @NonNull
  public final LinearLayout layoutTimerSamsungSteamClean;

  /**
   * A binding of an included layout, not a view; its inner views are reached through it, and the
   * subclass links it to this binding so it rebinds along with it.
   */
  @NonNull
  public final LayoutSamsungPoundLbsViewBinding lbsLayout;

  @NonNull
  public final LinearLayout linearDevice;

  @NonNull
  public final LinearLayout linearDevice1;

  @NonNull
  public final LinearLayout linearLayoutMainTimer;

  @NonNull
  public final LinearLayout llDevicesList;

  @NonNull
  public final NestedScrollView nestedScrollViewCookJob;

  @NonNull
  public final NewSamsungMicrowaveTimerComponent newMicrowaveTimerView;

  @NonNull
  public final LinearLayout nsvLayout;

  @NonNull
  public final LinearLayout nsvLayout1;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final RelativeLayout sceneRootLayout;

  @NonNull
  public final TextFieldWithExtraMarginLeftRightIcon textFieldChildLock;

  @NonNull
  public final TextFieldWithExtraMarginLeftRightIcon textFieldCookMode;

  @NonNull
  public final TextFieldWithExtraMarginLeftRightIcon textFieldCookSupportedOption;

  @NonNull
  public final SamsungTimerSetupViewComponent timerSetup;

  /**
   * Also an included layout's binding rather than a view, nested inside
   * layoutTimerSamsungSteamClean.
   */
  @NonNull
  public final LayoutSamsungTimerSetupTimeBinding timerView;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * Arguments arrive in this fixed order from the subclass. Several share a type, such as the six
   * LinearLayouts and the four BaseImageViews, so swapping two of them would still compile but
   * wire the wrong view. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve.
   */
  protected FragmentSamsungCookjobAndDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnTimerStart,
      FrameLayout flFragmentContainerSamsung, BaseImageView imgBack, BaseImageView imgDown1,
      BaseImageView imgEditNickName, BaseImageView imgSetting,
      EMSamsungErrorBannerView incErrorBannerEvent, EMSamsungInfoBannerView infoBannerView,
      LinearLayout layoutTimerSamsungSteamClean, LayoutSamsungPoundLbsViewBinding lbsLayout,
      LinearLayout linearDevice, LinearLayout linearDevice1, LinearLayout linearLayoutMainTimer,
      LinearLayout llDevicesList, NestedScrollView nestedScrollViewCookJob,
      NewSamsungMicrowaveTimerComponent newMicrowaveTimerView, LinearLayout nsvLayout,
      LinearLayout nsvLayout1, RelativeLayout sceneRootLayout,
      TextFieldWithExtraMarginLeftRightIcon textFieldChildLock,
      TextFieldWithExtraMarginLeftRightIcon textFieldCookMode,
      TextFieldWithExtraMarginLeftRightIcon textFieldCookSupportedOption,
      SamsungTimerSetupViewComponent timerSetup, LayoutSamsungTimerSetupTimeBinding timerView,
      TextView txtDeviceName,
      TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnTimerStart = btnTimerStart;
    this.flFragmentContainerSamsung = flFragmentContainerSamsung;
    this.imgBack = imgBack;
    this.imgDown1 = imgDown1;
    this.imgEditNickName = imgEditNickName;
    this.imgSetting = imgSetting;
    this.incErrorBannerEvent = incErrorBannerEvent;
    this.infoBannerView = infoBannerView;
    this.layoutTimerSamsungSteamClean = layoutTimerSamsungSteamClean;
    this.lbsLayout = lbsLayout;
    this.linearDevice = linearDevice;
    this.linearDevice1 = linearDevice1;
    this.linearLayoutMainTimer = linearLayoutMainTimer;
    this.llDevicesList = llDevicesList;
    this.nestedScrollViewCookJob = nestedScrollViewCookJob;
    this.newMicrowaveTimerView = newMicrowaveTimerView;
    this.nsvLayout = nsvLayout;
    this.nsvLayout1 = nsvLayout1;
    this.sceneRootLayout = sceneRootLayout;
    this.textFieldChildLock = textFieldChildLock;
    this.textFieldCookMode = textFieldCookMode;
    this.textFieldCookSupportedOption = textFieldCookSupportedOption;
    this.timerSetup = timerSetup;
    this.timerView = timerView;
    this.txtDeviceName = txtDeviceName;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates using the default component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSamsungCookjobAndDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that is given a parent ends here, with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentSamsungCookjobAndDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSamsungCookjobAndDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_samsung_cookjob_and_device_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a container adopts
   * it.
   */
  @NonNull
  public static FragmentSamsungCookjobAndDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSamsungCookjobAndDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same helper with a null parent and attachToRoot false, matching the overload above.
    return ViewDataBinding.<FragmentSamsungCookjobAndDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_samsung_cookjob_and_device_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component.
   */
  public static FragmentSamsungCookjobAndDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSamsungCookjobAndDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding returned by ViewDataBinding.bind is cast to this type, so the view must
    // have been inflated from this same layout.
    return (FragmentSamsungCookjobAndDeviceDetailBinding)bind(component, view, R.layout.fragment_samsung_cookjob_and_device_detail);
  }
}
