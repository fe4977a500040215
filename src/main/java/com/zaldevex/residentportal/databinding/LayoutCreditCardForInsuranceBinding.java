/*
 * Abstract binding for layout_credit_card_for_insurance. It exposes four views and one bindable
 * fragment variable to code that inflates or binds that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 * Subclasses supply the views through the protected constructor and implement the fragment setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.CreditCardEditText;
import com.zaldevex.residentportal.common.components.ExpiryDateEditText;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment;

public abstract class LayoutCreditCardForInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSavePaymentInfo;

  @NonNull
  public final CreditCardEditText edtCreditCardNumber;

  @NonNull
  public final ExpiryDateEditText edtExpDate;

  @NonNull
  public final CommonEditText edtNameOnCard;

  /**
   * Holds the fragment set through setInsurancePaymentMethodBinder and returned by
   * getInsurancePaymentMethodBinder.
   */
  @Bindable
  protected AddEditPaymentMethodForInsuranceFragment mInsurancePaymentMethodBinder;

  /**
   * Stores the views mapped by a subclass, and passes the local field count on to ViewDataBinding
   * for change tracking.
   */
  protected LayoutCreditCardForInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSavePaymentInfo,
      CreditCardEditText edtCreditCardNumber, ExpiryDateEditText edtExpDate,
      CommonEditText edtNameOnCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePaymentInfo = btnSavePaymentInfo;
    this.edtCreditCardNumber = edtCreditCardNumber;
    this.edtExpDate = edtExpDate;
    this.edtNameOnCard = edtNameOnCard;
  }

  /**
   * Left abstract so each subclass decides whether setting the fragment marks anything dirty or
   * requests a rebind.
   */
  public abstract void setInsurancePaymentMethodBinder(
      @Nullable AddEditPaymentMethodForInsuranceFragment insurancePaymentMethodBinder);

  /**
   * Returns whatever fragment was last stored, or null before any was set.
   */
  @Nullable
  public AddEditPaymentMethodForInsuranceFragment getInsurancePaymentMethodBinder() {
    return mInsurancePaymentMethodBinder;
  }

  /**
   * Uses the default binding component, then inflates under root and attaches when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutCreditCardForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component, which may be null, and returns the binding of the new
    // view tree.
    return ViewDataBinding.<LayoutCreditCardForInsuranceBinding>inflateInternal(inflater, R.layout.layout_credit_card_for_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreditCardForInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutCreditCardForInsuranceBinding>inflateInternal(inflater, R.layout.layout_credit_card_for_insurance, null, false, component);
  }

  public static LayoutCreditCardForInsuranceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditCardForInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as this layout using the given component and casts the result to this type.
    return (LayoutCreditCardForInsuranceBinding)bind(component, view, R.layout.layout_credit_card_for_insurance);
  }
}
