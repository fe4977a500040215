/*
 * Holds typed references to the views of the fragment_sms_text_opt_in_mobile_type layout: a phone
 * number entry field, a yes/no segment, an error banner, two buttons and a loader frame among
 * them. Each inflate overload without a component supplies DataBindingUtil's default component and
 * delegates to a deprecated overload that calls inflateInternal with this layout's resource id.
 * The bind overloads follow the same path through ViewDataBinding.bind. Views are found by a
 * concrete subclass and passed into the protected constructor, which only assigns the final
 * fields.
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
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentSmsTextOptInMobileTypeBinding extends ViewDataBinding {
  /**
   * Each field is public and final and is set once in the constructor, so callers can keep these
   * references for as long as the binding lives.
   */
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnSavePreferences;

  @NonNull
  public final BaseButtonView btnSaveSMSTextPreference;

  @NonNull
  public final ConstraintLayout clRootSMSTextNotification;

  /**
   * Typed as PhoneNumberComponent, so callers use that component's own API here rather than a
   * plain text field's.
   */
  @NonNull
  public final PhoneNumberComponent edtPrimaryPhoneNumber;

  @NonNull
  public final FrameLayout flSMSTextNotificationLoader;

  @NonNull
  public final Guideline gdlLeftSMSTextNotification;

  @NonNull
  public final Guideline gdlRightSMSTextNotification;

  @NonNull
  public final TextViewBlackPrimary txtSMSTextOptIn;

  @NonNull
  public final TextViewBlackPrimary txtTexNotifications;

  @NonNull
  public final TextView txtVerbaigeSMSTextNotification;

  @NonNull
  public final ErrorBannerView viewErrorSMSTextOptIn;

  /**
   * Declared only as View, so callers get just the base View methods for it.
   */
  @NonNull
  public final View viewWithWhiteColorSMSTextOptIn;

  @NonNull
  public final SegmentWithTwoOption viewYesNoSegmentTextOptIn;

  /**
   * View parameters come in alphabetical order of field name; for example btnSavePreferences comes
   * before btnSaveSMSTextPreference because P sorts before S, and each argument must match its
   * position.
   */
  protected FragmentSmsTextOptInMobileTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnSavePreferences,
      BaseButtonView btnSaveSMSTextPreference, ConstraintLayout clRootSMSTextNotification,
      PhoneNumberComponent edtPrimaryPhoneNumber, FrameLayout flSMSTextNotificationLoader,
      Guideline gdlLeftSMSTextNotification, Guideline gdlRightSMSTextNotification,
      TextViewBlackPrimary txtSMSTextOptIn, TextViewBlackPrimary txtTexNotifications,
      TextView txtVerbaigeSMSTextNotification, ErrorBannerView viewErrorSMSTextOptIn,
      View viewWithWhiteColorSMSTextOptIn, SegmentWithTwoOption viewYesNoSegmentTextOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSavePreferences = btnSavePreferences;
    this.btnSaveSMSTextPreference = btnSaveSMSTextPreference;
    this.clRootSMSTextNotification = clRootSMSTextNotification;
    this.edtPrimaryPhoneNumber = edtPrimaryPhoneNumber;
    this.flSMSTextNotificationLoader = flSMSTextNotificationLoader;
    this.gdlLeftSMSTextNotification = gdlLeftSMSTextNotification;
    this.gdlRightSMSTextNotification = gdlRightSMSTextNotification;
    this.txtSMSTextOptIn = txtSMSTextOptIn;
    this.txtTexNotifications = txtTexNotifications;
    this.txtVerbaigeSMSTextNotification = txtVerbaigeSMSTextNotification;
    this.viewErrorSMSTextOptIn = viewErrorSMSTextOptIn;
    this.viewWithWhiteColorSMSTextOptIn = viewWithWhiteColorSMSTextOptIn;
    this.viewYesNoSegmentTextOptIn = viewYesNoSegmentTextOptIn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentSmsTextOptInMobileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries the caller's component into inflateInternal together with this layout id, the parent
   * and the attach flag.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsTextOptInMobileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsTextOptInMobileTypeBinding>inflateInternal(inflater, R.layout.fragment_sms_text_opt_in_mobile_type, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent that is not attached anywhere; the caller must add its root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentSmsTextOptInMobileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, which gives the overload above its detached result.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsTextOptInMobileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsTextOptInMobileTypeBinding>inflateInternal(inflater, R.layout.fragment_sms_text_opt_in_mobile_type, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from
   * fragment_sms_text_opt_in_mobile_type.
   */
  public static FragmentSmsTextOptInMobileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsTextOptInMobileTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the layout id given here.
    return (FragmentSmsTextOptInMobileTypeBinding)bind(component, view, R.layout.fragment_sms_text_opt_in_mobile_type);
  }
}
