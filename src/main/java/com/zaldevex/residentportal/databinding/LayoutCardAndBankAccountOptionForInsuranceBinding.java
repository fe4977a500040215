/*
 * Declares the binding for the layout_card_and_bank_account_option_for_insurance layout: two
 * option TextViews and one bindable AddEditPaymentMethodForInsuranceFragment variable, with no
 * scan-card view. Concrete subclasses implement the abstract setter that stores that fragment and
 * schedules a rebind, and the getter returns whatever was last stored. The static inflate
 * overloads build the layout and bind wraps an existing view. The versions without a component use
 * DataBindingUtil's default, and every route passes this layout's id to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment;

public abstract class LayoutCardAndBankAccountOptionForInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtCreditCard;

  /**
   * Null until the subclass setter stores a fragment. Code reading it through the getter must
   * allow for that.
   */
  @Bindable
  protected AddEditPaymentMethodForInsuranceFragment mNewAutoPaymentMethodBinder;

  protected LayoutCardAndBankAccountOptionForInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtBankAccount, TextView txtCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBankAccount = txtBankAccount;
    this.txtCreditCard = txtCreditCard;
  }

  /**
   * Implementations may receive null; the stored value replaces any earlier fragment.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodForInsuranceFragment newAutoPaymentMethodBinder);

  @Nullable
  public AddEditPaymentMethodForInsuranceFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  @NonNull
  public static LayoutCardAndBankAccountOptionForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardAndBankAccountOptionForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chosen here decides which view tree is built. The result is cast to this type,
    // so the layout must be one this binding maps.
    return ViewDataBinding.<LayoutCardAndBankAccountOptionForInsuranceBinding>inflateInternal(inflater, R.layout.layout_card_and_bank_account_option_for_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardAndBankAccountOptionForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardAndBankAccountOptionForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardAndBankAccountOptionForInsuranceBinding>inflateInternal(inflater, R.layout.layout_card_and_bank_account_option_for_insurance, null, false, component);
  }

  public static LayoutCardAndBankAccountOptionForInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardAndBankAccountOptionForInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardAndBankAccountOptionForInsuranceBinding)bind(component, view, R.layout.layout_card_and_bank_account_option_for_insurance);
  }
}
