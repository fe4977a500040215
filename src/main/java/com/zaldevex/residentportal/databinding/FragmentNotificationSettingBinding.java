/*
 * Declares typed handles for the notification settings layout: eleven final view fields and one
 * bindable variable, mMBinder, of type NotificationSettingFragment. Callers change the variable
 * through the abstract setMBinder, which a concrete subclass implements, and read it back through
 * getMBinder. The static inflate and bind overloads all resolve
 * R.layout.fragment_notification_setting. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.NotificationSettingFragment;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarNotificationSetting;

  @NonNull
  public final ConstraintLayout clInnerNotificationSetting;

  /**
   * Typed as a RelativeLayout even though its name starts with cl like the ConstraintLayout above.
   */
  @NonNull
  public final RelativeLayout clNotificationSetting;

  @NonNull
  public final FrameLayout flNotificationSettings;

  /**
   * The left and right Guidelines are kept as fields, so code can read or move the layout's
   * alignment lines.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * A custom ErrorBannerView field, not an included binding.
   */
  @NonNull
  public final ErrorBannerView incNotificationErrorBanner;

  @NonNull
  public final RecyclerView rvNotificationSettingFragment;

  /**
   * Uses the app's TextViewBlackPrimary, while txtNoSettingFound below is a plain TextView.
   */
  @NonNull
  public final TextViewBlackPrimary txtMarkAllNotification;

  @NonNull
  public final TextView txtNoSettingFound;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected NotificationSettingFragment mMBinder;

  /**
   * Subclasses supply the views in exactly this order, followed by the super call with their
   * observed-field count.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarNotificationSetting,
      ConstraintLayout clInnerNotificationSetting, RelativeLayout clNotificationSetting,
      FrameLayout flNotificationSettings, Guideline gdlLeft, Guideline gdlRight,
      ErrorBannerView incNotificationErrorBanner, RecyclerView rvNotificationSettingFragment,
      TextViewBlackPrimary txtMarkAllNotification, TextView txtNoSettingFound, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarNotificationSetting = actionBarNotificationSetting;
    this.clInnerNotificationSetting = clInnerNotificationSetting;
    this.clNotificationSetting = clNotificationSetting;
    this.flNotificationSettings = flNotificationSettings;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incNotificationErrorBanner = incNotificationErrorBanner;
    this.rvNotificationSettingFragment = rvNotificationSettingFragment;
    this.txtMarkAllNotification = txtMarkAllNotification;
    this.txtNoSettingFound = txtNoSettingFound;
    this.viewDivider = viewDivider;
  }

  /**
   * The only public way to change mMBinder. The concrete subclass supplies the body, and a null
   * argument is allowed.
   */
  public abstract void setMBinder(@Nullable NotificationSettingFragment mBinder);

  @Nullable
  public NotificationSettingFragment getMBinder() {
    // Returns the stored value without any rebind, and null if nothing was set.
    return mMBinder;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. When false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always binds fragment_notification_setting.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notification_setting.
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
