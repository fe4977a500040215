/*
 * Declares the typed view references of the SMS text notification layout and the static entry
 * points that create them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_sms_text_notification, either under a given parent or with none. Each bind
 * overload wraps a view tree that already exists, and the short forms fill in DataBindingUtil's
 * default component. The constructor is protected, so a concrete subclass must find the eleven
 * views and pass them in, and the fields never change after that.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentSmsTextNotificationBinding extends ViewDataBinding {
  /**
   * Each public field is final and assigned once in the constructor from the view the subclass
   * found, so callers can read it directly but cannot replace it.
   */
  @NonNull
  public final ActionBarView abSMSTextNotification;

  @NonNull
  public final BaseButtonView btnSaveSMSTextNotification;

  @NonNull
  public final ConstraintLayout clRootSMSTextNotification;

  @NonNull
  public final PhoneNumberComponent edtPrimaryPhone;

  @NonNull
  public final FrameLayout flSMSTextNotificationLoader;

  @NonNull
  public final Guideline gdlLeftSMSTextNotification;

  @NonNull
  public final Guideline gdlRightSMSTextNotification;

  @NonNull
  public final TextViewBlackPrimary txtSMSTextNotification;

  @NonNull
  public final TextView txtVerbaigeSMSTextNotification;

  @NonNull
  public final ErrorBannerView viewErrorSMSTextNotification;

  @NonNull
  public final View viewWithWhiteColorSMSTextNotification;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks, and the subclass
   * passes 0. The view parameters follow the alphabetic order of the fields, so a subclass must
   * pass its views in exactly this order, whatever array slot each came from.
   */
  protected FragmentSmsTextNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abSMSTextNotification,
      BaseButtonView btnSaveSMSTextNotification, ConstraintLayout clRootSMSTextNotification,
      PhoneNumberComponent edtPrimaryPhone, FrameLayout flSMSTextNotificationLoader,
      Guideline gdlLeftSMSTextNotification, Guideline gdlRightSMSTextNotification,
      TextViewBlackPrimary txtSMSTextNotification, TextView txtVerbaigeSMSTextNotification,
      ErrorBannerView viewErrorSMSTextNotification, View viewWithWhiteColorSMSTextNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abSMSTextNotification = abSMSTextNotification;
    this.btnSaveSMSTextNotification = btnSaveSMSTextNotification;
    this.clRootSMSTextNotification = clRootSMSTextNotification;
    this.edtPrimaryPhone = edtPrimaryPhone;
    this.flSMSTextNotificationLoader = flSMSTextNotificationLoader;
    this.gdlLeftSMSTextNotification = gdlLeftSMSTextNotification;
    this.gdlRightSMSTextNotification = gdlRightSMSTextNotification;
    this.txtSMSTextNotification = txtSMSTextNotification;
    this.txtVerbaigeSMSTextNotification = txtVerbaigeSMSTextNotification;
    this.viewErrorSMSTextNotification = viewErrorSMSTextNotification;
    this.viewWithWhiteColorSMSTextNotification = viewWithWhiteColorSMSTextNotification;
  }

  @NonNull
  public static FragmentSmsTextNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsTextNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the new view to root only when attachToRoot is true. When attachToRoot
    // is false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentSmsTextNotificationBinding>inflateInternal(inflater, R.layout.fragment_sms_text_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsTextNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so it goes through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsTextNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root view gets no layout parameters, and the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentSmsTextNotificationBinding>inflateInternal(inflater, R.layout.fragment_sms_text_notification, null, false, component);
  }

  public static FragmentSmsTextNotificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsTextNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast holds only if
    // view came from R.layout.fragment_sms_text_notification.
    return (FragmentSmsTextNotificationBinding)bind(component, view, R.layout.fragment_sms_text_notification);
  }
}
