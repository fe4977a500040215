/*
 * Declares typed references to the views of a full payment ledger row, plus the static entry
 * points that create a binding for it. The inflate overloads end in inflateInternal with the
 * item_payments_full_ledger layout. The bind overloads wrap a view that was already inflated from
 * that layout. The overloads without a component argument pass DataBindingUtil's default
 * component. The constructor stores each view it is given; the concrete subclasses choose which
 * looked-up view fills which field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemPaymentsFullLedgerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayoutChargePaymentsRow;

  @NonNull
  public final LinearLayout llLayoutTypeRow;

  @NonNull
  public final TextView txtFullLedgerChargesPayments;

  @NonNull
  public final TextView txtFullPaymentLedgerBalance;

  @NonNull
  public final TextView txtFullPaymentLedgerDate;

  @NonNull
  public final TextView txtFullPaymentLedgerFee;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View txtFullPaymentLedgerTypes;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclasses
   * pass 0. The view arguments are stored exactly as passed, with no null check.
   */
  protected ItemPaymentsFullLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayoutChargePaymentsRow, LinearLayout llLayoutTypeRow,
      TextView txtFullLedgerChargesPayments, TextView txtFullPaymentLedgerBalance,
      TextView txtFullPaymentLedgerDate, TextView txtFullPaymentLedgerFee,
      View txtFullPaymentLedgerTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutChargePaymentsRow = llLayoutChargePaymentsRow;
    this.llLayoutTypeRow = llLayoutTypeRow;
    this.txtFullLedgerChargesPayments = txtFullLedgerChargesPayments;
    this.txtFullPaymentLedgerBalance = txtFullPaymentLedgerBalance;
    this.txtFullPaymentLedgerDate = txtFullPaymentLedgerDate;
    this.txtFullPaymentLedgerFee = txtFullPaymentLedgerFee;
    this.txtFullPaymentLedgerTypes = txtFullPaymentLedgerTypes;
  }

  @NonNull
  public static ItemPaymentsFullLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentsFullLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters, or nothing when it is null.
    return ViewDataBinding.<ItemPaymentsFullLedgerBinding>inflateInternal(inflater, R.layout.item_payments_full_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentsFullLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentsFullLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row gets no parent layout parameters here, so callers add it to a parent themselves.
    return ViewDataBinding.<ItemPaymentsFullLedgerBinding>inflateInternal(inflater, R.layout.item_payments_full_ledger, null, false, component);
  }

  public static ItemPaymentsFullLedgerBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from item_payments_full_ledger.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentsFullLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this row's type.
    return (ItemPaymentsFullLedgerBinding)bind(component, view, R.layout.item_payments_full_ledger);
  }
}
