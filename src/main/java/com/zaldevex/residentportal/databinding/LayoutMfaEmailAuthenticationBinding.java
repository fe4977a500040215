/*
 * Holds forty view references for the email multi-factor authentication layout as public final
 * fields, filled once through the protected constructor by a subclass that has already resolved
 * each view. Callers get an instance from the static inflate overloads, which build a new view
 * tree from layout_mfa_email_authentication. They can also use bind, which wraps a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component. Every field is final and set only in the constructor, so the references stay fixed
 * for the binding's lifetime, while the views they point to can still change.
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
import com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton;
import com.zaldevex.residentportal.common.components.mfa.components.OTPEditText;

public abstract class LayoutMfaEmailAuthenticationBinding extends ViewDataBinding {
  /**
   * Typed as MaterialCardView rather than a Button, so click handling and enabled state are set on
   * the card view itself.
   */
  @NonNull
  public final MaterialCardView btnCancel;

  /**
   * Also a MaterialCardView, the same type as btnCancel, so the two are told apart only by field
   * name.
   */
  @NonNull
  public final MaterialCardView btnDisableEmail;

  /**
   * A plain TextView despite the btn prefix; any click behaviour must be attached to it directly.
   */
  @NonNull
  public final TextView btnToggleMagicLink;

  /**
   * A TextView like btnToggleMagicLink, placed next to it among the fields.
   */
  @NonNull
  public final TextView btnToggleVerificationCode;

  /**
   * A CardView, distinct from btnVerifyEmail below, which is an MFAPillButton; the similar names
   * refer to two different views.
   */
  @NonNull
  public final CardView btnVerify;

  @NonNull
  public final MFAPillButton btnVerifyEmail;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final FrameLayout container;

  /**
   * RPCommonEditText is the one text-entry view among the fields apart from emailOtpInputField.
   */
  @NonNull
  public final RPCommonEditText emailAddressInputBox;

  @NonNull
  public final ConstraintLayout emailAddressInputPanel;

  @NonNull
  public final ConstraintLayout emailEnterVerificationCodePanel;

  @NonNull
  public final ConstraintLayout emailMagicLinkPendingPanel;

  @NonNull
  public final LinearLayout emailMagicLinkTimerPanel;

  /**
   * Typed as OTPEditText, separate from the address input box above.
   */
  @NonNull
  public final OTPEditText emailOtpInputField;

  @NonNull
  public final LinearLayout emailOtpTimerControlPanel;

  /**
   * Typed as MFAPillButton, the same type as btnVerifyEmail.
   */
  @NonNull
  public final MFAPillButton emailSimulateVerificationButton;

  @NonNull
  public final FrameLayout emailSuccessIconWrapper;

  @NonNull
  public final ConstraintLayout emailSuccessPanel;

  @NonNull
  public final LinearLayout failureCountTag;

  /**
   * AppCompatImageView here, while imgFailureImage and smsLogoImg are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imgEmailVerificationSuccess;

  @NonNull
  public final ImageView imgFailureImage;

  @NonNull
  public final CardView primaryMethodBar;

  @NonNull
  public final LinearLayout rowVerificationTypeToggle;

  @NonNull
  public final ImageView smsLogoImg;

  /**
   * MFASuccessFailureBanner is the only banner-typed field in this binding.
   */
  @NonNull
  public final MFASuccessFailureBanner successFailureBanner;

  @NonNull
  public final TextView txtCardHeader;

  @NonNull
  public final TextView txtEmailAddressLabel;

  @NonNull
  public final TextView txtEmailAfterTimer;

  @NonNull
  public final TextView txtEmailDidNotReceiveCode;

  @NonNull
  public final TextView txtEmailEnterTheSixDigitCode;

  @NonNull
  public final TextView txtEmailMagicLinkDidNotReceive;

  @NonNull
  public final TextView txtEmailMagicLinkResend;

  @NonNull
  public final TextView txtEmailMagicLinkTimer;

  @NonNull
  public final TextView txtEmailResendCode;

  @NonNull
  public final TextView txtEmailString;

  @NonNull
  public final TextView txtEmailSuccessMessage;

  @NonNull
  public final TextView txtEmailSuccessTitle;

  @NonNull
  public final TextView txtFailureTagCountText;

  @NonNull
  public final TextView txtMagicLinkInstruction;

  @NonNull
  public final TextView txtVerificationTypeLabel;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in exactly that
   * order. Many parameters share the TextView type, so swapping two of them compiles but wires the
   * wrong views.
   */
  protected LayoutMfaEmailAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnCancel, MaterialCardView btnDisableEmail,
      TextView btnToggleMagicLink, TextView btnToggleVerificationCode, CardView btnVerify,
      MFAPillButton btnVerifyEmail, TextView changeText, FrameLayout container,
      RPCommonEditText emailAddressInputBox, ConstraintLayout emailAddressInputPanel,
      ConstraintLayout emailEnterVerificationCodePanel, ConstraintLayout emailMagicLinkPendingPanel,
      LinearLayout emailMagicLinkTimerPanel, OTPEditText emailOtpInputField,
      LinearLayout emailOtpTimerControlPanel, MFAPillButton emailSimulateVerificationButton,
      FrameLayout emailSuccessIconWrapper, ConstraintLayout emailSuccessPanel,
      LinearLayout failureCountTag, AppCompatImageView imgEmailVerificationSuccess,
      ImageView imgFailureImage, CardView primaryMethodBar,
      LinearLayout rowVerificationTypeToggle, ImageView smsLogoImg,
      MFASuccessFailureBanner successFailureBanner, TextView txtCardHeader,
      TextView txtEmailAddressLabel, TextView txtEmailAfterTimer, TextView txtEmailDidNotReceiveCode,
      TextView txtEmailEnterTheSixDigitCode, TextView txtEmailMagicLinkDidNotReceive,
      TextView txtEmailMagicLinkResend, TextView txtEmailMagicLinkTimer, TextView txtEmailResendCode,
      TextView txtEmailString, TextView txtEmailSuccessMessage, TextView txtEmailSuccessTitle,
      TextView txtFailureTagCountText, TextView txtMagicLinkInstruction,
      TextView txtVerificationTypeLabel) {
    // _localFieldCount is handed to ViewDataBinding as the number of observed fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDisableEmail = btnDisableEmail;
    this.btnToggleMagicLink = btnToggleMagicLink;
    this.btnToggleVerificationCode = btnToggleVerificationCode;
    this.btnVerify = btnVerify;
    this.btnVerifyEmail = btnVerifyEmail;
    this.changeText = changeText;
    this.container = container;
    this.emailAddressInputBox = emailAddressInputBox;
    this.emailAddressInputPanel = emailAddressInputPanel;
    this.emailEnterVerificationCodePanel = emailEnterVerificationCodePanel;
    this.emailMagicLinkPendingPanel = emailMagicLinkPendingPanel;
    this.emailMagicLinkTimerPanel = emailMagicLinkTimerPanel;
    this.emailOtpInputField = emailOtpInputField;
    this.emailOtpTimerControlPanel = emailOtpTimerControlPanel;
    this.emailSimulateVerificationButton = emailSimulateVerificationButton;
    this.emailSuccessIconWrapper = emailSuccessIconWrapper;
    this.emailSuccessPanel = emailSuccessPanel;
    this.failureCountTag = failureCountTag;
    this.imgEmailVerificationSuccess = imgEmailVerificationSuccess;
    this.imgFailureImage = imgFailureImage;
    this.primaryMethodBar = primaryMethodBar;
    this.rowVerificationTypeToggle = rowVerificationTypeToggle;
    this.smsLogoImg = smsLogoImg;
    this.successFailureBanner = successFailureBanner;
    this.txtCardHeader = txtCardHeader;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtEmailAfterTimer = txtEmailAfterTimer;
    this.txtEmailDidNotReceiveCode = txtEmailDidNotReceiveCode;
    this.txtEmailEnterTheSixDigitCode = txtEmailEnterTheSixDigitCode;
    this.txtEmailMagicLinkDidNotReceive = txtEmailMagicLinkDidNotReceive;
    this.txtEmailMagicLinkResend = txtEmailMagicLinkResend;
    this.txtEmailMagicLinkTimer = txtEmailMagicLinkTimer;
    this.txtEmailResendCode = txtEmailResendCode;
    this.txtEmailString = txtEmailString;
    this.txtEmailSuccessMessage = txtEmailSuccessMessage;
    this.txtEmailSuccessTitle = txtEmailSuccessTitle;
    this.txtFailureTagCountText = txtFailureTagCountText;
    this.txtMagicLinkInstruction = txtMagicLinkInstruction;
    this.txtVerificationTypeLabel = txtVerificationTypeLabel;
  }

  @NonNull
  public static LayoutMfaEmailAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaEmailAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here with the same layout id, so every instance they return is
    // built from layout_mfa_email_authentication.
    return ViewDataBinding.<LayoutMfaEmailAuthenticationBinding>inflateInternal(inflater, R.layout.layout_mfa_email_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaEmailAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaEmailAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view has no parent layout params until it
    // is added to a container.
    return ViewDataBinding.<LayoutMfaEmailAuthenticationBinding>inflateInternal(inflater, R.layout.layout_mfa_email_authentication, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_mfa_email_authentication.
   */
  public static LayoutMfaEmailAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaEmailAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class for the caller.
    return (LayoutMfaEmailAuthenticationBinding)bind(component, view, R.layout.layout_mfa_email_authentication);
  }
}
