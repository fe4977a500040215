/*
 * Declares the binding for the layout_card_and_bank_account_option layout: three view fields plus
 * one bindable variable, mNewAutoPaymentMethodBinder. That variable is an
 * AddEditPaymentMethodFragment, and the layout's option clicks reach its handlers. Storing the
 * variable is left to the concrete subclasses through the abstract setter, which also mark the
 * binding dirty and schedule a rebind; the getter here only reads the field. The static inflate
 * and bind methods all route to ViewDataBinding with this layout's id.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class LayoutCardAndBankAccountOptionBinding extends ViewDataBinding {
  /**
   * One concrete subclass passes null for this view, so it is present only where the layout
   * variant maps btnScanCard.
   */
  @NonNull
  public final BaseButtonView btnScanCard;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtCreditCard;

  /**
   * Null until a setter runs. The subclasses' click handlers read it at click time and skip the
   * call while it is null.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  protected LayoutCardAndBankAccountOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnScanCard, TextView txtBankAccount,
      TextView txtCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanCard = btnScanCard;
    this.txtBankAccount = txtBankAccount;
    this.txtCreditCard = txtCreditCard;
  }

  /**
   * Implementations store the fragment, set their dirty bit and request a rebind. Passing null is
   * allowed and makes later option clicks do nothing.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  @NonNull
  public static LayoutCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardAndBankAccountOptionBinding>inflateInternal(inflater, R.layout.layout_card_and_bank_account_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardAndBankAccountOptionBinding>inflateInternal(inflater, R.layout.layout_card_and_bank_account_option, null, false, component);
  }

  public static LayoutCardAndBankAccountOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardAndBankAccountOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardAndBankAccountOptionBinding)bind(component, view, R.layout.layout_card_and_bank_account_option);
  }
}
