/*
 * Gives typed access to the views of layout_rp_notification_setting: a root ConstraintLayout,
 * three Guidelines, a banner view, a RecyclerView, a text view and a text-with-switch component.
 * The inflate and bind overloads pass this layout's resource id to ViewDataBinding. All fields are
 * final and set once by the constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.RPTextWithSwitch;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * No bindable variable or setter is declared, so callers configure these views directly through
 * the public fields.
 */
public abstract class LayoutRpNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotificationSetting;

  @NonNull
  public final Guideline gdHalf;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RPGenericBannerView incGenericBannerView;

  @NonNull
  public final RecyclerView rvNotificationSetting;

  @NonNull
  public final ReSkinGenericTextView tvLearnMoreDiscription;

  @NonNull
  public final RPTextWithSwitch txtWithSwitchId;

  protected LayoutRpNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNotificationSetting, Guideline gdHalf,
      Guideline gdlLeft, Guideline gdlRight, RPGenericBannerView incGenericBannerView,
      RecyclerView rvNotificationSetting, ReSkinGenericTextView tvLearnMoreDiscription,
      RPTextWithSwitch txtWithSwitchId) {
    // The local field count goes to the base class; the views are stored as given and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotificationSetting = clNotificationSetting;
    this.gdHalf = gdHalf;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incGenericBannerView = incGenericBannerView;
    this.rvNotificationSetting = rvNotificationSetting;
    this.tvLearnMoreDiscription = tvLearnMoreDiscription;
    this.txtWithSwitchId = txtWithSwitchId;
  }

  @NonNull
  public static LayoutRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpNotificationSettingBinding>inflateInternal(inflater, R.layout.layout_rp_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRpNotificationSettingBinding>inflateInternal(inflater, R.layout.layout_rp_notification_setting, null, false, component);
  }

  public static LayoutRpNotificationSettingBinding bind(@NonNull View view) {
    // For a view that was already inflated from layout_rp_notification_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding.
    return (LayoutRpNotificationSettingBinding)bind(component, view, R.layout.layout_rp_notification_setting);
  }
}
