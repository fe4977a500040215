/*
 * Holds final, typed references to the 29 views of the
 * layout_mfa_sms_authentication_phone_number_input layout, and offers static ways to get them. The
 * protected constructor only stores views that a subclass has already found; nothing here reads or
 * changes them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both with this same layout id. The overloads that take no
 * component fill it in with DataBindingUtil.getDefaultComponent(). Callers use the public fields
 * directly instead of looking views up by id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner;
import com.zaldevex.residentportal.common.components.mfa.components.OTPEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutMfaSmsAuthenticationPhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnCancel;

  @NonNull
  public final MaterialCardView btnDisableSMS;

  @NonNull
  public final CardView btnVerify;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emailSuccessIconWrapper;

  @NonNull
  public final ConstraintLayout emailSuccessPanel;

  @NonNull
  public final LinearLayout failureCountTag;

  @NonNull
  public final AppCompatImageView imgEmailVerificationSuccess;

  @NonNull
  public final ImageView imgFailureImage;

  /**
   * These two use the app's own OTPEditText and RPCommonEditText types rather than a generic view
   * type, so callers can reach their subclass members without a cast.
   */
  @NonNull
  public final OTPEditText otpInputField;

  @NonNull
  public final RPCommonEditText phoneNumberInputBox;

  @NonNull
  public final CardView primaryMethodBar;

  @NonNull
  public final CardView sendVerificationCodeButton;

  @NonNull
  public final ConstraintLayout smsAuthenticationPanel;

  @NonNull
  public final ImageView smsLogoImg;

  @NonNull
  public final ConstraintLayout smsVerificationCodePanel;

  @NonNull
  public final TextViewBlackPrimary subText;

  @NonNull
  public final MFASuccessFailureBanner successFailureBanner;

  @NonNull
  public final LinearLayout timerControlPanel;

  @NonNull
  public final TextViewBlackPrimary txtAfterTimer;

  @NonNull
  public final TextViewBlackPrimary txtCardHeader;

  @NonNull
  public final TextViewBlackPrimary txtDidNotReceiveCode;

  @NonNull
  public final TextView txtEmailSuccessMessage;

  @NonNull
  public final TextView txtEmailSuccessTitle;

  @NonNull
  public final TextViewBlackPrimary txtEnterTheSixDigitCode;

  @NonNull
  public final TextView txtFailureTagCountText;

  @NonNull
  public final TextViewBlackPrimary txtPhoneNumber;

  @NonNull
  public final TextView txtResendCode;

  /**
   * After the component, the root view and the count of observed fields for ViewDataBinding, it
   * takes one view per field, in alphabetical field order. A subclass must keep exactly this
   * order: neighbouring parameters often share a type (btnCancel and btnDisableSMS are both
   * MaterialCardView), so a swap would compile but store the wrong view.
   */
  protected LayoutMfaSmsAuthenticationPhoneNumberInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnCancel, MaterialCardView btnDisableSMS,
      CardView btnVerify, TextView changeText, FrameLayout container,
      FrameLayout emailSuccessIconWrapper, ConstraintLayout emailSuccessPanel,
      LinearLayout failureCountTag, AppCompatImageView imgEmailVerificationSuccess,
      ImageView imgFailureImage, OTPEditText otpInputField, RPCommonEditText phoneNumberInputBox,
      CardView primaryMethodBar, CardView sendVerificationCodeButton,
      ConstraintLayout smsAuthenticationPanel, ImageView smsLogoImg,
      ConstraintLayout smsVerificationCodePanel, TextViewBlackPrimary subText,
      MFASuccessFailureBanner successFailureBanner, LinearLayout timerControlPanel,
      TextViewBlackPrimary txtAfterTimer, TextViewBlackPrimary txtCardHeader,
      TextViewBlackPrimary txtDidNotReceiveCode, TextView txtEmailSuccessMessage,
      TextView txtEmailSuccessTitle, TextViewBlackPrimary txtEnterTheSixDigitCode,
      TextView txtFailureTagCountText, TextViewBlackPrimary txtPhoneNumber,
      TextView txtResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDisableSMS = btnDisableSMS;
    this.btnVerify = btnVerify;
    this.changeText = changeText;
    this.container = container;
    this.emailSuccessIconWrapper = emailSuccessIconWrapper;
    this.emailSuccessPanel = emailSuccessPanel;
    this.failureCountTag = failureCountTag;
    this.imgEmailVerificationSuccess = imgEmailVerificationSuccess;
    this.imgFailureImage = imgFailureImage;
    this.otpInputField = otpInputField;
    this.phoneNumberInputBox = phoneNumberInputBox;
    this.primaryMethodBar = primaryMethodBar;
    this.sendVerificationCodeButton = sendVerificationCodeButton;
    this.smsAuthenticationPanel = smsAuthenticationPanel;
    this.smsLogoImg = smsLogoImg;
    this.smsVerificationCodePanel = smsVerificationCodePanel;
    this.subText = subText;
    this.successFailureBanner = successFailureBanner;
    this.timerControlPanel = timerControlPanel;
    this.txtAfterTimer = txtAfterTimer;
    this.txtCardHeader = txtCardHeader;
    this.txtDidNotReceiveCode = txtDidNotReceiveCode;
    this.txtEmailSuccessMessage = txtEmailSuccessMessage;
    this.txtEmailSuccessTitle = txtEmailSuccessTitle;
    this.txtEnterTheSixDigitCode = txtEnterTheSixDigitCode;
    this.txtFailureTagCountText = txtFailureTagCountText;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtResendCode = txtResendCode;
  }

  /**
   * Inflates a new copy of the layout with the default component; when attachToRoot is false, root
   * only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static LayoutMfaSmsAuthenticationPhoneNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMfaSmsAuthenticationPhoneNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed on untyped; inflateInternal inflates the layout and returns the
    // binding for the new root as this type.
    return ViewDataBinding.<LayoutMfaSmsAuthenticationPhoneNumberInputBinding>inflateInternal(inflater, R.layout.layout_mfa_sms_authentication_phone_number_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params until something adds
   * it.
   */
  @NonNull
  public static LayoutMfaSmsAuthenticationPhoneNumberInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMfaSmsAuthenticationPhoneNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutMfaSmsAuthenticationPhoneNumberInputBinding>inflateInternal(inflater, R.layout.layout_mfa_sms_authentication_phone_number_input, null, false, component);
  }

  public static LayoutMfaSmsAuthenticationPhoneNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMfaSmsAuthenticationPhoneNumberInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast; the layout id
    // tells it which layout the view came from.
    return (LayoutMfaSmsAuthenticationPhoneNumberInputBinding)bind(component, view, R.layout.layout_mfa_sms_authentication_phone_number_input);
  }
}
