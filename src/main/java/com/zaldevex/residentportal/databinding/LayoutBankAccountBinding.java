/*
 * Declares the typed handle for the bank account form layout: one public final field per view that
 * has an id, plus the @Bindable fragment that the form's click handlers forward to. The static
 * inflate and bind methods create or attach an instance for R.layout.layout_bank_account. Concrete
 * subclasses fill the view fields from the inflated hierarchy and implement the variable setter.
 * Callers inflate or bind first, then set the fragment so the form's buttons have a target.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.OfacScreeningFormView;
import com.zaldevex.residentportal.common.components.RoutingNumberEditText;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

/**
 * Stores views and the single layout variable only; subclasses supply
 * setNewAutoPaymentMethodBinder and the rebinding hooks that ViewDataBinding leaves abstract.
 */
public abstract class LayoutBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveAccount;

  @NonNull
  public final BaseCheckBox chkDefaultRefundAccount;

  @NonNull
  public final CheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final CheckBoxWithTextview chkSaveToWallet;

  /**
   * Set only by the variant that wraps the form in nsvEcheckView; the other variant leaves it
   * null.
   */
  @NonNull
  public final ConstraintLayout clChildRootEcheck;

  /**
   * Null in the variant that has clChildRootEcheck instead; the two root containers are never both
   * set by either subclass.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CommonEditText edtAccountHolderName;

  @NonNull
  public final CommonEditText edtAccountNumber;

  @NonNull
  public final CommonEditText edtBankAccountNickName;

  @NonNull
  public final CommonEditText edtBankName;

  @NonNull
  public final RoutingNumberEditText edtRoutingNumber;

  /**
   * The three guidelines exist only in the variant that also has chkDefaultRefundAccount;
   * elsewhere they are null.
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
   * Null in the variant that also lacks clChildRootEcheck.
   */
  @NonNull
  public final NestedScrollView nsvEcheckView;

  @NonNull
  public final OfacScreeningFormView ofacViewEcheck;

  @NonNull
  public final View txtAchVerbiage;

  @NonNull
  public final AppCompatTextView txtBankAccountDefaultRefundAccountLabel;

  @NonNull
  public final TextView txtBankInstructionLabel;

  @NonNull
  public final TextView txtCheckingAcct;

  @NonNull
  public final TextView txtCreditCardInstructionLabel;

  @NonNull
  public final MaterialTextView txtErrorTextForCheckingAndSavingOptionSelection;

  @NonNull
  public final TextView txtPaymentsTermsAndConditionViewProperty;

  @NonNull
  public final TextView txtSavingAcct;

  /**
   * Typed as a plain View here; each subclass casts it to its own text view type before attaching
   * the click listener, so the layout must use that type.
   */
  @NonNull
  public final View txtTermsAndCondition;

  /**
   * Target of every click handler on this form. It is read at click time, so clicks before it is
   * set, or after it is set to null, do nothing.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * Both subclasses pass 0 for _localFieldCount and hand over views taken from their bindings
   * array, or null for views their layout variant lacks; each field keeps that value for the
   * binding's lifetime.
   */
  protected LayoutBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveAccount, BaseCheckBox chkDefaultRefundAccount,
      CheckBoxWithTextview chkIAgreeToFees, CheckBoxWithTextview chkSaveToWallet,
      ConstraintLayout clChildRootEcheck, ConstraintLayout constraintLayout,
      CommonEditText edtAccountHolderName, CommonEditText edtAccountNumber,
      CommonEditText edtBankAccountNickName, CommonEditText edtBankName,
      RoutingNumberEditText edtRoutingNumber, Guideline gdl50Percent,
      Guideline gdlPaymentsTermsAndConditionLeft, Guideline gdlPaymentsTermsAndConditionRight,
      LinearLayout llCheckingOrSaving, NestedScrollView nsvEcheckView,
      OfacScreeningFormView ofacViewEcheck, View txtAchVerbiage,
      AppCompatTextView txtBankAccountDefaultRefundAccountLabel, TextView txtBankInstructionLabel,
      TextView txtCheckingAcct, TextView txtCreditCardInstructionLabel,
      MaterialTextView txtErrorTextForCheckingAndSavingOptionSelection,
      TextView txtPaymentsTermsAndConditionViewProperty, TextView txtSavingAcct,
      View txtTermsAndCondition) {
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

  /**
   * Implementations store the fragment, mark dirty bit 0x1, notify variable id 58 and request a
   * rebind.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  /**
   * Returns whatever was last set, or null if nothing has been set yet.
   */
  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  /**
   * Uses the process-wide default binding component; as with LayoutInflater, root supplies layout
   * params and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static LayoutBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bank_account and returns the binding the library creates for it, typed as
    // this abstract class.
    return ViewDataBinding.<LayoutBankAccountBinding>inflateInternal(
        inflater, R.layout.layout_bank_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBankAccountBinding>inflateInternal(
        inflater, R.layout.layout_bank_account, null, false, component);
  }

  /**
   * For a view already inflated from layout_bank_account; the cast in the overload below assumes
   * the library returns this type for that layout id.
   */
  public static LayoutBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBankAccountBinding)bind(component, view, R.layout.layout_bank_account);
  }
}
