/*
 * Holds typed references to the four views of item_ledger_charges and static factories that
 * inflate R.layout.item_ledger_charges or attach to a view already inflated from it. The date view
 * is held as a plain View, the description as a BaseTextView and the header as a
 * TextViewBlackPrimary, so callers only get the methods of those types. Each factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.zaldevex.residentportal.common.components.BaseTextView;

public abstract class ItemLedgerChargesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtChargesLedgerBalance;

  /**
   * Typed only as View, so text setters are not reachable through this field without a cast.
   */
  @NonNull
  public final View txtChargesLedgerDate;

  @NonNull
  public final BaseTextView txtChargesLedgerDescription;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * Views arrive already located in the inflated tree; the parent is told how many observed fields
   * to track.
   */
  protected ItemLedgerChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtChargesLedgerBalance, View txtChargesLedgerDate,
      BaseTextView txtChargesLedgerDescription, TextViewBlackPrimary txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChargesLedgerBalance = txtChargesLedgerBalance;
    this.txtChargesLedgerDate = txtChargesLedgerDate;
    this.txtChargesLedgerDescription = txtChargesLedgerDescription;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ItemLedgerChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLedgerChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerChargesBinding>inflateInternal(inflater, R.layout.item_ledger_charges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLedgerChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLedgerChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerChargesBinding>inflateInternal(inflater, R.layout.item_ledger_charges, null, false, component);
  }

  /**
   * The result's concrete class may be any subclass of this type, so callers should rely only on
   * the fields declared here.
   */
  public static ItemLedgerChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLedgerChargesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLedgerChargesBinding)bind(component, view, R.layout.item_ledger_charges);
  }
}
