/*
 * Wraps the item_previous_payments layout and exposes two ConstraintLayout Guideline views and
 * three TextViewBlackPrimary views, named for payment date, payment amount and balance, as typed
 * fields. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout, and
 * the bind overloads reach ViewDataBinding.bind. Overloads that omit the component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemPreviousPaymentsBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing and only serves as an anchor for constraints, yet it is exposed here
   * alongside the text views.
   */
  @NonNull
  public final Guideline gdlBalancePreviousPayments;

  @NonNull
  public final Guideline gdlDescriptionPreviousPayments;

  @NonNull
  public final TextViewBlackPrimary txtBalancePreviousPayments;

  @NonNull
  public final TextViewBlackPrimary txtPaymentAmountPreviousPayments;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDatePreviousPayments;

  /**
   * Subclasses must pass the five views in this parameter order, guidelines first;
   * ItemPreviousPaymentsBindingImpl supplies them from slots 2, 1, 5, 4 and 3 of its bindings
   * array.
   */
  protected ItemPreviousPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gdlBalancePreviousPayments,
      Guideline gdlDescriptionPreviousPayments, TextViewBlackPrimary txtBalancePreviousPayments,
      TextViewBlackPrimary txtPaymentAmountPreviousPayments,
      TextViewBlackPrimary txtPaymentDatePreviousPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlBalancePreviousPayments = gdlBalancePreviousPayments;
    this.gdlDescriptionPreviousPayments = gdlDescriptionPreviousPayments;
    this.txtBalancePreviousPayments = txtBalancePreviousPayments;
    this.txtPaymentAmountPreviousPayments = txtPaymentAmountPreviousPayments;
    this.txtPaymentDatePreviousPayments = txtPaymentDatePreviousPayments;
  }

  @NonNull
  public static ItemPreviousPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ItemPreviousPaymentsBinding>inflateInternal(inflater, R.layout.item_previous_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviousPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the top view gets no parent layout
    // parameters and stays unattached.
    return ViewDataBinding.<ItemPreviousPaymentsBinding>inflateInternal(inflater, R.layout.item_previous_payments, null, false, component);
  }

  public static ItemPreviousPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_previous_payments, because the layout id picks which
    // binding is created; the result is cast to this type.
    return (ItemPreviousPaymentsBinding)bind(component, view, R.layout.item_previous_payments);
  }
}
