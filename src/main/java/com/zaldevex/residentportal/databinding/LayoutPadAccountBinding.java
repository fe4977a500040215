/*
 * Holds final references to the views of the layout_pad_account layout, plus one nested binding
 * for an included layout and one bindable fragment field. Callers get an instance only through the
 * static inflate and bind factories. These pass R.layout.layout_pad_account to ViewDataBinding and
 * cast the result. The concrete LayoutPadAccountBindingImpl supplies the views from its bindings
 * array and implements the setter that fills the fragment field. Other code reads the public view
 * fields directly, while click routing to the fragment lives in the subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.OfacScreeningFormView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class LayoutPadAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSavePaymentMethod;

  @NonNull
  public final CheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final CommonEditText edtAccountNumber;

  @NonNull
  public final CommonEditText edtBankNumber;

  @NonNull
  public final CommonEditText edtBankTransitNumber;

  @NonNull
  public final CommonEditText edtNameOnAccount;

  @NonNull
  public final CommonEditText edtNickName;

  /**
   * Unlike the other fields this is a binding, not a view. The subclass forwards full
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultPad;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final LinearLayout llPadCheckingOrSaving;

  @NonNull
  public final OfacScreeningFormView ofacScreeningFormViewForPad;

  @NonNull
  public final TextViewBlackPrimary txtBankInstructionLabel;

  @NonNull
  public final MaterialTextView txtErrorTextForCheckingAndSavingOptionSelectionPad;

  @NonNull
  public final TextView txtPadCheckingAcct;

  @NonNull
  public final TextView txtPadSavingAcct;

  @NonNull
  public final LinkTextView txtTermsAndCondition;

  /**
   * Written only through the subclass setter. The subclass click callbacks read it at click time
   * and do nothing while it is null.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * Each final field is assigned exactly once here. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 1 for the nested binding it observes.
   */
  protected LayoutPadAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSavePaymentMethod, CheckBoxWithTextview chkIAgreeToFees,
      CommonEditText edtAccountNumber, CommonEditText edtBankNumber,
      CommonEditText edtBankTransitNumber, CommonEditText edtNameOnAccount,
      CommonEditText edtNickName, LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultPad,
      LinearLayout llInnerContainer, LinearLayout llPadCheckingOrSaving,
      OfacScreeningFormView ofacScreeningFormViewForPad, TextViewBlackPrimary txtBankInstructionLabel,
      MaterialTextView txtErrorTextForCheckingAndSavingOptionSelectionPad, TextView txtPadCheckingAcct,
      TextView txtPadSavingAcct, LinkTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePaymentMethod = btnSavePaymentMethod;
    this.chkIAgreeToFees = chkIAgreeToFees;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankNumber = edtBankNumber;
    this.edtBankTransitNumber = edtBankTransitNumber;
    this.edtNameOnAccount = edtNameOnAccount;
    this.edtNickName = edtNickName;
    this.layoutCanadaComplianceSetDefaultPad = layoutCanadaComplianceSetDefaultPad;
    this.llInnerContainer = llInnerContainer;
    this.llPadCheckingOrSaving = llPadCheckingOrSaving;
    this.ofacScreeningFormViewForPad = ofacScreeningFormViewForPad;
    this.txtBankInstructionLabel = txtBankInstructionLabel;
    this.txtErrorTextForCheckingAndSavingOptionSelectionPad = txtErrorTextForCheckingAndSavingOptionSelectionPad;
    this.txtPadCheckingAcct = txtPadCheckingAcct;
    this.txtPadSavingAcct = txtPadSavingAcct;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  /**
   * The shown implementation stores the fragment, sets dirty bit 0x2, notifies property 58 and
   * then requests a rebind.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  /**
   * Returns whatever the setter last stored, or null before any call.
   */
  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  @NonNull
  public static LayoutPadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is
   * not required.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutPadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it in one step. The cast assumes this layout
    // id resolves to a binding of this type.
    return (LayoutPadAccountBinding)ViewDataBinding.<LayoutPadAccountBinding>inflateInternal(inflater, R.layout.layout_pad_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPadAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached, so the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   *  if bindingComponent is not required.
   * @deprecated Use {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutPadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's XML layout parameters are not applied
    // until it is added to a parent.
    return (LayoutPadAccountBinding)ViewDataBinding.<LayoutPadAccountBinding>inflateInternal(inflater, R.layout.layout_pad_account, null, false, bindingComponent);
  }

  public static LayoutPadAccountBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of an inflated layout_pad_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated Use {@link #bind(View)} if bindingComponent is not required.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutPadAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the existing view; the result
    // is cast back to this type.
    return (LayoutPadAccountBinding)bind(bindingComponent, view, R.layout.layout_pad_account);
  }
}
