/*
 * Holds typed references to the views of the insurance payment-method layout, with the bank
 * account and credit card sections held as included child bindings. A concrete subclass fills
 * every field once through the protected constructor. Callers obtain an instance through the
 * static inflate or bind methods, each of which resolves to the
 * fragment_rp_add_new_payment_method_insurance layout resource and returns this type.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentRpAddNewPaymentMethodInsuranceBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so a reference read once stays the
   * same for the life of the binding.
   */
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clAnimateIn;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final BaseImageView imgSecurePayment;

  /**
   * These are included layout bindings rather than plain views; llBankAccountView and
   * llCreditCardView hold the containers they sit in.
   */
  @NonNull
  public final LayoutRpBankAccountForInsuranceBinding incBankAccountView;

  @NonNull
  public final LayoutRpCreditCardForInsuranceBinding incCreditCardView;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llBankAccountView;

  @NonNull
  public final LinearLayout llCreditCardView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextViewBlackPrimary txtHeader1;

  @NonNull
  public final TextViewBlackPrimary txtHeader2;

  @NonNull
  public final GenericTextView txtSecurePaymentsWithTlsPci;

  /**
   * _localFieldCount is passed to the superclass, which sizes its table of observed fields from
   * it.
   */
  protected FragmentRpAddNewPaymentMethodInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clAnimateIn,
      ConstraintLayout clRootLayout, FrameLayout flLoading, Guideline gdlLeft, Guideline gdlRight,
      BaseImageView imgSecurePayment, LayoutRpBankAccountForInsuranceBinding incBankAccountView,
      LayoutRpCreditCardForInsuranceBinding incCreditCardView, ErrorBannerView incErrorBanner,
      LinearLayout llBankAccountView, LinearLayout llCreditCardView, ScrollView scrollView2,
      TextViewBlackPrimary txtHeader1, TextViewBlackPrimary txtHeader2,
      GenericTextView txtSecurePaymentsWithTlsPci) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clAnimateIn = clAnimateIn;
    this.clRootLayout = clRootLayout;
    this.flLoading = flLoading;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgSecurePayment = imgSecurePayment;
    this.incBankAccountView = incBankAccountView;
    this.incCreditCardView = incCreditCardView;
    this.incErrorBanner = incErrorBanner;
    this.llBankAccountView = llBankAccountView;
    this.llCreditCardView = llCreditCardView;
    this.scrollView2 = scrollView2;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtSecurePaymentsWithTlsPci = txtSecurePaymentsWithTlsPci;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentRpAddNewPaymentMethodInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpAddNewPaymentMethodInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding is built, and attachToRoot decides whether the inflated
    // view is added to root; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentRpAddNewPaymentMethodInsuranceBinding>inflateInternal(inflater, R.layout.fragment_rp_add_new_payment_method_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpAddNewPaymentMethodInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpAddNewPaymentMethodInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpAddNewPaymentMethodInsuranceBinding>inflateInternal(inflater, R.layout.fragment_rp_add_new_payment_method_insurance, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout, using the default component.
   */
  public static FragmentRpAddNewPaymentMethodInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpAddNewPaymentMethodInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (FragmentRpAddNewPaymentMethodInsuranceBinding)bind(component, view, R.layout.fragment_rp_add_new_payment_method_insurance);
  }
}
