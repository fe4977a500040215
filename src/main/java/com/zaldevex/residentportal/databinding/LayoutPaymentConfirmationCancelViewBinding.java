/*
 * Declares the typed view fields and the PaymentConfirmationFragment variable for the payment
 * confirmation and cancel layout, plus static factories to create or attach it. Each inflate
 * overload ends in inflateInternal with R.layout.layout_payment_confirmation_cancel_view. Each
 * bind overload casts the binding obtained for an existing view. A concrete subclass supplies the
 * views through the constructor in its fixed parameter order and implements setConfirmationBinder.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment;

/**
 * Holds final references to the layout's views, so callers reach them without findViewById. The
 * fragment variable is stored here, but its setter is left to the subclass.
 */
public abstract class LayoutPaymentConfirmationCancelViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCancelPayment;

  @NonNull
  public final ConstraintLayout clRootCancelView;

  @NonNull
  public final ConstraintLayout clSavePDF;

  @NonNull
  public final Guideline gdlLeftCancelPayment;

  @NonNull
  public final Guideline gdlLeftSavePdf;

  @NonNull
  public final Guideline gdlRightCancelPayment;

  @NonNull
  public final Guideline gdlRightSavePdf;

  @NonNull
  public final ConstraintLayout llSchedulePaymentView;

  @NonNull
  public final ToolDotProgress pbarSchedulePayment;

  @NonNull
  public final TextViewBlackPrimary txtCancelPaymentDisclaimer;

  @NonNull
  public final TextViewBlackPrimary txtEventRegistered;

  @NonNull
  public final TextView txtPaymentCancel;

  @NonNull
  public final TextView txtPaymentConfirmationDisclaimer;

  @NonNull
  public final TextViewBlackPrimary txtSchedulePaymentDisclaimer;

  @NonNull
  public final MidSmallMiniButtonView txtSetupAutoPayment;

  @Bindable
  protected PaymentConfirmationFragment mConfirmationBinder;

  /**
   * The concrete binding must pass each view in exactly this parameter order. Swapping two views
   * of the same type would compile and then bind the wrong view. _localFieldCount sizes the
   * superclass table of observed fields.
   */
  protected LayoutPaymentConfirmationCancelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCancelPayment, ConstraintLayout clRootCancelView,
      ConstraintLayout clSavePDF, Guideline gdlLeftCancelPayment, Guideline gdlLeftSavePdf,
      Guideline gdlRightCancelPayment, Guideline gdlRightSavePdf,
      ConstraintLayout llSchedulePaymentView, ToolDotProgress pbarSchedulePayment,
      TextViewBlackPrimary txtCancelPaymentDisclaimer, TextViewBlackPrimary txtEventRegistered,
      TextView txtPaymentCancel, TextView txtPaymentConfirmationDisclaimer,
      TextViewBlackPrimary txtSchedulePaymentDisclaimer,
      MidSmallMiniButtonView txtSetupAutoPayment) {
    // The superclass must be set up before the fields are assigned, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCancelPayment = clCancelPayment;
    this.clRootCancelView = clRootCancelView;
    this.clSavePDF = clSavePDF;
    this.gdlLeftCancelPayment = gdlLeftCancelPayment;
    this.gdlLeftSavePdf = gdlLeftSavePdf;
    this.gdlRightCancelPayment = gdlRightCancelPayment;
    this.gdlRightSavePdf = gdlRightSavePdf;
    this.llSchedulePaymentView = llSchedulePaymentView;
    this.pbarSchedulePayment = pbarSchedulePayment;
    this.txtCancelPaymentDisclaimer = txtCancelPaymentDisclaimer;
    this.txtEventRegistered = txtEventRegistered;
    this.txtPaymentCancel = txtPaymentCancel;
    this.txtPaymentConfirmationDisclaimer = txtPaymentConfirmationDisclaimer;
    this.txtSchedulePaymentDisclaimer = txtSchedulePaymentDisclaimer;
    this.txtSetupAutoPayment = txtSetupAutoPayment;
  }

  /**
   * Implementations store the fragment, mark it dirty, notify id 18 and request a rebind.
   */
  public abstract void setConfirmationBinder(@Nullable PaymentConfirmationFragment confirmationBinder);

  @Nullable
  public PaymentConfirmationFragment getConfirmationBinder() {
    // Returns the last value passed to the setter, or null if the setter was never called.
    return mConfirmationBinder;
  }

  @NonNull
  public static LayoutPaymentConfirmationCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentConfirmationCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must match this class, because inflateInternal's result is typed
    // as this binding.
    return ViewDataBinding.<LayoutPaymentConfirmationCancelViewBinding>inflateInternal(inflater, R.layout.layout_payment_confirmation_cancel_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentConfirmationCancelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied until the caller adds
    // the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentConfirmationCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is created detached, the same as calling the three-argument
    // form with no root.
    return ViewDataBinding.<LayoutPaymentConfirmationCancelViewBinding>inflateInternal(inflater, R.layout.layout_payment_confirmation_cancel_view, null, false, component);
  }

  public static LayoutPaymentConfirmationCancelViewBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentConfirmationCancelViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when the view's layout is
    // layout_payment_confirmation_cancel_view.
    return (LayoutPaymentConfirmationCancelViewBinding)bind(component, view, R.layout.layout_payment_confirmation_cancel_view);
  }
}
