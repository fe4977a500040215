/*
 * Holds the seven views of the payment-cancel dialog layout as final fields, including the cancel
 * and keep-payment buttons, a disclaimer TextView and an AppCompatTextView title. Callers obtain
 * it by inflating R.layout.dialog_payment_cancel or by binding an inflated root. The
 * component-free overloads look up DataBindingUtil's default component and delegate to the
 * deprecated Object-typed overloads, which call into ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class DialogPaymentCancelBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancelPayment;

  @NonNull
  public final BaseButtonView btnKeepMyPayment;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final TextView txtCancelPaymentDisclaimer;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The two BaseButtonView parameters share a type, as do the two ConstraintLayout ones, so
   * callers must keep this exact order. Otherwise btnCancelPayment and btnKeepMyPayment, or the
   * two layouts, are swapped silently.
   */
  protected DialogPaymentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCancelPayment, BaseButtonView btnKeepMyPayment,
      ConstraintLayout clRootContainer, ConstraintLayout clRootDialog,
      TextView txtCancelPaymentDisclaimer, AppCompatTextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPayment = btnCancelPayment;
    this.btnKeepMyPayment = btnKeepMyPayment;
    this.clRootContainer = clRootContainer;
    this.clRootDialog = clRootDialog;
    this.txtCancelPaymentDisclaimer = txtCancelPaymentDisclaimer;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller decides where the
    // root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // ViewDataBinding inflates the layout id and returns the binding subclass registered for it,
    // which is cast here to this type.
    return (DialogPaymentCancelBinding)ViewDataBinding.<DialogPaymentCancelBinding>inflateInternal(inflater, R.layout.dialog_payment_cancel, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as the detached variant, but the caller's parent and attach choice are passed through
    // unchanged.
    return (DialogPaymentCancelBinding)ViewDataBinding.<DialogPaymentCancelBinding>inflateInternal(inflater, R.layout.dialog_payment_cancel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPaymentCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPaymentCancelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated dialog_payment_cancel layout.
    return (DialogPaymentCancelBinding)bind(bindingComponent, view, R.layout.dialog_payment_cancel);
  }
}
