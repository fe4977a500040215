/*
 * Declares the binding for the monthly payment amount selection layout: nine non-null view
 * references, plus one bindable fragment variable that a subclass must know how to set. The static
 * factories either inflate the layout or attach to an already inflated view. Overloads without a
 * component argument delegate with DataBindingUtil's default component, and all paths use
 * R.layout.fragment_monthly_payment_amount_selection.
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
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.MonthlyPaymentAmountSelectionFragment;

public abstract class FragmentMonthlyPaymentAmountSelectionBinding extends ViewDataBinding {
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

  /**
   * The fragment variable is written only through the abstract setter, so the getter returns null
   * until a subclass stores a value.
   */
  @Bindable
  protected MonthlyPaymentAmountSelectionFragment mFragmentMonthlyPaymentAmountSelection;

  /**
   * The view references are stored as given and are final, so they cannot be swapped after
   * construction. _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentMonthlyPaymentAmountSelectionBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass decides what setting the fragment does, such as whether it stores the value or
   * triggers a rebind.
   */
  public abstract void setFragmentMonthlyPaymentAmountSelection(
      @Nullable MonthlyPaymentAmountSelectionFragment FragmentMonthlyPaymentAmountSelection);

  @Nullable
  public MonthlyPaymentAmountSelectionFragment getFragmentMonthlyPaymentAmountSelection() {
    return mFragmentMonthlyPaymentAmountSelection;
  }

  @NonNull
  public static FragmentMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for the overload below with the default component, giving a detached view
    // because the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, inflateInternal cannot apply parent layout params to the root, so a caller
    // needing them should use the overload that takes a ViewGroup.
    return ViewDataBinding.<FragmentMonthlyPaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_monthly_payment_amount_selection, null, false, component);
  }

  @NonNull
  public static FragmentMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyPaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentMonthlyPaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_monthly_payment_amount_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyPaymentAmountSelectionBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyPaymentAmountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since that layout id is what bind
    // is given.
    return (FragmentMonthlyPaymentAmountSelectionBinding)bind(component, view, R.layout.fragment_monthly_payment_amount_selection);
  }
}
