/*
 * Declares typed handles for every view the credit-card entry layout exposes, including buttons,
 * checkboxes, text inputs, guidelines, labels and a nested compliance binding, plus one bindable
 * fragment variable that receives clicks. Static inflate and bind factories target
 * R.layout.layout_credit_card and return the concrete subclass, which locates the views and passes
 * them to the constructor here. Callers should set the fragment with setNewAutoPaymentMethodBinder
 * before the user interacts, because the subclass drops clicks while that field is null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.CreditCardEditText;
import com.zaldevex.residentportal.common.components.ExpiryDateEditText;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.NickNameEditText;
import com.zaldevex.residentportal.common.components.OfacScreeningFormView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class LayoutCreditCardBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches a listener that calls callApiAndGetToken on the fragment.
   */
  @NonNull
  public final BaseButtonView btnSaveCard;

  /**
   * This binding attaches no listener to the scan button.
   */
  @NonNull
  public final BaseButtonView btnScanCard;

  @NonNull
  public final CheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final CheckBoxWithTextview chkSaveToWallet;

  /**
   * LayoutCreditCardBindingImpl passes null for this field, and the root view is reached through
   * getRoot() instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * None of the input fields below have binding expressions, so this binding never writes their
   * text or reads it into a variable.
   */
  @NonNull
  public final CommonEditText edtBillingZipCode;

  @NonNull
  public final NickNameEditText edtCreditCardNickName;

  @NonNull
  public final CreditCardEditText edtCreditCardNumber;

  @NonNull
  public final CommonEditText edtCvvCode;

  @NonNull
  public final ExpiryDateEditText edtExpDate;

  @NonNull
  public final CommonEditText edtNameOnCreaditCard;

  /**
   * Of the five guidelines, only gdlVertical is non-null in LayoutCreditCardBindingImpl.
   */
  @NonNull
  public final Guideline gdl50Percent;

  @NonNull
  public final Guideline gdlPaymentsTermsAndConditionLeft;

  @NonNull
  public final Guideline gdlPaymentsTermsAndConditionRight;

  @NonNull
  public final Guideline gdlVertical;

  @NonNull
  public final Guideline gdlVertical75Percent;

  @NonNull
  public final BaseImageView imgSecurePayment;

  /**
   * This is a binding object, not a view. It belongs to the included
   * layout_canada_compliance_view, whose bindings run inside this binding's pass.
   */
  @NonNull
  public final LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultCard;

  @NonNull
  public final OfacScreeningFormView ofacViewCard;

  @NonNull
  public final TextViewBlackPrimary txtCreditCardInstructionLabel;

  /**
   * LayoutCreditCardBindingImpl passes null for this field.
   */
  @NonNull
  public final TextView txtPaymentsTermsAndConditionViewProperty;

  @NonNull
  public final TextViewBlackPrimary txtRefundAccountInstruction;

  @NonNull
  public final GenericTextView txtSecurePaymentsWithTlsPci;

  /**
   * The concrete binding routes taps on this link to showTermsAndConditionDialog on the fragment.
   */
  @NonNull
  public final LinkTextView txtTermsAndCondition;

  /**
   * Written by the subclass setter. The click handlers read it only when a tap happens, so it can
   * be replaced at any point.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * The parameter order must match the subclass call, which passes each view by its binding slot.
   * The subclass passes 1 for _localFieldCount, and that field is the nested compliance binding.
   */
  protected LayoutCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveCard, BaseButtonView btnScanCard,
      CheckBoxWithTextview chkIAgreeToFees, CheckBoxWithTextview chkSaveToWallet,
      ConstraintLayout constraintLayout, CommonEditText edtBillingZipCode,
      NickNameEditText edtCreditCardNickName, CreditCardEditText edtCreditCardNumber,
      CommonEditText edtCvvCode, ExpiryDateEditText edtExpDate, CommonEditText edtNameOnCreaditCard,
      Guideline gdl50Percent, Guideline gdlPaymentsTermsAndConditionLeft,
      Guideline gdlPaymentsTermsAndConditionRight, Guideline gdlVertical,
      Guideline gdlVertical75Percent, BaseImageView imgSecurePayment,
      LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultCard,
      OfacScreeningFormView ofacViewCard, TextViewBlackPrimary txtCreditCardInstructionLabel,
      TextView txtPaymentsTermsAndConditionViewProperty,
      TextViewBlackPrimary txtRefundAccountInstruction, GenericTextView txtSecurePaymentsWithTlsPci,
      LinkTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.btnScanCard = btnScanCard;
    this.chkIAgreeToFees = chkIAgreeToFees;
    this.chkSaveToWallet = chkSaveToWallet;
    this.constraintLayout = constraintLayout;
    this.edtBillingZipCode = edtBillingZipCode;
    this.edtCreditCardNickName = edtCreditCardNickName;
    this.edtCreditCardNumber = edtCreditCardNumber;
    this.edtCvvCode = edtCvvCode;
    this.edtExpDate = edtExpDate;
    this.edtNameOnCreaditCard = edtNameOnCreaditCard;
    this.gdl50Percent = gdl50Percent;
    this.gdlPaymentsTermsAndConditionLeft = gdlPaymentsTermsAndConditionLeft;
    this.gdlPaymentsTermsAndConditionRight = gdlPaymentsTermsAndConditionRight;
    this.gdlVertical = gdlVertical;
    this.gdlVertical75Percent = gdlVertical75Percent;
    this.imgSecurePayment = imgSecurePayment;
    this.layoutCanadaComplianceSetDefaultCard = layoutCanadaComplianceSetDefaultCard;
    this.ofacViewCard = ofacViewCard;
    this.txtCreditCardInstructionLabel = txtCreditCardInstructionLabel;
    this.txtPaymentsTermsAndConditionViewProperty = txtPaymentsTermsAndConditionViewProperty;
    this.txtRefundAccountInstruction = txtRefundAccountInstruction;
    this.txtSecurePaymentsWithTlsPci = txtSecurePaymentsWithTlsPci;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  /**
   * The subclass implementation stores the fragment, sets its dirty bit, notifies property
   * listeners and schedules a rebind.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  /**
   * Inflates with the default component. The root view is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a custom component that supplies binding adapters instead of the default one.
   */
  @NonNull
  @Deprecated
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardBinding>inflateInternal(inflater, R.layout.layout_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and false for attachment.
   */
  @NonNull
  @Deprecated
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardBinding>inflateInternal(inflater, R.layout.layout_credit_card, null, false, component);
  }

  /**
   * Binds a view that already exists, so nothing is inflated. The view must be the root of
   * layout_credit_card.
   */
  public static LayoutCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, for the given layout id.
   */
  @Deprecated
  public static LayoutCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreditCardBinding)bind(component, view, R.layout.layout_credit_card);
  }
}
