/*
 * Holds typed references to the six views of item_ledger_payments: a TextViewBlackSecondary
 * footer, a TextViewBlackPrimary header and four AppCompatTextViews. Static factories inflate
 * R.layout.item_ledger_payments or attach to an existing view from it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. Fields are final and
 * set only by the constructor, which subclasses call after locating the views.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class ItemLedgerPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackSecondary txtFooter;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  @NonNull
  public final AppCompatTextView txtPaymentsLedgerItemBalance;

  @NonNull
  public final AppCompatTextView txtPaymentsLedgerItemDate;

  @NonNull
  public final AppCompatTextView txtPaymentsLedgerItemPerson;

  @NonNull
  public final AppCompatTextView txtPaymentsLedgerPaymentTypes;

  /**
   * Argument order matters: the last four are all AppCompatTextView, so a swapped pair would
   * compile yet put the balance, date, person and payment-types views behind the wrong fields.
   */
  protected ItemLedgerPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBlackSecondary txtFooter, TextViewBlackPrimary txtHeader,
      AppCompatTextView txtPaymentsLedgerItemBalance, AppCompatTextView txtPaymentsLedgerItemDate,
      AppCompatTextView txtPaymentsLedgerItemPerson, AppCompatTextView txtPaymentsLedgerPaymentTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFooter = txtFooter;
    this.txtHeader = txtHeader;
    this.txtPaymentsLedgerItemBalance = txtPaymentsLedgerItemBalance;
    this.txtPaymentsLedgerItemDate = txtPaymentsLedgerItemDate;
    this.txtPaymentsLedgerItemPerson = txtPaymentsLedgerItemPerson;
    this.txtPaymentsLedgerPaymentTypes = txtPaymentsLedgerPaymentTypes;
  }

  /**
   * Pass the future parent as root with attachToRoot false so the root view receives layout
   * parameters from it while the caller decides when to add it.
   */
  @NonNull
  public static ItemLedgerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLedgerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerPaymentsBinding>inflateInternal(inflater, R.layout.item_ledger_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLedgerPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemLedgerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerPaymentsBinding>inflateInternal(inflater, R.layout.item_ledger_payments, null, false, component);
  }

  public static ItemLedgerPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLedgerPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLedgerPaymentsBinding)bind(component, view, R.layout.item_ledger_payments);
  }
}
