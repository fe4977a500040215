/*
 * Wraps the item_payment_ledger_header layout and exposes its root ConstraintLayout and a single
 * header text view. It has no bindable variables, so callers work with the two fields directly.
 * Every factory resolves to ViewDataBinding.inflateInternal or bind with that layout id; the forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Unlike the footer binding, this one also exposes its root layout, so callers can change the
 * header container itself, not just its text.
 */
public abstract class ItemPaymentLedgerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootPaymentLedgerHeader;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * Both view fields are final and assigned only here, so they keep pointing at the views found
   * when the binding was made.
   */
  protected ItemPaymentLedgerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootPaymentLedgerHeader,
      TextViewBlackPrimary txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootPaymentLedgerHeader = clRootPaymentLedgerHeader;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ItemPaymentLedgerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentLedgerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot; with a null root, the inflated header gets no
    // parent layout params.
    return ViewDataBinding.<ItemPaymentLedgerHeaderBinding>inflateInternal(inflater, R.layout.item_payment_ledger_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentLedgerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentLedgerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a list or container.
    return ViewDataBinding.<ItemPaymentLedgerHeaderBinding>inflateInternal(inflater, R.layout.item_payment_ledger_header, null, false, component);
  }

  public static ItemPaymentLedgerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentLedgerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to the header type; this holds only when the view is the root of an
    // item_payment_ledger_header layout.
    return (ItemPaymentLedgerHeaderBinding)bind(component, view, R.layout.item_payment_ledger_header);
  }
}
