/*
 * Holds typed references to the seven views of an insurance bank-account form: name, bank,
 * routing, account and confirm-account fields, an account type selector and a save button. Its
 * static factories create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_rp_bank_account_for_insurance. The bind overloads
 * cast the result of ViewDataBinding.bind for that same layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.reskin.RPRoutingNumberEditText;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;

public abstract class LayoutRpBankAccountForInsuranceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding keeps the same views
   * for its whole lifetime.
   */
  @NonNull
  public final BaseButtonView btnSaveAccount;

  @NonNull
  public final RPCommonEditText edtAccountNumber;

  @NonNull
  public final RPCommonEditText edtBankName;

  @NonNull
  public final RPCommonEditText edtConfirmAccountNumber;

  @NonNull
  public final RPCommonEditText edtNameOnAccount;

  @NonNull
  public final RPRoutingNumberEditText edtRoutingNumber;

  @NonNull
  public final RPSelectOptionsView viewAccountType;

  protected LayoutRpBankAccountForInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSaveAccount, RPCommonEditText edtAccountNumber,
      RPCommonEditText edtBankName, RPCommonEditText edtConfirmAccountNumber,
      RPCommonEditText edtNameOnAccount, RPRoutingNumberEditText edtRoutingNumber,
      RPSelectOptionsView viewAccountType) {
    // The base class gets the component, the root and the observable count; the views arrive
    // already found, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAccount = btnSaveAccount;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtConfirmAccountNumber = edtConfirmAccountNumber;
    this.edtNameOnAccount = edtNameOnAccount;
    this.edtRoutingNumber = edtRoutingNumber;
    this.viewAccountType = viewAccountType;
  }

  @NonNull
  public static LayoutRpBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the layout is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is forwarded unchanged to the inflation.
    return ViewDataBinding.<LayoutRpBankAccountForInsuranceBinding>inflateInternal(inflater, R.layout.layout_rp_bank_account_for_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutRpBankAccountForInsuranceBinding>inflateInternal(inflater, R.layout.layout_rp_bank_account_for_insurance, null, false, component);
  }

  @NonNull
  public static LayoutRpBankAccountForInsuranceBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it adds the default component and
    // delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBankAccountForInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id travels with the view, and the cast assumes the binding made for that view
    // extends this class.
    return (LayoutRpBankAccountForInsuranceBinding)bind(component, view, R.layout.layout_rp_bank_account_for_insurance);
  }
}
