/*
 * Declares the abstract binding for the select-payment-amount layout. It holds public final
 * references to seven views and a bindable SelectPaymentAmountFragment, and offers static inflate
 * and bind factories. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_select_payment_amount. Subclasses implement
 * setSelectPaymentAmountBinder.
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
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TotalAmountSelection;
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.SelectPaymentAmountFragment;

public abstract class FragmentSelectPaymentAmountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSavePaymentAmount;

  @NonNull
  public final ConstraintLayout clSelectPaymentRootLayout;

  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  @NonNull
  public final TextView txtBiMonthlyPaymentAmountNote;

  @NonNull
  public final BackButtonWithText txtSelectPaymentAmount;

  @NonNull
  public final TotalAmountSelection viewTotalBalance;

  /**
   * Returned by getSelectPaymentAmountBinder. It stays null until a subclass stores a fragment
   * here.
   */
  @Bindable
  protected SelectPaymentAmountFragment mSelectPaymentAmountBinder;

  /**
   * Only stores the views a subclass passes in. _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected FragmentSelectPaymentAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSavePaymentAmount,
      ConstraintLayout clSelectPaymentRootLayout, Guideline gdlVerticalLeft,
      Guideline gdlVerticalRight, TextView txtBiMonthlyPaymentAmountNote,
      BackButtonWithText txtSelectPaymentAmount, TotalAmountSelection viewTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePaymentAmount = btnSavePaymentAmount;
    this.clSelectPaymentRootLayout = clSelectPaymentRootLayout;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.txtBiMonthlyPaymentAmountNote = txtBiMonthlyPaymentAmountNote;
    this.txtSelectPaymentAmount = txtSelectPaymentAmount;
    this.viewTotalBalance = viewTotalBalance;
  }

  public abstract void setSelectPaymentAmountBinder(
      @Nullable SelectPaymentAmountFragment selectPaymentAmountBinder);

  @Nullable
  public SelectPaymentAmountFragment getSelectPaymentAmountBinder() {
    return mSelectPaymentAmountBinder;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentSelectPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds the default component.
   */
  @NonNull
  public static FragmentSelectPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_select_payment_amount and returns the result typed by the
   * explicit type argument. The next overload does the same with a null parent and attachToRoot
   * false.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentAmountBinding>inflateInternal(inflater, R.layout.fragment_select_payment_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentAmountBinding>inflateInternal(inflater, R.layout.fragment_select_payment_amount, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentSelectPaymentAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding returned for the view is of another class.
   */
  @Deprecated
  public static FragmentSelectPaymentAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectPaymentAmountBinding)bind(component, view, R.layout.fragment_select_payment_amount);
  }
}
