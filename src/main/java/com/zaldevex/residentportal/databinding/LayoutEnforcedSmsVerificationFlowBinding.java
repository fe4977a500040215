/*
 * Gives typed access to the views of the layout_enforced_sms_verification_flow layout and offers
 * static factories that either inflate that layout or bind a view that was already inflated from
 * it. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it
 * on, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. A concrete subclass such as the one that follows takes the views out of the
 * inflated tree and passes them to the protected constructor. Callers then read the public final
 * fields and need no findViewById lookups.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so each instance is really a concrete subclass that supplies the view arguments; code
 * using the binding only needs this type and its fields.
 */
public abstract class LayoutEnforcedSmsVerificationFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MFAPillButton btnVerifyAndContinue;

  @NonNull
  public final FrameLayout emailSuccessIconWrapper;

  @NonNull
  public final ConstraintLayout enterVerificationCodePanel;

  @NonNull
  public final AppCompatImageView imgEmailVerificationSuccess;

  @NonNull
  public final ImageView imgFailureImagee;

  @NonNull
  public final OTPEditText otpInputField;

  @NonNull
  public final RPCommonEditText phoneNumberInputBox;

  @NonNull
  public final ConstraintLayout phoneNumberInputBoxPanel;

  @NonNull
  public final MFAPillButton sendVerificationCodeButton;

  @NonNull
  public final ConstraintLayout smsSuccessPanel;

  @NonNull
  public final TextViewBlackPrimary subText;

  @NonNull
  public final MFASuccessFailureBanner successFailureBanner;

  @NonNull
  public final LinearLayout timerControlPanel;

  @NonNull
  public final TextViewBlackPrimary txtAfterTimer;

  @NonNull
  public final TextView txtBackToMethod;

  @NonNull
  public final TextViewBlackPrimary txtDidNotReceiveCode;

  @NonNull
  public final TextView txtEmailSuccessMessage;

  @NonNull
  public final TextViewBlackPrimary txtEmailSuccessTitle;

  @NonNull
  public final TextViewBlackPrimary txtEnterTheSixDigitCode;

  @NonNull
  public final TextViewBlackPrimary txtPhoneNumber;

  @NonNull
  public final TextView txtResendCode;

  @NonNull
  public final TextView verificationLockErrorText;

  @NonNull
  public final ConstraintLayout verificationLockedErrorPanel;

  protected LayoutEnforcedSmsVerificationFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, MFAPillButton btnVerifyAndContinue,
      FrameLayout emailSuccessIconWrapper, ConstraintLayout enterVerificationCodePanel,
      AppCompatImageView imgEmailVerificationSuccess, ImageView imgFailureImagee,
      OTPEditText otpInputField, RPCommonEditText phoneNumberInputBox,
      ConstraintLayout phoneNumberInputBoxPanel, MFAPillButton sendVerificationCodeButton,
      ConstraintLayout smsSuccessPanel, TextViewBlackPrimary subText,
      MFASuccessFailureBanner successFailureBanner, LinearLayout timerControlPanel,
      TextViewBlackPrimary txtAfterTimer, TextView txtBackToMethod,
      TextViewBlackPrimary txtDidNotReceiveCode, TextView txtEmailSuccessMessage,
      TextViewBlackPrimary txtEmailSuccessTitle, TextViewBlackPrimary txtEnterTheSixDigitCode,
      TextViewBlackPrimary txtPhoneNumber, TextView txtResendCode, TextView verificationLockErrorText,
      ConstraintLayout verificationLockedErrorPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnVerifyAndContinue = btnVerifyAndContinue;
    this.emailSuccessIconWrapper = emailSuccessIconWrapper;
    this.enterVerificationCodePanel = enterVerificationCodePanel;
    this.imgEmailVerificationSuccess = imgEmailVerificationSuccess;
    this.imgFailureImagee = imgFailureImagee;
    this.otpInputField = otpInputField;
    this.phoneNumberInputBox = phoneNumberInputBox;
    this.phoneNumberInputBoxPanel = phoneNumberInputBoxPanel;
    this.sendVerificationCodeButton = sendVerificationCodeButton;
    this.smsSuccessPanel = smsSuccessPanel;
    this.subText = subText;
    this.successFailureBanner = successFailureBanner;
    this.timerControlPanel = timerControlPanel;
    this.txtAfterTimer = txtAfterTimer;
    this.txtBackToMethod = txtBackToMethod;
    this.txtDidNotReceiveCode = txtDidNotReceiveCode;
    this.txtEmailSuccessMessage = txtEmailSuccessMessage;
    this.txtEmailSuccessTitle = txtEmailSuccessTitle;
    this.txtEnterTheSixDigitCode = txtEnterTheSixDigitCode;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtResendCode = txtResendCode;
    this.verificationLockErrorText = verificationLockErrorText;
    this.verificationLockedErrorPanel = verificationLockedErrorPanel;
  }

  /**
   * No parent is given, so the root comes back detached and LayoutInflater ignores any layout
   * parameters declared on the root element; the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutEnforcedSmsVerificationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_enforced_sms_verification_flow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEnforcedSmsVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds the resulting tree through the
    // component, which may be null. The deprecation only points to calling DataBindingUtil.inflate
    // directly with the same arguments.
    return ViewDataBinding.<LayoutEnforcedSmsVerificationFlowBinding>inflateInternal(inflater, R.layout.layout_enforced_sms_verification_flow, null, false, component);
  }

  /**
   * With attachToParent true, the root is added to parent straight away. With false, parent only
   * supplies layout parameters for the root, as in LayoutInflater.inflate(resource, root,
   * attachToRoot).
   */
  @NonNull
  public static LayoutEnforcedSmsVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_enforced_sms_verification_flow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEnforcedSmsVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Follows the same library path as the parentless overload and passes parent and
    // attachToParent through unchanged.
    return ViewDataBinding.<LayoutEnforcedSmsVerificationFlowBinding>inflateInternal(inflater, R.layout.layout_enforced_sms_verification_flow, parent, attachToParent, component);
  }

  /**
   * For a view that was already inflated from layout_enforced_sms_verification_flow; the view
   * should be that layout's root, because the layout id is what selects this binding type.
   */
  public static LayoutEnforcedSmsVerificationFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEnforcedSmsVerificationFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    // Note that this superclass helper takes the component first, unlike the public overload.
    return (LayoutEnforcedSmsVerificationFlowBinding)bind(component, view, R.layout.layout_enforced_sms_verification_flow);
  }
}
