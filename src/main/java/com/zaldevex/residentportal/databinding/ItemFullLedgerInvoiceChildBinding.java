/*
 * Declares the public view holder for layout item_full_ledger_invoice_child: two final fields, a
 * LinkTextView and a TextViewBlackPrimary, set once by the constructor that subclasses call. The
 * static inflate and bind overloads all funnel into the library's inflateInternal or bind with
 * that layout id. When the caller gives no component, they fill in DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemFullLedgerInvoiceChildBinding extends ViewDataBinding {
  @NonNull
  public final LinkTextView txtInvoiceChildId;

  @NonNull
  public final TextViewBlackPrimary txtUnpaidAmountChild;

  /**
   * _localFieldCount tells the parent how many observable fields to track;
   * ItemFullLedgerInvoiceChildBindingImpl passes 0.
   */
  protected ItemFullLedgerInvoiceChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkTextView txtInvoiceChildId, TextViewBlackPrimary txtUnpaidAmountChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInvoiceChildId = txtInvoiceChildId;
    this.txtUnpaidAmountChild = txtUnpaidAmountChild;
  }

  @NonNull
  public static ItemFullLedgerInvoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullLedgerInvoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullLedgerInvoiceChildBinding>inflateInternal(inflater, R.layout.item_full_ledger_invoice_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullLedgerInvoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullLedgerInvoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stands alone until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<ItemFullLedgerInvoiceChildBinding>inflateInternal(inflater, R.layout.item_full_ledger_invoice_child, null, false, component);
  }

  public static ItemFullLedgerInvoiceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullLedgerInvoiceChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from item_full_ledger_invoice_child,
    // the layout id passed here.
    return (ItemFullLedgerInvoiceChildBinding)bind(component, view, R.layout.item_full_ledger_invoice_child);
  }
}
