/*
 * Declares the typed binding for the Stripe invoice payment layout, which holds eleven views as
 * public final fields. They are the action bar, estimated charges, scroll container, inner and
 * root constraint layouts, error banner, invoice selector, note input, terms text, next button and
 * a frame layout. The class declares no bindable variables, so it offers only the constructor that
 * stores resolved views and the static inflate and bind helpers. Each helper resolves to
 * R.layout.fragment_rp_make_payment_stripe_invoice, and the non-deprecated overloads fetch the
 * default component from DataBindingUtil before delegating.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentRpMakePaymentStripeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abMakePaymentStripe;

  @NonNull
  public final BaseButtonView btnNextMakePaymentStripe;

  @NonNull
  public final ConstraintLayout clInnerMakePaymentStripe;

  /**
   * This is the root of the layout; the implementation fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout clRootMakePaymentStripe;

  @NonNull
  public final RPExpandedEdittext edtAddNoteMakePaymentStripe;

  @NonNull
  public final ErrorBannerView errorBannerMakePaymentStripe;

  @NonNull
  public final AutoPaymentEstimatedCharges estimatedChargesMakePaymentStripe;

  @NonNull
  public final FrameLayout flMakePaymentStripeInvoice;

  @NonNull
  public final NestedScrollView nsMakePaymentStripe;

  @NonNull
  public final RPSelectOptionsView tfSelectInvoice;

  @NonNull
  public final TextViewBlackPrimary txtPaymentSummaryTermsMakePaymentStripe;

  /**
   * Stores each view exactly once. The parameter order here differs from the slot order used by
   * the implementation, so arguments must be matched by type and position whenever this
   * constructor changes.
   */
  protected FragmentRpMakePaymentStripeInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abMakePaymentStripe,
      BaseButtonView btnNextMakePaymentStripe, ConstraintLayout clInnerMakePaymentStripe,
      ConstraintLayout clRootMakePaymentStripe, RPExpandedEdittext edtAddNoteMakePaymentStripe,
      ErrorBannerView errorBannerMakePaymentStripe,
      AutoPaymentEstimatedCharges estimatedChargesMakePaymentStripe,
      FrameLayout flMakePaymentStripeInvoice, NestedScrollView nsMakePaymentStripe,
      RPSelectOptionsView tfSelectInvoice, TextViewBlackPrimary txtPaymentSummaryTermsMakePaymentStripe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abMakePaymentStripe = abMakePaymentStripe;
    this.btnNextMakePaymentStripe = btnNextMakePaymentStripe;
    this.clInnerMakePaymentStripe = clInnerMakePaymentStripe;
    this.clRootMakePaymentStripe = clRootMakePaymentStripe;
    this.edtAddNoteMakePaymentStripe = edtAddNoteMakePaymentStripe;
    this.errorBannerMakePaymentStripe = errorBannerMakePaymentStripe;
    this.estimatedChargesMakePaymentStripe = estimatedChargesMakePaymentStripe;
    this.flMakePaymentStripeInvoice = flMakePaymentStripeInvoice;
    this.nsMakePaymentStripe = nsMakePaymentStripe;
    this.tfSelectInvoice = tfSelectInvoice;
    this.txtPaymentSummaryTermsMakePaymentStripe = txtPaymentSummaryTermsMakePaymentStripe;
  }

  @NonNull
  public static FragmentRpMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpMakePaymentStripeInvoiceBinding>inflateInternal(inflater, R.layout.fragment_rp_make_payment_stripe_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout parameters.
    return ViewDataBinding.<FragmentRpMakePaymentStripeInvoiceBinding>inflateInternal(inflater, R.layout.fragment_rp_make_payment_stripe_invoice, null, false, component);
  }

  public static FragmentRpMakePaymentStripeInvoiceBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpMakePaymentStripeInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so the view passed in should come from the same layout
    // resource.
    return (FragmentRpMakePaymentStripeInvoiceBinding)bind(component, view, R.layout.fragment_rp_make_payment_stripe_invoice);
  }
}
