/*
 * Exposes the views of a bank account entry form. These include edit texts for nickname, bank
 * name, routing number, account number and holder name, and a checking-or-savings choice with its
 * error text. There are also checkboxes for saving to the wallet, agreeing to fees and a default
 * refund account, an OFAC screening form, layout guidelines and a save button. The constructor
 * only assigns these final fields from views a subclass supplies. The static inflate and bind
 * overloads load or attach layout_rp_bank_account, using DataBindingUtil's default component when
 * none is passed.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseTextView;
import com.zaldevex.residentportal.common.components.RPCheckBox;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView;
import com.zaldevex.residentportal.common.components.reskin.RPRoutingNumberEditText;

public abstract class LayoutRpBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveAccount;

  /**
   * LayoutRpBankAccountBindingImpl passes null for this checkbox, so code built on that subclass
   * finds null here.
   */
  @NonNull
  public final RPCheckBox chkDefaultRefundAccount;

  @NonNull
  public final RPCheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final RPCheckBoxWithTextview chkSaveToWallet;

  @NonNull
  public final ConstraintLayout clChildRootEcheck;

  /**
   * Null when built by LayoutRpBankAccountBindingImpl, which maps no view to it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RPCommonEditText edtAccountHolderName;

  @NonNull
  public final RPCommonEditText edtAccountNumber;

  @NonNull
  public final RPCommonEditText edtBankAccountNickName;

  @NonNull
  public final RPCommonEditText edtBankName;

  @NonNull
  public final RPRoutingNumberEditText edtRoutingNumber;

  /**
   * This guideline and the two terms-and-condition guidelines below are all null when built by
   * LayoutRpBankAccountBindingImpl.
   */
  @NonNull
  public final Guideline gdl50Percent;

  @NonNull
  public final Guideline gdlPaymentsTermsAndConditionLeft;

  @NonNull
  public final Guideline gdlPaymentsTermsAndConditionRight;

  @NonNull
  public final LinearLayout llCheckingOrSaving;

  /**
   * Scrolling container for the form; LayoutRpBankAccountBindingImpl reads it from slot 1, below a
   * ConstraintLayout root that is not exposed as a field.
   */
  @NonNull
  public final NestedScrollView nsvEcheckView;

  @NonNull
  public final RPOfacScreeningFormView ofacViewEcheck;

  /**
   * Typed only as View, so callers get just the View API unless they cast it themselves.
   */
  @NonNull
  public final View txtAchVerbiage;

  /**
   * Null when built by LayoutRpBankAccountBindingImpl.
   */
  @NonNull
  public final AppCompatTextView txtBankAccountDefaultRefundAccountLabel;

  @NonNull
  public final TextView txtBankInstructionLabel;

  @NonNull
  public final TextView txtCheckingAcct;

  /**
   * Null when built by LayoutRpBankAccountBindingImpl, while txtBankInstructionLabel above is
   * mapped to a view.
   */
  @NonNull
  public final TextView txtCreditCardInstructionLabel;

  @NonNull
  public final MaterialTextView txtErrorTextForCheckingAndSavingOptionSelection;

  /**
   * Null when built by LayoutRpBankAccountBindingImpl, unlike txtTermsAndCondition, which is
   * mapped.
   */
  @NonNull
  public final TextView txtPaymentsTermsAndConditionViewProperty;

  @NonNull
  public final TextView txtSavingAcct;

  @NonNull
  public final BaseTextView txtTermsAndCondition;

  /**
   * Takes twenty-six views in field declaration order after the binding component, root and local
   * field count; LayoutRpBankAccountBindingImpl passes null for eight of them.
   */
  protected LayoutRpBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveAccount, RPCheckBox chkDefaultRefundAccount,
      RPCheckBoxWithTextview chkIAgreeToFees, RPCheckBoxWithTextview chkSaveToWallet,
      ConstraintLayout clChildRootEcheck, ConstraintLayout constraintLayout,
      RPCommonEditText edtAccountHolderName, RPCommonEditText edtAccountNumber,
      RPCommonEditText edtBankAccountNickName, RPCommonEditText edtBankName,
      RPRoutingNumberEditText edtRoutingNumber, Guideline gdl50Percent,
      Guideline gdlPaymentsTermsAndConditionLeft, Guideline gdlPaymentsTermsAndConditionRight,
      LinearLayout llCheckingOrSaving, NestedScrollView nsvEcheckView,
      RPOfacScreeningFormView ofacViewEcheck, View txtAchVerbiage,
      AppCompatTextView txtBankAccountDefaultRefundAccountLabel, TextView txtBankInstructionLabel,
      TextView txtCheckingAcct, TextView txtCreditCardInstructionLabel,
      MaterialTextView txtErrorTextForCheckingAndSavingOptionSelection,
      TextView txtPaymentsTermsAndConditionViewProperty, TextView txtSavingAcct,
      BaseTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAccount = btnSaveAccount;
    this.chkDefaultRefundAccount = chkDefaultRefundAccount;
    this.chkIAgreeToFees = chkIAgreeToFees;
    this.chkSaveToWallet = chkSaveToWallet;
    this.clChildRootEcheck = clChildRootEcheck;
    this.constraintLayout = constraintLayout;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankAccountNickName = edtBankAccountNickName;
    this.edtBankName = edtBankName;
    this.edtRoutingNumber = edtRoutingNumber;
    this.gdl50Percent = gdl50Percent;
    this.gdlPaymentsTermsAndConditionLeft = gdlPaymentsTermsAndConditionLeft;
    this.gdlPaymentsTermsAndConditionRight = gdlPaymentsTermsAndConditionRight;
    this.llCheckingOrSaving = llCheckingOrSaving;
    this.nsvEcheckView = nsvEcheckView;
    this.ofacViewEcheck = ofacViewEcheck;
    this.txtAchVerbiage = txtAchVerbiage;
    this.txtBankAccountDefaultRefundAccountLabel = txtBankAccountDefaultRefundAccountLabel;
    this.txtBankInstructionLabel = txtBankInstructionLabel;
    this.txtCheckingAcct = txtCheckingAcct;
    this.txtCreditCardInstructionLabel = txtCreditCardInstructionLabel;
    this.txtErrorTextForCheckingAndSavingOptionSelection = txtErrorTextForCheckingAndSavingOptionSelection;
    this.txtPaymentsTermsAndConditionViewProperty = txtPaymentsTermsAndConditionViewProperty;
    this.txtSavingAcct = txtSavingAcct;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  @NonNull
  public static LayoutRpBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; when attachToRoot is true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for layout_rp_bank_account through
    // ViewDataBinding.inflateInternal and returns it as this type.
    return ViewDataBinding.<LayoutRpBankAccountBinding>inflateInternal(inflater, R.layout.layout_rp_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutRpBankAccountBinding>inflateInternal(inflater, R.layout.layout_rp_bank_account, null, false, component);
  }

  public static LayoutRpBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than creating new views.
    return (LayoutRpBankAccountBinding)bind(component, view, R.layout.layout_rp_bank_account);
  }
}
