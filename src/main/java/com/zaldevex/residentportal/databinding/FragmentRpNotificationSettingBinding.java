/*
 * Holds typed references to the notification settings screen's views and offers static inflate and
 * bind entry points for R.layout.fragment_rp_notification_setting. The layout declares no bindable
 * variable, so this type acts only as a view holder. The concrete subclass maps the views out of
 * the inflated tree and hands them to the constructor, which stores each in a final field.
 * Overloads without a component argument forward to the one that takes DataBindingUtil's default
 * component, and that one calls the data-binding library directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentRpNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarNotificationSetting;

  @NonNull
  public final ConstraintLayout clInnerNotificationSetting;

  /**
   * Typed as a RelativeLayout. The subclass passes the root view, slot 0, into this field.
   */
  @NonNull
  public final RelativeLayout clNotificationSetting;

  @NonNull
  public final FrameLayout flNotificationSettings;

  /**
   * Guideline views carry positions that other constraints attach to; they show no content.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * Typed as an RPErrorBanner view rather than as a nested binding, so it is found by id like the
   * other views.
   */
  @NonNull
  public final RPErrorBanner incNotificationErrorBanner;

  @NonNull
  public final ReSkinGenericTextView reSkinNotificationSettingTitle;

  @NonNull
  public final RecyclerView rvNotificationSettingFragment;

  @NonNull
  public final ReSkinGenericTextView txtMarkAllNotification;

  @NonNull
  public final ReSkinGenericTextView txtNoSettingFound;

  /**
   * Each argument lands in the matching final field and cannot be reassigned afterwards. The
   * subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected FragmentRpNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarNotificationSetting,
      ConstraintLayout clInnerNotificationSetting, RelativeLayout clNotificationSetting,
      FrameLayout flNotificationSettings, Guideline gdlLeft, Guideline gdlRight,
      RPErrorBanner incNotificationErrorBanner, ReSkinGenericTextView reSkinNotificationSettingTitle,
      RecyclerView rvNotificationSettingFragment, ReSkinGenericTextView txtMarkAllNotification,
      ReSkinGenericTextView txtNoSettingFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarNotificationSetting = actionBarNotificationSetting;
    this.clInnerNotificationSetting = clInnerNotificationSetting;
    this.clNotificationSetting = clNotificationSetting;
    this.flNotificationSettings = flNotificationSettings;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incNotificationErrorBanner = incNotificationErrorBanner;
    this.reSkinNotificationSettingTitle = reSkinNotificationSettingTitle;
    this.rvNotificationSettingFragment = rvNotificationSettingFragment;
    this.txtMarkAllNotification = txtMarkAllNotification;
    this.txtNoSettingFound = txtNoSettingFound;
  }

  @NonNull
  public static FragmentRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view without container layout
    // params.
    return ViewDataBinding.<FragmentRpNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_rp_notification_setting, null, false, component);
  }

  @NonNull
  public static FragmentRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<FragmentRpNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_rp_notification_setting, root, attachToRoot, component);
  }

  public static FragmentRpNotificationSettingBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentRpNotificationSettingBinding)bind(component, view, R.layout.fragment_rp_notification_setting);
  }
}
