/*
 * Declares the binding for the ledger tab bar layout. It holds four TextView fields for the full,
 * payments, charges and filter tabs, plus one bindable PaymentsLedgerTabletFragment variable. A
 * subclass stores that variable and reacts to it. Static inflate and bind overloads create or
 * attach an instance for R.layout.item_payments_ledger_tablayout. The short forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment;

public abstract class ItemPaymentsLedgerTablayoutBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected PaymentsLedgerTabletFragment mPaymentDashBoardTabletViewBinder;

  public final TextView txtChargesLedgerTablet;
  public final TextView txtFilterLedgerTablet;
  public final TextView txtFullLedgerTablet;
  public final TextView txtPaymentsLedgerTablet;
  // declare getters and setters for variable fields

  public PaymentsLedgerTabletFragment getPaymentDashBoardTabletViewBinder() { return mPaymentDashBoardTabletViewBinder; }
  /**
   * Abstract so the implementing class can store the fragment, mark its dirty bit and request a
   * rebind in one step. The getter above only returns the stored field.
   */
  public abstract void setPaymentDashBoardTabletViewBinder(@Nullable PaymentsLedgerTabletFragment newPaymentDashBoardTabletViewBinder);
  // init
  protected ItemPaymentsLedgerTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView txtChargesLedgerTablet, TextView txtFilterLedgerTablet, TextView txtFullLedgerTablet
    , TextView txtPaymentsLedgerTablet
  ) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to watch. The
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The tab views are assigned once here and never change for the life of the binding.
    this.txtChargesLedgerTablet = txtChargesLedgerTablet;
    this.txtFilterLedgerTablet = txtFilterLedgerTablet;
    this.txtFullLedgerTablet = txtFullLedgerTablet;
    this.txtPaymentsLedgerTablet = txtPaymentsLedgerTablet;
  }

  public static ItemPaymentsLedgerTablayoutBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPaymentsLedgerTablayoutBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tab bar layout with root as parent, attaching it only when attachToRoot is
    // true, and returns the binding tied to the inflated root.
    return ViewDataBinding.<ItemPaymentsLedgerTablayoutBinding>inflateInternal(inflater, R.layout.item_payments_ledger_tablayout, root, attachToRoot, component);
  }

  public static ItemPaymentsLedgerTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPaymentsLedgerTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemPaymentsLedgerTablayoutBinding>inflateInternal(inflater, R.layout.item_payments_ledger_tablayout, null, false, component);
  }

  public static ItemPaymentsLedgerTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPaymentsLedgerTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the tab bar layout.
    return (ItemPaymentsLedgerTablayoutBinding)bind(component, view, R.layout.item_payments_ledger_tablayout);
  }

}
