/*
 * Holds typed, final references to each view with an id in the email verification flow layout.
 * With these, callers reach the address input, code entry, magic-link, lock-error and success
 * panels without looking views up by id. The static inflate and bind factories are the entry
 * points: each resolves the layout resource and hands off to ViewDataBinding, which builds the
 * concrete subclass, whose constructor assigns every field once. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and call the deprecated
 * component-taking overloads, so every inflate or bind passes through those.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner;
import com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton;
import com.zaldevex.residentportal.common.components.mfa.components.OTPEditText;

/**
 * Abstract: instances come from the static factories below, which return the concrete binding for
 * this layout, and the public final fields are never reassigned after the constructor.
 */
public abstract class LayoutEnforcedEmailVerificationFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnToggleMagicLink;

  @NonNull
  public final TextView btnToggleVerificationCode;

  @NonNull
  public final MFAPillButton btnVerifyEmail;

  @NonNull
  public final RPCommonEditText emailAddressInputBox;

  /**
   * Container for the address entry step. The other steps sit in emailMagicLinkPendingPanel,
   * emailEnterVerificationCodePanel and emailSuccessPanel, and this class never switches between
   * them; that is left to whoever owns the binding.
   */
  @NonNull
  public final ConstraintLayout emailAddressInputPanel;

  @NonNull
  public final MFAPillButton emailBtnVerifyAndContinue;

  @NonNull
  public final ConstraintLayout emailEnterVerificationCodePanel;

  @NonNull
  public final ConstraintLayout emailMagicLinkPendingPanel;

  @NonNull
  public final LinearLayout emailMagicLinkTimerPanel;

  @NonNull
  public final OTPEditText emailOtpInputField;

  @NonNull
  public final LinearLayout emailOtpTimerControlPanel;

  @NonNull
  public final MFAPillButton emailSimulateVerificationButton;

  @NonNull
  public final FrameLayout emailSuccessIconWrapper;

  @NonNull
  public final ConstraintLayout emailSuccessPanel;

  @NonNull
  public final AppCompatImageView imgEmailVerificationSuccess;

  /**
   * Failure icon that the concrete binding's slot table places with verificationLockedErrorPanel
   * and verificationLockErrorText (slots 26 to 28); it is a different view from imgFailureImageee
   * below.
   */
  @NonNull
  public final ImageView imgFailureImagee;

  /**
   * Counterpart of imgFailureImagee, placed by the same table with the magic-link lock panel and
   * its text (slots 14 to 16).
   */
  @NonNull
  public final ImageView imgFailureImageee;

  @NonNull
  public final LinearLayout rowVerificationTypeToggle;

  @NonNull
  public final MFASuccessFailureBanner successFailureBanner;

  @NonNull
  public final TextView txtBackToMethod;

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
  public final TextView txtMagicLinkInstruction;

  @NonNull
  public final TextView txtVerificationTypeLabel;

  @NonNull
  public final TextView verificationLockErrorText;

  @NonNull
  public final TextView verificationLockErrorTextMagicLink;

  /**
   * Lock-error panel for the code-entry path; the MagicLink-suffixed panel below is a separate
   * view with its own error text, so showing one does not affect the other.
   */
  @NonNull
  public final ConstraintLayout verificationLockedErrorPanel;

  @NonNull
  public final ConstraintLayout verificationLockedErrorPanelMagicLink;

  /**
   * Arguments are positional and many share a type (eighteen are TextView), so this order must
   * match the order of casts in the subclass's super call exactly. Swapping two same-typed
   * parameters still compiles but wires a field to the wrong view.
   */
  protected LayoutEnforcedEmailVerificationFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, TextView btnToggleMagicLink,
      TextView btnToggleVerificationCode, MFAPillButton btnVerifyEmail,
      RPCommonEditText emailAddressInputBox, ConstraintLayout emailAddressInputPanel,
      MFAPillButton emailBtnVerifyAndContinue, ConstraintLayout emailEnterVerificationCodePanel,
      ConstraintLayout emailMagicLinkPendingPanel, LinearLayout emailMagicLinkTimerPanel,
      OTPEditText emailOtpInputField, LinearLayout emailOtpTimerControlPanel,
      MFAPillButton emailSimulateVerificationButton, FrameLayout emailSuccessIconWrapper,
      ConstraintLayout emailSuccessPanel, AppCompatImageView imgEmailVerificationSuccess,
      ImageView imgFailureImagee, ImageView imgFailureImageee,
      LinearLayout rowVerificationTypeToggle, MFASuccessFailureBanner successFailureBanner,
      TextView txtBackToMethod, TextView txtEmailAddressLabel, TextView txtEmailAfterTimer,
      TextView txtEmailDidNotReceiveCode, TextView txtEmailEnterTheSixDigitCode,
      TextView txtEmailMagicLinkDidNotReceive, TextView txtEmailMagicLinkResend,
      TextView txtEmailMagicLinkTimer, TextView txtEmailResendCode, TextView txtEmailString,
      TextView txtEmailSuccessMessage, TextView txtEmailSuccessTitle,
      TextView txtMagicLinkInstruction, TextView txtVerificationTypeLabel,
      TextView verificationLockErrorText, TextView verificationLockErrorTextMagicLink,
      ConstraintLayout verificationLockedErrorPanel,
      ConstraintLayout verificationLockedErrorPanelMagicLink) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0, and its onFieldChange reacts to nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnToggleMagicLink = btnToggleMagicLink;
    this.btnToggleVerificationCode = btnToggleVerificationCode;
    this.btnVerifyEmail = btnVerifyEmail;
    this.emailAddressInputBox = emailAddressInputBox;
    this.emailAddressInputPanel = emailAddressInputPanel;
    this.emailBtnVerifyAndContinue = emailBtnVerifyAndContinue;
    this.emailEnterVerificationCodePanel = emailEnterVerificationCodePanel;
    this.emailMagicLinkPendingPanel = emailMagicLinkPendingPanel;
    this.emailMagicLinkTimerPanel = emailMagicLinkTimerPanel;
    this.emailOtpInputField = emailOtpInputField;
    this.emailOtpTimerControlPanel = emailOtpTimerControlPanel;
    this.emailSimulateVerificationButton = emailSimulateVerificationButton;
    this.emailSuccessIconWrapper = emailSuccessIconWrapper;
    this.emailSuccessPanel = emailSuccessPanel;
    this.imgEmailVerificationSuccess = imgEmailVerificationSuccess;
    this.imgFailureImagee = imgFailureImagee;
    this.imgFailureImageee = imgFailureImageee;
    this.rowVerificationTypeToggle = rowVerificationTypeToggle;
    this.successFailureBanner = successFailureBanner;
    this.txtBackToMethod = txtBackToMethod;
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
    this.txtMagicLinkInstruction = txtMagicLinkInstruction;
    this.txtVerificationTypeLabel = txtVerificationTypeLabel;
    this.verificationLockErrorText = verificationLockErrorText;
    this.verificationLockErrorTextMagicLink = verificationLockErrorTextMagicLink;
    this.verificationLockedErrorPanel = verificationLockedErrorPanel;
    this.verificationLockedErrorPanelMagicLink = verificationLockedErrorPanelMagicLink;
  }

  /**
   * Usual entry point when the view goes into a parent: root supplies layout parameters, and
   * attachToRoot true also adds the inflated view to root, as with LayoutInflater.
   */
  @NonNull
  public static LayoutEnforcedEmailVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedEmailVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_enforced_email_verification_flow through ViewDataBinding, which
    // creates the concrete binding for that layout and returns it typed as this class.
    return ViewDataBinding.<LayoutEnforcedEmailVerificationFlowBinding>inflateInternal(inflater, R.layout.layout_enforced_email_verification_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the layout_* attributes on the layout's
   * root have no parent to resolve against; the caller must add the view and give it layout
   * parameters.
   */
  @NonNull
  public static LayoutEnforcedEmailVerificationFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedEmailVerificationFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnforcedEmailVerificationFlowBinding>inflateInternal(inflater, R.layout.layout_enforced_email_verification_flow, null, false, component);
  }

  /**
   * For a view already inflated from this layout; builds the binding around the existing tree
   * without inflating again.
   */
  @NonNull
  public static LayoutEnforcedEmailVerificationFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedEmailVerificationFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding produced for
    // R.layout.layout_enforced_email_verification_flow is a subclass of this type.
    return (LayoutEnforcedEmailVerificationFlowBinding)bind(component, view, R.layout.layout_enforced_email_verification_flow);
  }
}
