/*
 * Holds typed references to the nine views of the fragment_rp_monthly_payment_amount_selection
 * layout and one bindable fragment variable, and offers static inflate and bind entry points.
 * Every factory ends in ViewDataBinding: the inflate overloads pass
 * R.layout.fragment_rp_monthly_payment_amount_selection to inflateInternal, and the bind overloads
 * pass the same layout id together with an existing view. A subclass supplies the view instances
 * through the protected constructor and implements the variable setter. The getter here reads back
 * the protected field that the setter writes.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPMonthlyPaymentAmountSelectionFragment;

/**
 * Abstract, so instances come from the inflate and bind factories below rather than from direct
 * construction.
 */
public abstract class FragmentRpMonthlyPaymentAmountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText baseListFragmentTitle;

  @NonNull
  public final BaseButtonView btnSavePaymentAmount;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView txtMonthlyPaymentAmountNote;

  @NonNull
  public final TotalAmountSelection viewOtherAmount;

  @NonNull
  public final TotalAmountSelection viewTotalBalance;

  @Bindable
  protected RPMonthlyPaymentAmountSelectionFragment mFragmentRPMonthlyPaymentAmountSelection;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and each view argument is stored in
   * the final field of the same name.
   */
  protected FragmentRpMonthlyPaymentAmountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText baseListFragmentTitle,
      BaseButtonView btnSavePaymentAmount, ConstraintLayout clRootLayout, Guideline gdlLeft,
      Guideline gdlRight, ScrollView scrollView3, TextView txtMonthlyPaymentAmountNote,
      TotalAmountSelection viewOtherAmount, TotalAmountSelection viewTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListFragmentTitle = baseListFragmentTitle;
    this.btnSavePaymentAmount = btnSavePaymentAmount;
    this.clRootLayout = clRootLayout;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.scrollView3 = scrollView3;
    this.txtMonthlyPaymentAmountNote = txtMonthlyPaymentAmountNote;
    this.viewOtherAmount = viewOtherAmount;
    this.viewTotalBalance = viewTotalBalance;
  }

  public abstract void setFragmentRPMonthlyPaymentAmountSelection(
      @Nullable RPMonthlyPaymentAmountSelectionFragment fragmentRPMonthlyPaymentAmountSelection);

  /**
   * Returns whatever the last setter call stored, or null if the setter has not been called.
   */
  @Nullable
  public RPMonthlyPaymentAmountSelectionFragment getFragmentRPMonthlyPaymentAmountSelection() {
    return mFragmentRPMonthlyPaymentAmountSelection;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null when none has been registered.
   */
  @NonNull
  public static FragmentRpMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; with a null root there is
    // nothing to attach to.
    return ViewDataBinding.<FragmentRpMonthlyPaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_monthly_payment_amount_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is detached and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentRpMonthlyPaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_monthly_payment_amount_selection, null, false, component);
  }

  @NonNull
  public static FragmentRpMonthlyPaymentAmountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMonthlyPaymentAmountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding produces for this layout id is of this
    // type, so view must be the root of a hierarchy inflated from that layout.
    return (FragmentRpMonthlyPaymentAmountSelectionBinding)bind(component, view, R.layout.fragment_rp_monthly_payment_amount_selection);
  }
}
