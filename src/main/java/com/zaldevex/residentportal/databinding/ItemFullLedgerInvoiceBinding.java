/*
 * Exposes the views of the item_full_ledger_invoice layout and the inflate and bind entry points
 * that create the binding. The layout has a ConstraintLayout, a guideline, an arrow image, a small
 * button view, a nested RecyclerView and three text views. The inflate overloads go through
 * ViewDataBinding with the layout resource, and bind wraps a root view inflated elsewhere. All
 * view fields are final and set once by the constructor. No layout variable is declared, so any
 * text, image or list content must be applied through these fields directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract; the subclass supplies rebinding behaviour while this class holds the eight view
 * references.
 */
public abstract class ItemFullLedgerInvoiceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRootFullLedgerStripe;

  /**
   * A Guideline draws nothing; it is exposed so its position can be read or changed from code.
   */
  @NonNull
  public final Guideline gdlLeftForUnpaidTotal;

  @NonNull
  public final AppCompatImageView imgFullLedgerUpAndDownArrow;

  /**
   * Its declared type is MidSmallMiniButtonView, so that class's methods are the ones available on
   * it.
   */
  @NonNull
  public final MidSmallMiniButtonView linkTextViewBoleto;

  /**
   * A list nested inside this item; the binding gives it no adapter.
   */
  @NonNull
  public final RecyclerView rvChildInvoice;

  @NonNull
  public final AppCompatTextView txtDueDateFullLedger;

  @NonNull
  public final LinkTextView txtInvoiceId;

  @NonNull
  public final TextViewBlackPrimary txtUnpaidAmount;

  /**
   * Stores the views in the order the subclass passes them, without checks; _localFieldCount goes
   * unchanged to the base class.
   */
  protected ItemFullLedgerInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootFullLedgerStripe,
      Guideline gdlLeftForUnpaidTotal, AppCompatImageView imgFullLedgerUpAndDownArrow,
      MidSmallMiniButtonView linkTextViewBoleto, RecyclerView rvChildInvoice,
      AppCompatTextView txtDueDateFullLedger, LinkTextView txtInvoiceId,
      TextViewBlackPrimary txtUnpaidAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootFullLedgerStripe = clRootFullLedgerStripe;
    this.gdlLeftForUnpaidTotal = gdlLeftForUnpaidTotal;
    this.imgFullLedgerUpAndDownArrow = imgFullLedgerUpAndDownArrow;
    this.linkTextViewBoleto = linkTextViewBoleto;
    this.rvChildInvoice = rvChildInvoice;
    this.txtDueDateFullLedger = txtDueDateFullLedger;
    this.txtInvoiceId = txtInvoiceId;
    this.txtUnpaidAmount = txtUnpaidAmount;
  }

  @NonNull
  public static ItemFullLedgerInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullLedgerInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; when false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemFullLedgerInvoiceBinding>inflateInternal(inflater, R.layout.item_full_ledger_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullLedgerInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullLedgerInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemFullLedgerInvoiceBinding>inflateInternal(inflater, R.layout.item_full_ledger_invoice, null, false, component);
  }

  public static ItemFullLedgerInvoiceBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullLedgerInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_full_ledger_invoice for the cast to hold.
    return (ItemFullLedgerInvoiceBinding)bind(component, view, R.layout.item_full_ledger_invoice);
  }
}
