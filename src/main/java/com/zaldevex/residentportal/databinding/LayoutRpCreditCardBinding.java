/*
 * Holds typed references to every view of the credit card entry layout: the number, name, expiry,
 * CVV, zip and nickname fields, the two checkboxes, the buttons, labels and guidelines, and the
 * nested compliance binding. The static inflate and bind methods pass layout_rp_credit_card to
 * ViewDataBinding, which builds a concrete subclass. That subclass fills these fields through the
 * protected constructor. Each field marked @Nullable is one that at least one layout variant does
 * not contain, so callers must check it for null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView;
import com.zaldevex.residentportal.common.components.creditCardEdittext.RPCreditCardEditText;
import com.zaldevex.residentportal.common.components.expiryDateView.RPExpiryDateEditText;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutRpCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveCard;

  /**
   * Null when the inflated variant has no scan button, so check it before attaching a click
   * listener.
   */
  @Nullable
  public final BaseButtonView btnScanCard;

  @NonNull
  public final RPCheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final RPCheckBoxWithTextview chkSaveToWallet;

  /**
   * Inner container that only the scroll-view-rooted variant provides; in the other variant it is
   * null.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RPCommonEditText edtBillingZipCode;

  @NonNull
  public final RPCommonEditText edtCreditCardNickName;

  @NonNull
  public final RPCreditCardEditText edtCreditCardNumber;

  @NonNull
  public final RPCommonEditText edtCvvCode;

  @NonNull
  public final RPExpiryDateEditText edtExpDate;

  @NonNull
  public final RPCommonEditText edtNameOnCreaditCard;

  /**
   * The guidelines only position other views, and each one exists in just one variant, so any code
   * that reads them must handle null.
   */
  @Nullable
  public final Guideline gdl50Percent;

  @Nullable
  public final Guideline gdlPaymentsTermsAndConditionLeft;

  @Nullable
  public final Guideline gdlPaymentsTermsAndConditionRight;

  @Nullable
  public final Guideline gdlVertical;

  @Nullable
  public final Guideline gdlVertical75Percent;

  @NonNull
  public final BaseImageView imgSecurePayment;

  /**
   * A nested binding rather than a plain view: the compliance layout's own views are reached
   * through it, and this outer binding runs its pending bindings.
   */
  @NonNull
  public final LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultCard;

  @NonNull
  public final RPOfacScreeningFormView ofacViewCard;

  @NonNull
  public final ReSkinGenericTextView txtCreditCardInstructionLabel;

  /**
   * Present only in the variant that has the payment terms guidelines; null in the other.
   */
  @Nullable
  public final ReSkinGenericTextView txtPaymentsTermsAndConditionViewProperty;

  /**
   * Present only in the ConstraintLayout-rooted variant; null in the scroll-view one.
   */
  @Nullable
  public final ReSkinGenericTextView txtRefundAccountInstruction;

  @NonNull
  public final ReSkinGenericTextView txtSecurePaymentsWithTlsPci;

  @NonNull
  public final ReSkinGenericTextView txtTermsAndCondition;

  /**
   * Stores each view that the subclass has already located and cast. _localFieldCount tells the
   * base class how many observed local fields the subclass tracks; both subclasses pass 1, which
   * is the included binding.
   */
  protected LayoutRpCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveCard, BaseButtonView btnScanCard, RPCheckBoxWithTextview chkIAgreeToFees,
      RPCheckBoxWithTextview chkSaveToWallet, ConstraintLayout constraintLayout,
      RPCommonEditText edtBillingZipCode, RPCommonEditText edtCreditCardNickName,
      RPCreditCardEditText edtCreditCardNumber, RPCommonEditText edtCvvCode,
      RPExpiryDateEditText edtExpDate, RPCommonEditText edtNameOnCreaditCard, Guideline gdl50Percent,
      Guideline gdlPaymentsTermsAndConditionLeft, Guideline gdlPaymentsTermsAndConditionRight,
      Guideline gdlVertical, Guideline gdlVertical75Percent, BaseImageView imgSecurePayment,
      LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultCard,
      RPOfacScreeningFormView ofacViewCard, ReSkinGenericTextView txtCreditCardInstructionLabel,
      ReSkinGenericTextView txtPaymentsTermsAndConditionViewProperty,
      ReSkinGenericTextView txtRefundAccountInstruction,
      ReSkinGenericTextView txtSecurePaymentsWithTlsPci, ReSkinGenericTextView txtTermsAndCondition) {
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
   * Inflates with the default binding component and no parent, so the returned root is not
   * attached and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutRpCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. inflateInternal inflates
   * layout_rp_credit_card, and which concrete binding class comes back depends on which resource
   * variant of that layout the system picks.
   */
  @NonNull
  @Deprecated
  public static LayoutRpCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRpCreditCardBinding>inflateInternal(inflater, R.layout.layout_rp_credit_card, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout params be resolved against it, and attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static LayoutRpCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpCreditCardBinding>inflateInternal(inflater, R.layout.layout_rp_credit_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutRpCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, hence the cast, and the view must come from
   * layout_rp_credit_card for this binding type to fit.
   */
  @Deprecated
  public static LayoutRpCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRpCreditCardBinding)bind(component, view, R.layout.layout_rp_credit_card);
  }
}
