/*
 * Holds typed references to the views of the fragment_make_payment_stripe_invoice layout and
 * offers static ways to obtain them. Every inflate overload ends in inflateInternal with that
 * layout id; the shorter forms fill in DataBindingUtil's default component, and the no-parent
 * forms also pass a null parent and attachToRoot false. The bind overloads attach to views that
 * were already inflated instead of creating new ones. All view fields are final and assigned only
 * in the constructor, whose arguments FragmentMakePaymentStripeInvoiceBindingImpl takes from its
 * mapped views array.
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
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so callers hold this type while the instance is the subclass that locates the views; it
 * has no data variables.
 */
public abstract class FragmentMakePaymentStripeInvoiceBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView abMakePaymentStripe;

  @NonNull
  public final BaseButtonView btnNextMakePaymentStripe;

  @NonNull
  public final ConstraintLayout clInnerMakePaymentStripe;

  /**
   * The layout's outermost view, which the Impl subclass takes from slot 0 of its bindings array
   * rather than from the id table.
   */
  @NonNull
  public final ConstraintLayout clRootMakePaymentStripe;

  @NonNull
  public final ExpandableEditText edtAddNoteMakePaymentStripe;

  @NonNull
  public final ErrorBannerView errorBannerMakePaymentStripe;

  @NonNull
  public final AutoPaymentEstimatedCharges estimatedChargesMakePaymentStripe;

  @NonNull
  public final FrameLayout flMakePaymentStripeInvoice;

  @NonNull
  public final NestedScrollView nsMakePaymentStripe;

  @NonNull
  public final TextFieldWithRightIcon tfSelectInvoice;

  @NonNull
  public final TextViewBlackPrimary txtPaymentSummaryTermsMakePaymentStripe;

  protected FragmentMakePaymentStripeInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abMakePaymentStripe,
      BaseButtonView btnNextMakePaymentStripe, ConstraintLayout clInnerMakePaymentStripe,
      ConstraintLayout clRootMakePaymentStripe, ExpandableEditText edtAddNoteMakePaymentStripe,
      ErrorBannerView errorBannerMakePaymentStripe,
      AutoPaymentEstimatedCharges estimatedChargesMakePaymentStripe,
      FrameLayout flMakePaymentStripeInvoice, NestedScrollView nsMakePaymentStripe,
      TextFieldWithRightIcon tfSelectInvoice,
      TextViewBlackPrimary txtPaymentSummaryTermsMakePaymentStripe) {
    // The Impl subclass passes 0 for _localFieldCount, so the base class observes no fields for
    // this binding.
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

  /**
   * Same as the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_stripe_invoice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, a non-null root
    // only provides layout parameters, following LayoutInflater.
    return ViewDataBinding.<FragmentMakePaymentStripeInvoiceBinding>inflateInternal(inflater, R.layout.fragment_make_payment_stripe_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_stripe_invoice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePaymentStripeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached, so the caller
    // must place it in a container.
    return ViewDataBinding.<FragmentMakePaymentStripeInvoiceBinding>inflateInternal(inflater, R.layout.fragment_make_payment_stripe_invoice, null, false, component);
  }

  /**
   * For a view already inflated from fragment_make_payment_stripe_invoice; uses the default
   * component.
   */
  public static FragmentMakePaymentStripeInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMakePaymentStripeInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for view under this layout id; the cast is valid
    // only when view came from that layout.
    return (FragmentMakePaymentStripeInvoiceBinding)bind(component, view, R.layout.fragment_make_payment_stripe_invoice);
  }
}
