/*
 * Declares the typed handle for the tablet ledger row layout. It has public final fields for nine
 * guidelines, two row containers, five text views and one plain view, and the protected
 * constructor sets each field once from a subclass. The static inflate methods build a new tree
 * from item_payments_full_ledger_tablet and return its binding. The bind methods attach a binding
 * to a tree already inflated from that layout, and both routes end in library calls that create
 * the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a caller can choose another component only through the
 * deprecated forms.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemPaymentsFullLedgerTabletBinding extends ViewDataBinding {
  /**
   * The Guideline fields are marked nullable, so callers should check them before use. A slot
   * stays null when the inflated tree has no view with the matching id.
   */
  @Nullable
  public final Guideline gdlPaymentsDashboardFullLedgerTabletLeft;

  @Nullable
  public final Guideline gdlPaymentsDashboardFullLedgerTabletRight;

  @Nullable
  public final Guideline gdlPaymentsFullLedgerCenter;

  @Nullable
  public final Guideline gdlPaymentsFullLedgerDate;

  @Nullable
  public final Guideline gdlPaymentsFullLedgerFee;

  @Nullable
  public final Guideline gdlPaymentsFullLedgerLeft;

  @Nullable
  public final Guideline gdlPaymentsFullLedgerRight;

  @Nullable
  public final Guideline gdlPaymentsFullLedgerTablet;

  @Nullable
  public final Guideline guideline12;

  /**
   * The row containers and text fields are marked non-null, so calling code uses them directly
   * without a check.
   */
  @NonNull
  public final LinearLayout llLayoutChargePaymentsRow;

  @NonNull
  public final LinearLayout llLayoutTypeRow;

  @NonNull
  public final TextView txtFullLedgerChargesPayments;

  @NonNull
  public final TextView txtFullLedgerChargesSource;

  @NonNull
  public final TextView txtFullPaymentLedgerBalance;

  @NonNull
  public final TextView txtFullPaymentLedgerDate;

  @NonNull
  public final TextView txtFullPaymentLedgerFee;

  /**
   * Typed as a plain View rather than a TextView, so setting text on it needs a cast to a concrete
   * type first.
   */
  @NonNull
  public final View txtFullPaymentLedgerTypes;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass passes the
   * views positionally, so their order must match this parameter list for each assignment below to
   * land on the right field.
   */
  protected ItemPaymentsFullLedgerTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlPaymentsDashboardFullLedgerTabletLeft,
      Guideline gdlPaymentsDashboardFullLedgerTabletRight, Guideline gdlPaymentsFullLedgerCenter,
      Guideline gdlPaymentsFullLedgerDate, Guideline gdlPaymentsFullLedgerFee,
      Guideline gdlPaymentsFullLedgerLeft, Guideline gdlPaymentsFullLedgerRight,
      Guideline gdlPaymentsFullLedgerTablet, Guideline guideline12,
      LinearLayout llLayoutChargePaymentsRow, LinearLayout llLayoutTypeRow,
      TextView txtFullLedgerChargesPayments, TextView txtFullLedgerChargesSource,
      TextView txtFullPaymentLedgerBalance, TextView txtFullPaymentLedgerDate,
      TextView txtFullPaymentLedgerFee, View txtFullPaymentLedgerTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlPaymentsDashboardFullLedgerTabletLeft = gdlPaymentsDashboardFullLedgerTabletLeft;
    this.gdlPaymentsDashboardFullLedgerTabletRight = gdlPaymentsDashboardFullLedgerTabletRight;
    this.gdlPaymentsFullLedgerCenter = gdlPaymentsFullLedgerCenter;
    this.gdlPaymentsFullLedgerDate = gdlPaymentsFullLedgerDate;
    this.gdlPaymentsFullLedgerFee = gdlPaymentsFullLedgerFee;
    this.gdlPaymentsFullLedgerLeft = gdlPaymentsFullLedgerLeft;
    this.gdlPaymentsFullLedgerRight = gdlPaymentsFullLedgerRight;
    this.gdlPaymentsFullLedgerTablet = gdlPaymentsFullLedgerTablet;
    this.guideline12 = guideline12;
    this.llLayoutChargePaymentsRow = llLayoutChargePaymentsRow;
    this.llLayoutTypeRow = llLayoutTypeRow;
    this.txtFullLedgerChargesPayments = txtFullLedgerChargesPayments;
    this.txtFullLedgerChargesSource = txtFullLedgerChargesSource;
    this.txtFullPaymentLedgerBalance = txtFullPaymentLedgerBalance;
    this.txtFullPaymentLedgerDate = txtFullPaymentLedgerDate;
    this.txtFullPaymentLedgerFee = txtFullPaymentLedgerFee;
    this.txtFullPaymentLedgerTypes = txtFullPaymentLedgerTypes;
  }

  @NonNull
  public static ItemPaymentsFullLedgerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentsFullLedgerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding the library
    // creates for it, typed to this class.
    return ViewDataBinding.<ItemPaymentsFullLedgerTabletBinding>inflateInternal(inflater, R.layout.item_payments_full_ledger_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentsFullLedgerTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentsFullLedgerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentsFullLedgerTabletBinding>inflateInternal(inflater, R.layout.item_payments_full_ledger_tablet, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_payments_full_ledger_tablet instead of inflating a new
   * one.
   */
  public static ItemPaymentsFullLedgerTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentsFullLedgerTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, and the cast narrows it to this type.
    return (ItemPaymentsFullLedgerTabletBinding)bind(component, view, R.layout.item_payments_full_ledger_tablet);
  }
}
