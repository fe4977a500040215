/*
 * Declares the typed view references for a detail screen layout, among them lbsLayout, the binding
 * of an included layout, together with static factories that inflate or attach to that layout. The
 * concrete subclass maps the inflated view tree into an array and passes each entry to the
 * protected constructor, which keeps them in final fields. Callers normally inflate or bind first
 * and then read the fields directly. Every factory is routed through a ViewDataBinding helper
 * keyed by the same layout resource id; the deprecated overloads differ only in taking an explicit
 * binding component instead of DataBindingUtil's default.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutSamsungCookModeDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnTimerStart;

  @NonNull
  public final FrameLayout flFragmentContainerSamsung;

  @NonNull
  public final BaseImageView imgBack;

  @NonNull
  public final BaseImageView imgSetting;

  @NonNull
  public final EMSamsungErrorBannerView incErrorBannerEvent;

  @NonNull
  public final EMSamsungInfoBannerView infoBannerView;

  /**
   * This field is a binding rather than a view: the included layout's views are reached through
   * its own fields, and the subclass runs its pending bindings along with this one.
   */
  @NonNull
  public final LayoutSamsungPoundLbsViewBinding lbsLayout;

  @NonNull
  public final LinearLayout linearDevice;

  @NonNull
  public final LinearLayout llDevicesList;

  @NonNull
  public final NestedScrollView nsvLayout;

  /**
   * This is the outermost view of the layout, taken from slot 0 of the mapped array, the same slot
   * that holds the root passed to the constructor.
   */
  @NonNull
  public final RelativeLayout sceneRootLayout;

  /**
   * The three text fields share one type and differ only by the view id they came from, so two of
   * them swapped in the constructor call would still compile.
   */
  @NonNull
  public final TextFieldWithExtraMarginLeftRightIcon textFieldChildLock;

  @NonNull
  public final TextFieldWithExtraMarginLeftRightIcon textFieldCookMode;

  @NonNull
  public final TextFieldWithExtraMarginLeftRightIcon textFieldCookSupportedOption;

  @NonNull
  public final SamsungTimerSetupViewComponent timerSetup;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * The subclass passes each one from its mapped array slot, so adding a view means changing this
   * parameter list, the field list and the subclass call together.
   */
  protected LayoutSamsungCookModeDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnTimerStart,
      FrameLayout flFragmentContainerSamsung, BaseImageView imgBack, BaseImageView imgSetting,
      EMSamsungErrorBannerView incErrorBannerEvent, EMSamsungInfoBannerView infoBannerView,
      LayoutSamsungPoundLbsViewBinding lbsLayout, LinearLayout linearDevice,
      LinearLayout llDevicesList, NestedScrollView nsvLayout, RelativeLayout sceneRootLayout,
      TextFieldWithExtraMarginLeftRightIcon textFieldChildLock,
      TextFieldWithExtraMarginLeftRightIcon textFieldCookMode,
      TextFieldWithExtraMarginLeftRightIcon textFieldCookSupportedOption,
      SamsungTimerSetupViewComponent timerSetup, TextViewBlackPrimary txtTitle) {
    // The subclass passes a count of 1 here, and that single local field is lbsLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnTimerStart = btnTimerStart;
    this.flFragmentContainerSamsung = flFragmentContainerSamsung;
    this.imgBack = imgBack;
    this.imgSetting = imgSetting;
    this.incErrorBannerEvent = incErrorBannerEvent;
    this.infoBannerView = infoBannerView;
    this.lbsLayout = lbsLayout;
    this.linearDevice = linearDevice;
    this.llDevicesList = llDevicesList;
    this.nsvLayout = nsvLayout;
    this.sceneRootLayout = sceneRootLayout;
    this.textFieldChildLock = textFieldChildLock;
    this.textFieldCookMode = textFieldCookMode;
    this.textFieldCookSupportedOption = textFieldCookSupportedOption;
    this.timerSetup = timerSetup;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutSamsungCookModeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSamsungCookModeDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the only inflate path that honours a caller's root and attachToRoot; the other
    // overload fixes them to null and false.
    return ViewDataBinding.<LayoutSamsungCookModeDetailFragmentBinding>inflateInternal(inflater, R.layout.layout_samsung_cook_mode_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSamsungCookModeDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSamsungCookModeDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and returned unattached, so a caller that shows it
    // must add it to a container itself.
    return ViewDataBinding.<LayoutSamsungCookModeDetailFragmentBinding>inflateInternal(inflater, R.layout.layout_samsung_cook_mode_detail_fragment, null, false, component);
  }

  public static LayoutSamsungCookModeDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSamsungCookModeDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout resource.
    return (LayoutSamsungCookModeDetailFragmentBinding)bind(component, view, R.layout.layout_samsung_cook_mode_detail_fragment);
  }
}
