/*
 * Declares typed handles for the thirteen views of the Plaid security instruction dialog layout,
 * plus one bindable dialog variable, and the static entry points that inflate or bind that layout.
 * Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. That twin passes the
 * dialog_fragment_plaid_security_instruction resource to ViewDataBinding. A subclass sets the
 * final fields once, through the protected constructor, and provides setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog;

public abstract class DialogFragmentPlaidSecurityInstructionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final BaseButtonView btnVerifyBankManually;

  @NonNull
  public final ConstraintLayout clPlaidInstruction;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ImageView imgHeaderLogo;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final TextViewBlackPrimary txtHeaderPlaidSecurityInstruction;

  @NonNull
  public final TextViewBlackPrimary txtMaxAccountLimitMessage;

  @NonNull
  public final TextViewBlackPrimary txtMessage;

  @NonNull
  public final TextViewBlackPrimary txtSubMessage;

  @NonNull
  public final View view;

  @Bindable
  protected PlaidSecurityInstructionDialog mMBinder;

  /**
   * The views arrive in field order. There are four text views of the same type, two buttons of
   * the same type and two guidelines, so a caller that misorders them still compiles but fills the
   * wrong fields.
   */
  protected DialogFragmentPlaidSecurityInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnContinue, AppCompatTextView btnNo,
      BaseButtonView btnVerifyBankManually, ConstraintLayout clPlaidInstruction,
      Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight, ImageView imgHeaderLogo,
      LinearLayout llInner, TextViewBlackPrimary txtHeaderPlaidSecurityInstruction,
      TextViewBlackPrimary txtMaxAccountLimitMessage, TextViewBlackPrimary txtMessage,
      TextViewBlackPrimary txtSubMessage, View view) {
    // The superclass receives the component, the root and the observed-field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.btnVerifyBankManually = btnVerifyBankManually;
    this.clPlaidInstruction = clPlaidInstruction;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgHeaderLogo = imgHeaderLogo;
    this.llInner = llInner;
    this.txtHeaderPlaidSecurityInstruction = txtHeaderPlaidSecurityInstruction;
    this.txtMaxAccountLimitMessage = txtMaxAccountLimitMessage;
    this.txtMessage = txtMessage;
    this.txtSubMessage = txtSubMessage;
    this.view = view;
  }

  /**
   * Left abstract so the subclass controls storage and any rebinding.
   */
  public abstract void setMBinder(@Nullable PlaidSecurityInstructionDialog MBinder);

  @Nullable
  public PlaidSecurityInstructionDialog getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static DialogFragmentPlaidSecurityInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, LayoutInflater adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlaidSecurityInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed security-instruction resource. The returned binding is typed by the
    // generic argument rather than checked.
    return ViewDataBinding.<DialogFragmentPlaidSecurityInstructionBinding>inflateInternal(inflater, R.layout.dialog_fragment_plaid_security_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPlaidSecurityInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlaidSecurityInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout parameters
    // declared on the XML root and leaves the view unattached.
    return ViewDataBinding.<DialogFragmentPlaidSecurityInstructionBinding>inflateInternal(inflater, R.layout.dialog_fragment_plaid_security_instruction, null, false, component);
  }

  public static DialogFragmentPlaidSecurityInstructionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlaidSecurityInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the security-instruction layout.
    return (DialogFragmentPlaidSecurityInstructionBinding)bind(component, view, R.layout.dialog_fragment_plaid_security_instruction);
  }
}
