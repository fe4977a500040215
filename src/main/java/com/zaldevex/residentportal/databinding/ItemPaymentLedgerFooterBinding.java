/*
 * Wraps the item_payment_ledger_footer layout and exposes a single text view, txtFooter, with no
 * bindable variables. Every inflate and bind factory resolves to ViewDataBinding.inflateInternal
 * or bind with that layout id; the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Callers set the footer text directly on txtFooter, since there is no variable to bind.
 */
public abstract class ItemPaymentLedgerFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackSecondary txtFooter;

  /**
   * txtFooter is final and assigned once, so it always refers to the view found when the binding
   * was created.
   */
  protected ItemPaymentLedgerFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBlackSecondary txtFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFooter = txtFooter;
  }

  @NonNull
  public static ItemPaymentLedgerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentLedgerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot, so the footer is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPaymentLedgerFooterBinding>inflateInternal(inflater, R.layout.item_payment_ledger_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentLedgerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentLedgerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemPaymentLedgerFooterBinding>inflateInternal(inflater, R.layout.item_payment_ledger_footer, null, false, component);
  }

  public static ItemPaymentLedgerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentLedgerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to the footer type; the view must be the root of an
    // item_payment_ledger_footer layout.
    return (ItemPaymentLedgerFooterBinding)bind(component, view, R.layout.item_payment_ledger_footer);
  }
}
