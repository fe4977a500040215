/*
 * Exposes the views of the full-screen secure-payment dialog layout as non-null final fields and
 * supplies static factories for it. inflate builds a new tree from
 * R.layout.dialog_secure_payment_full_screen, while bind wraps a view that already holds it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that calls the ViewDataBinding helpers. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogSecurePaymentFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelSecurePayment;

  @NonNull
  public final MidSmallMiniButtonView btnContinueSecurePayment;

  @NonNull
  public final AppCompatImageView imgSecureLocked;

  @NonNull
  public final ConstraintLayout rlSecurePaymentRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtSecurePayment;

  @NonNull
  public final TextViewBlackPrimary txtSecurePaymentVerbiage;

  /**
   * Two buttons and two text views share types, so callers must follow this parameter order
   * exactly; a swap would still cast and assign the wrong view.
   */
  protected DialogSecurePaymentFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCancelSecurePayment,
      MidSmallMiniButtonView btnContinueSecurePayment, AppCompatImageView imgSecureLocked,
      ConstraintLayout rlSecurePaymentRootLayout, TextViewBlackPrimary txtSecurePayment,
      TextViewBlackPrimary txtSecurePaymentVerbiage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSecurePayment = btnCancelSecurePayment;
    this.btnContinueSecurePayment = btnContinueSecurePayment;
    this.imgSecureLocked = imgSecureLocked;
    this.rlSecurePaymentRootLayout = rlSecurePaymentRootLayout;
    this.txtSecurePayment = txtSecurePayment;
    this.txtSecurePaymentVerbiage = txtSecurePaymentVerbiage;
  }

  @NonNull
  public static DialogSecurePaymentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate. With attachToRoot true the tree is
    // added to root, and this binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecurePaymentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecurePaymentFullScreenBinding>inflateInternal(inflater, R.layout.dialog_secure_payment_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecurePaymentFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecurePaymentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree is built detached, for code that adds it to a window or
    // container later.
    return ViewDataBinding.<DialogSecurePaymentFullScreenBinding>inflateInternal(inflater, R.layout.dialog_secure_payment_full_screen, null, false, component);
  }

  public static DialogSecurePaymentFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecurePaymentFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding created for dialog_secure_payment_full_screen.
    return (DialogSecurePaymentFullScreenBinding)bind(component, view, R.layout.dialog_secure_payment_full_screen);
  }
}
