/*
 * Gives typed access to the twenty-nine views of the
 * fragment_payment_confirmation_and_pending_invoice layout. They range from an ActionBarView and a
 * BaseButtonView to guidelines, plain TextViews and several custom text and banner components. The
 * class stores views only: the protected constructor receives each one from a subclass, and the
 * static inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_payment_confirmation_and_pending_invoice. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the
 * component as an untyped Object.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ItemPendingAndErrorBannerView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.TitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentPaymentConfirmationAndPendingInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abPaymentConfirmationAndPending;

  @NonNull
  public final BaseButtonView btnReAttemptPayment;

  /**
   * Two ConstraintLayouts are exposed. Which one is the layout root is decided by the subclass
   * that builds this binding, not here.
   */
  @NonNull
  public final ConstraintLayout clPaymentFailed;

  @NonNull
  public final ConstraintLayout clPendingPaymentConfirmationAndPending;

  /**
   * Guideline views are invisible anchors for constraints, so moving one moves any views
   * constrained to it.
   */
  @NonNull
  public final Guideline gdlLeftFailed;

  @NonNull
  public final Guideline gdlRightFailed;

  @NonNull
  public final AppCompatImageView imgDownloadPdfConfirmationAndPending;

  /**
   * Although named like an include, this field is typed as the ErrorBannerView component itself,
   * so callers work with that view directly rather than with a nested binding.
   */
  @NonNull
  public final ErrorBannerView incErrorBannerConfirmationAndPending;

  @NonNull
  public final LinkTextView linkTextBackToPayment;

  @NonNull
  public final TextViewBlackPrimary txtDate;

  /**
   * txtDivider, txtTitleBorder and txtTotalDivider are plain android.widget.TextView instances,
   * unlike the TextViewBlackPrimary labels around them.
   */
  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextViewBlackPrimary txtDownloadPdfConfirmationAndPending;

  @NonNull
  public final TextViewBlackPrimary txtId;

  @NonNull
  public final TextViewBlackPrimary txtMethod;

  @NonNull
  public final TextViewBlackPrimary txtNumber;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDate;

  @NonNull
  public final TextViewBlackPrimary txtPaymentId;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethod;

  @NonNull
  public final TextViewBlackPrimary txtStripeEncounteredAnErrorLabel;

  @NonNull
  public final TextViewBlackPrimary txtStripeErrorLabel;

  @NonNull
  public final TextViewBlackPrimary txtStripeIsCurrentlyProcessingLabel;

  @NonNull
  public final TextView txtTitleBorder;

  @NonNull
  public final TitleTextview txtTitleConfirmationAndPending;

  @NonNull
  public final TextViewBlackPrimary txtTotal;

  @NonNull
  public final TextViewBlackPrimary txtTotalAmount;

  @NonNull
  public final TextView txtTotalDivider;

  @NonNull
  public final TextViewBlackPrimary txtUnitNumber;

  /**
   * Typed as a bare View, so without a cast only general View operations such as visibility or
   * background are available.
   */
  @NonNull
  public final View viewBackgroundFailedInvoice;

  /**
   * ItemPendingAndErrorBannerView is a component of its own, and its own methods control what it
   * shows.
   */
  @NonNull
  public final ItemPendingAndErrorBannerView viewItemPendingAndErrorBannerView;

  /**
   * The twenty-nine view parameters follow the alphabetical order of the field names. Many of them
   * share the TextViewBlackPrimary type, so a subclass that swaps two of them still compiles but
   * wires the wrong views.
   */
  protected FragmentPaymentConfirmationAndPendingInvoiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ActionBarView abPaymentConfirmationAndPending,
      BaseButtonView btnReAttemptPayment, ConstraintLayout clPaymentFailed,
      ConstraintLayout clPendingPaymentConfirmationAndPending, Guideline gdlLeftFailed,
      Guideline gdlRightFailed, AppCompatImageView imgDownloadPdfConfirmationAndPending,
      ErrorBannerView incErrorBannerConfirmationAndPending, LinkTextView linkTextBackToPayment,
      TextViewBlackPrimary txtDate, TextView txtDivider,
      TextViewBlackPrimary txtDownloadPdfConfirmationAndPending, TextViewBlackPrimary txtId,
      TextViewBlackPrimary txtMethod, TextViewBlackPrimary txtNumber,
      TextViewBlackPrimary txtPaymentDate, TextViewBlackPrimary txtPaymentId,
      TextViewBlackPrimary txtPaymentMethod,
      TextViewBlackPrimary txtStripeEncounteredAnErrorLabel,
      TextViewBlackPrimary txtStripeErrorLabel,
      TextViewBlackPrimary txtStripeIsCurrentlyProcessingLabel, TextView txtTitleBorder,
      TitleTextview txtTitleConfirmationAndPending, TextViewBlackPrimary txtTotal,
      TextViewBlackPrimary txtTotalAmount, TextView txtTotalDivider,
      TextViewBlackPrimary txtUnitNumber, View viewBackgroundFailedInvoice,
      ItemPendingAndErrorBannerView viewItemPendingAndErrorBannerView) {
    // _localFieldCount reaches the base class before any field is assigned, so every view field is
    // still unset while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.abPaymentConfirmationAndPending = abPaymentConfirmationAndPending;
    this.btnReAttemptPayment = btnReAttemptPayment;
    this.clPaymentFailed = clPaymentFailed;
    this.clPendingPaymentConfirmationAndPending = clPendingPaymentConfirmationAndPending;
    this.gdlLeftFailed = gdlLeftFailed;
    this.gdlRightFailed = gdlRightFailed;
    this.imgDownloadPdfConfirmationAndPending = imgDownloadPdfConfirmationAndPending;
    this.incErrorBannerConfirmationAndPending = incErrorBannerConfirmationAndPending;
    this.linkTextBackToPayment = linkTextBackToPayment;
    this.txtDate = txtDate;
    this.txtDivider = txtDivider;
    this.txtDownloadPdfConfirmationAndPending = txtDownloadPdfConfirmationAndPending;
    this.txtId = txtId;
    this.txtMethod = txtMethod;
    this.txtNumber = txtNumber;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentId = txtPaymentId;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtStripeEncounteredAnErrorLabel = txtStripeEncounteredAnErrorLabel;
    this.txtStripeErrorLabel = txtStripeErrorLabel;
    this.txtStripeIsCurrentlyProcessingLabel = txtStripeIsCurrentlyProcessingLabel;
    this.txtTitleBorder = txtTitleBorder;
    this.txtTitleConfirmationAndPending = txtTitleConfirmationAndPending;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalDivider = txtTotalDivider;
    this.txtUnitNumber = txtUnitNumber;
    this.viewBackgroundFailedInvoice = viewBackgroundFailedInvoice;
    this.viewItemPendingAndErrorBannerView = viewItemPendingAndErrorBannerView;
  }

  @NonNull
  public static FragmentPaymentConfirmationAndPendingInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentConfirmationAndPendingInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here decides which XML is inflated, and the generic type argument casts the
    // result, so the layout must produce a binding of this class.
    return ViewDataBinding.<FragmentPaymentConfirmationAndPendingInvoiceBinding>inflateInternal(inflater, R.layout.fragment_payment_confirmation_and_pending_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentConfirmationAndPendingInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentConfirmationAndPendingInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the returned root has no parent, and no
    // layout params taken from a parent, until the caller adds it to a container.
    return ViewDataBinding.<FragmentPaymentConfirmationAndPendingInvoiceBinding>inflateInternal(inflater, R.layout.fragment_payment_confirmation_and_pending_invoice, null, false, component);
  }

  public static FragmentPaymentConfirmationAndPendingInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentConfirmationAndPendingInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is meant for a view already inflated from this layout elsewhere, and the cast assumes
    // that the lookup by this layout id returns this binding class.
    return (FragmentPaymentConfirmationAndPendingInvoiceBinding)bind(component, view, R.layout.fragment_payment_confirmation_and_pending_invoice);
  }
}
