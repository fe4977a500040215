/*
 * Declares the typed handle for the payment confirmation layout: each public final field holds one
 * view from that layout, and two fields hold nested bindings of the cancel-view layout. A
 * protected bindable field carries the PaymentConfirmationFragment that a concrete subclass stores
 * through the abstract setter. Callers get an instance either by inflating
 * fragment_make_payment_confirmation with an inflate overload or by wrapping an inflated view with
 * bind. Each overload without a component argument passes DataBindingUtil's default component and
 * forwards to the matching overload that takes one. Many rows come in a plain form and a
 * MultiCharge form, such as amount, date, method and unit number.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment;

/**
 * Abstract, so instances come only from a concrete subclass, which these factories obtain through
 * ViewDataBinding.
 */
public abstract class FragmentMakePaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMakeAPayment;

  @NonNull
  public final BaseButtonView btnSavePDF;

  @NonNull
  public final ConstraintLayout clPaymentConfirmation;

  @NonNull
  public final ConstraintLayout clSavePDF;

  @NonNull
  public final FrameLayout flLoader;

  /**
   * Eight Guideline fields follow in left and right pairs: one pair each for the plain,
   * MultiCharge, SavePdf and trailing-s variants.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlLeftMultiCharge;

  @NonNull
  public final Guideline gdlLeftSavePdf;

  @NonNull
  public final Guideline gdlLefts;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final Guideline gdlRightMultiCharge;

  @NonNull
  public final Guideline gdlRightSavePdf;

  @NonNull
  public final Guideline gdlRights;

  @NonNull
  public final AppCompatImageView imgDownloadPDF;

  @NonNull
  public final AppCompatImageView imgMultiChargeCodeDownload;

  /**
   * This is a nested binding, not a View: its root view is reached through getRoot().
   * incMultiChargeBottomView has the same type, so both bottom bars expose the same fields.
   */
  @NonNull
  public final LayoutPaymentConfirmationCancelViewBinding incBottomView;

  /**
   * Protected, so only subclasses write it. It stays null until setConfirmationBinder runs, and
   * getConfirmationBinder returns it as it is.
   */
  @Bindable
  protected PaymentConfirmationFragment mConfirmationBinder;

  /**
   * Unlike incBottomView, this field and incErrorView hold ErrorBannerView views directly rather
   * than nested bindings.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final ErrorBannerView incErrorView;

  @NonNull
  public final LayoutPaymentConfirmationCancelViewBinding incMultiChargeBottomView;

  @NonNull
  public final LinearLayout llConfirmationPaymentsMultiCharge;

  /**
   * The two scroll containers are separate views, so each keeps its own scroll position.
   */
  @NonNull
  public final NestedScrollView svMultiChargeCode;

  @NonNull
  public final NestedScrollView svPaymentConfirmation;

  /**
   * The field name is spelled with three t's, and every caller refers to it by that spelling.
   */
  @NonNull
  public final TextView txtBotttomDivider;

  /**
   * Label and value rows use TextViewBlackPrimary, while dividers, borders and the disclaimer text
   * use plain TextView.
   */
  @NonNull
  public final TextViewBlackPrimary txtDate;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextViewBlackPrimary txtDonationAmount;

  @NonNull
  public final TextViewBlackPrimary txtDonationAmountLabel;

  @NonNull
  public final TextViewBlackPrimary txtId;

  @NonNull
  public final TextViewBlackPrimary txtMethod;

  @NonNull
  public final TextViewBlackPrimary txtMethodMultiCharge;

  @NonNull
  public final TextViewBlackPrimary txtMultichargeCodePDF;

  @NonNull
  public final TextViewBlackPrimary txtNumber;

  @NonNull
  public final TextViewBlackPrimary txtNumberMultiCharge;

  @NonNull
  public final TextViewBlackPrimary txtPDF;

  @NonNull
  public final TextViewBlackPrimary txtPaymentAmount;

  @NonNull
  public final TextViewBlackPrimary txtPaymentAmountLabel;

  @NonNull
  public final TextViewBlackPrimary txtPaymentAmountMultiCharge;

  @NonNull
  public final TextViewBlackPrimary txtPaymentAmountMultiChargeLabel;

  @NonNull
  public final TextView txtPaymentConfirmationDisclaimer;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDate;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDateMultiCharge;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDateMultiChargeLabel;

  @NonNull
  public final TextViewBlackPrimary txtPaymentId;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethod;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethodMultiCharge;

  @NonNull
  public final TextViewBlackPrimary txtPaymentSummary;

  @NonNull
  public final TextViewBlackPrimary txtPaymentSummaryMultiCharges;

  /**
   * Typed only as View, so callers can use only View methods on it unless they cast;
   * txtTitleMultiCharge is typed the same way.
   */
  @NonNull
  public final View txtTitle;

  @NonNull
  public final TextView txtTitleBorder;

  @NonNull
  public final View txtTitleMultiCharge;

  @NonNull
  public final TextView txtTitleMultiChargeBorder;

  @NonNull
  public final TextViewBlackPrimary txtTotal;

  @NonNull
  public final TextViewBlackPrimary txtTotalAmount;

  @NonNull
  public final TextViewBlackPrimary txtTotalAmountMultiCharge;

  @NonNull
  public final TextView txtTotalDivider;

  @NonNull
  public final TextViewBlackPrimary txtTotalMultiCharge;

  @NonNull
  public final TextViewBlackPrimary txtUnitNumber;

  @NonNull
  public final TextViewBlackPrimary txtUnitNumberMultiCharge;

  /**
   * Holds the InfoBannerView, while txtPaymentConfirmationDisclaimer above is a separate plain
   * TextView.
   */
  @NonNull
  public final InfoBannerView viewDisclaimerInfoBanner;

  /**
   * Arguments are assigned by name to the fields of the same name, so the subclass must pass them
   * in this exact order. Two arguments of the same type in swapped places would compile but bind
   * the wrong views.
   */
  protected FragmentMakePaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMakeAPayment, BaseButtonView btnSavePDF,
      ConstraintLayout clPaymentConfirmation, ConstraintLayout clSavePDF, FrameLayout flLoader,
      Guideline gdlLeft, Guideline gdlLeftMultiCharge, Guideline gdlLeftSavePdf, Guideline gdlLefts,
      Guideline gdlRight, Guideline gdlRightMultiCharge, Guideline gdlRightSavePdf,
      Guideline gdlRights, AppCompatImageView imgDownloadPDF,
      AppCompatImageView imgMultiChargeCodeDownload,
      LayoutPaymentConfirmationCancelViewBinding incBottomView, ErrorBannerView incErrorBanner,
      ErrorBannerView incErrorView, LayoutPaymentConfirmationCancelViewBinding incMultiChargeBottomView,
      LinearLayout llConfirmationPaymentsMultiCharge, NestedScrollView svMultiChargeCode,
      NestedScrollView svPaymentConfirmation, TextView txtBotttomDivider,
      TextViewBlackPrimary txtDate, TextView txtDivider, TextViewBlackPrimary txtDonationAmount,
      TextViewBlackPrimary txtDonationAmountLabel, TextViewBlackPrimary txtId,
      TextViewBlackPrimary txtMethod, TextViewBlackPrimary txtMethodMultiCharge,
      TextViewBlackPrimary txtMultichargeCodePDF, TextViewBlackPrimary txtNumber,
      TextViewBlackPrimary txtNumberMultiCharge, TextViewBlackPrimary txtPDF,
      TextViewBlackPrimary txtPaymentAmount, TextViewBlackPrimary txtPaymentAmountLabel,
      TextViewBlackPrimary txtPaymentAmountMultiCharge,
      TextViewBlackPrimary txtPaymentAmountMultiChargeLabel,
      TextView txtPaymentConfirmationDisclaimer, TextViewBlackPrimary txtPaymentDate,
      TextViewBlackPrimary txtPaymentDateMultiCharge,
      TextViewBlackPrimary txtPaymentDateMultiChargeLabel, TextViewBlackPrimary txtPaymentId,
      TextViewBlackPrimary txtPaymentMethod, TextViewBlackPrimary txtPaymentMethodMultiCharge,
      TextViewBlackPrimary txtPaymentSummary, TextViewBlackPrimary txtPaymentSummaryMultiCharges,
      View txtTitle, TextView txtTitleBorder, View txtTitleMultiCharge,
      TextView txtTitleMultiChargeBorder, TextViewBlackPrimary txtTotal,
      TextViewBlackPrimary txtTotalAmount, TextViewBlackPrimary txtTotalAmountMultiCharge,
      TextView txtTotalDivider, TextViewBlackPrimary txtTotalMultiCharge,
      TextViewBlackPrimary txtUnitNumber, TextViewBlackPrimary txtUnitNumberMultiCharge,
      InfoBannerView viewDisclaimerInfoBanner) {
    // The base class must be set up first; _localFieldCount sizes its table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeAPayment = actionBarMakeAPayment;
    this.btnSavePDF = btnSavePDF;
    this.clPaymentConfirmation = clPaymentConfirmation;
    this.clSavePDF = clSavePDF;
    this.flLoader = flLoader;
    this.gdlLeft = gdlLeft;
    this.gdlLeftMultiCharge = gdlLeftMultiCharge;
    this.gdlLeftSavePdf = gdlLeftSavePdf;
    this.gdlLefts = gdlLefts;
    this.gdlRight = gdlRight;
    this.gdlRightMultiCharge = gdlRightMultiCharge;
    this.gdlRightSavePdf = gdlRightSavePdf;
    this.gdlRights = gdlRights;
    this.imgDownloadPDF = imgDownloadPDF;
    this.imgMultiChargeCodeDownload = imgMultiChargeCodeDownload;
    this.incBottomView = incBottomView;
    this.incErrorBanner = incErrorBanner;
    this.incErrorView = incErrorView;
    this.incMultiChargeBottomView = incMultiChargeBottomView;
    this.llConfirmationPaymentsMultiCharge = llConfirmationPaymentsMultiCharge;
    this.svMultiChargeCode = svMultiChargeCode;
    this.svPaymentConfirmation = svPaymentConfirmation;
    this.txtBotttomDivider = txtBotttomDivider;
    this.txtDate = txtDate;
    this.txtDivider = txtDivider;
    this.txtDonationAmount = txtDonationAmount;
    this.txtDonationAmountLabel = txtDonationAmountLabel;
    this.txtId = txtId;
    this.txtMethod = txtMethod;
    this.txtMethodMultiCharge = txtMethodMultiCharge;
    this.txtMultichargeCodePDF = txtMultichargeCodePDF;
    this.txtNumber = txtNumber;
    this.txtNumberMultiCharge = txtNumberMultiCharge;
    this.txtPDF = txtPDF;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentAmountLabel = txtPaymentAmountLabel;
    this.txtPaymentAmountMultiCharge = txtPaymentAmountMultiCharge;
    this.txtPaymentAmountMultiChargeLabel = txtPaymentAmountMultiChargeLabel;
    this.txtPaymentConfirmationDisclaimer = txtPaymentConfirmationDisclaimer;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentDateMultiCharge = txtPaymentDateMultiCharge;
    this.txtPaymentDateMultiChargeLabel = txtPaymentDateMultiChargeLabel;
    this.txtPaymentId = txtPaymentId;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentMethodMultiCharge = txtPaymentMethodMultiCharge;
    this.txtPaymentSummary = txtPaymentSummary;
    this.txtPaymentSummaryMultiCharges = txtPaymentSummaryMultiCharges;
    this.txtTitle = txtTitle;
    this.txtTitleBorder = txtTitleBorder;
    this.txtTitleMultiCharge = txtTitleMultiCharge;
    this.txtTitleMultiChargeBorder = txtTitleMultiChargeBorder;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountMultiCharge = txtTotalAmountMultiCharge;
    this.txtTotalDivider = txtTotalDivider;
    this.txtTotalMultiCharge = txtTotalMultiCharge;
    this.txtUnitNumber = txtUnitNumber;
    this.txtUnitNumberMultiCharge = txtUnitNumberMultiCharge;
    this.viewDisclaimerInfoBanner = viewDisclaimerInfoBanner;
  }

  /**
   * The concrete binding implements this; the getter below only reads the protected field that the
   * implementation sets.
   */
  public abstract void setConfirmationBinder(PaymentConfirmationFragment confirmationBinder);

  @Nullable
  public PaymentConfirmationFragment getConfirmationBinder() {
    return mConfirmationBinder;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentMakePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_make_payment_confirmation into root as attachToRoot
    // directs, then returns the binding for the inflated view.
    return ViewDataBinding.<FragmentMakePaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_make_payment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentMakePaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_make_payment_confirmation, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_make_payment_confirmation.
   */
  public static FragmentMakePaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakePaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the cast
    // succeeds only if that view was inflated from this layout.
    return (FragmentMakePaymentConfirmationBinding)bind(component, view, R.layout.fragment_make_payment_confirmation);
  }
}
