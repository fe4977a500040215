/*
 * Wraps the secure-payment info dialog layout, exposing only its close button as a non-null final
 * field, and provides static inflate and bind factories for R.layout.dialog_secure_payment_info.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that call the ViewDataBinding helpers. A subclass provides the button
 * through the protected constructor.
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
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;

public abstract class DialogSecurePaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCloseSecureDialog;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, where it sizes the table of observed
   * fields.
   */
  protected DialogSecurePaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCloseSecureDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSecureDialog = btnCloseSecureDialog;
  }

  @NonNull
  public static DialogSecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root; either way the binding for that tree
    // is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecurePaymentInfoBinding>inflateInternal(inflater, R.layout.dialog_secure_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSecurePaymentInfoBinding>inflateInternal(inflater, R.layout.dialog_secure_payment_info, null, false, component);
  }

  public static DialogSecurePaymentInfoBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecurePaymentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSecurePaymentInfoBinding)bind(component, view, R.layout.dialog_secure_payment_info);
  }
}
