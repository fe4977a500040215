/*
 * Declares the binding for the card-or-bank-account option layout, exposing its bank account and
 * credit card TextViews as final fields. Static factories inflate
 * R.layout.layout_rp_card_and_bank_account_option or attach to an existing view of it. Overloads
 * without a component argument forward to DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutRpCardAndBankAccountOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtCreditCard;

  /**
   * Both views are plain TextViews matched by position, so a subclass passing them in the wrong
   * order would fill each field with the other view without any error.
   */
  protected LayoutRpCardAndBankAccountOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBankAccount, TextView txtCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBankAccount = txtBankAccount;
    this.txtCreditCard = txtCreditCard;
  }

  @NonNull
  public static LayoutRpCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this binding.
    return ViewDataBinding.<LayoutRpCardAndBankAccountOptionBinding>inflateInternal(inflater, R.layout.layout_rp_card_and_bank_account_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpCardAndBankAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<LayoutRpCardAndBankAccountOptionBinding>inflateInternal(inflater, R.layout.layout_rp_card_and_bank_account_option, null, false, component);
  }

  public static LayoutRpCardAndBankAccountOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpCardAndBankAccountOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since lookup uses this layout id.
    return (LayoutRpCardAndBankAccountOptionBinding)bind(component, view, R.layout.layout_rp_card_and_bank_account_option);
  }
}
