/*
 * Gives typed access to the views of the fragment_rp_bimonthly_payment_summary layout, including a
 * RecyclerView for the summary rows and a finalize button. It declares no bindable variable, so
 * callers only read the view fields. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass looks up the views and hands
 * them to the protected constructor, which keeps each one in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentRpBimonthlyPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnFinalizePayment;

  @NonNull
  public final ConstraintLayout clBimonthlySummaryRoot;

  @NonNull
  public final ErrorBannerView errorView;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * This is not the outermost view of the inflated layout; the concrete subclass keeps that view
   * privately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the view is held here; this class sets no adapter or layout manager, so the caller has to
   * attach them before any rows can show.
   */
  @NonNull
  public final RecyclerView rvBimonthlyPaymentSummary;

  @NonNull
  public final NestedScrollView svRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtPaymentsNoteHeading;

  @NonNull
  public final TermsAndConditionPayments viewPaymentTermsAndCondition;

  /**
   * The argument order must match the fields. gdlLeft and gdlRight, like the two
   * ConstraintLayouts, share a type, so a swap would compile but bind the wrong view.
   */
  protected FragmentRpBimonthlyPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnFinalizePayment,
      ConstraintLayout clBimonthlySummaryRoot, ErrorBannerView errorView, Guideline gdlLeft,
      Guideline gdlRight, ConstraintLayout rootLayout, RecyclerView rvBimonthlyPaymentSummary,
      NestedScrollView svRootLayout, TextViewBlackPrimary txtPaymentsNoteHeading,
      TermsAndConditionPayments viewPaymentTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnFinalizePayment = btnFinalizePayment;
    this.clBimonthlySummaryRoot = clBimonthlySummaryRoot;
    this.errorView = errorView;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rootLayout = rootLayout;
    this.rvBimonthlyPaymentSummary = rvBimonthlyPaymentSummary;
    this.svRootLayout = svRootLayout;
    this.txtPaymentsNoteHeading = txtPaymentsNoteHeading;
    this.viewPaymentTermsAndCondition = viewPaymentTermsAndCondition;
  }

  @NonNull
  public static FragmentRpBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRpBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; with attachToRoot true, the tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, typed by the argument given
    // here.
    return ViewDataBinding.<FragmentRpBimonthlyPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_bimonthly_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRpBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, the same as passing null and false to the four-argument
    // overload.
    return ViewDataBinding.<FragmentRpBimonthlyPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_bimonthly_payment_summary, null, false, component);
  }

  @NonNull
  public static FragmentRpBimonthlyPaymentSummaryBinding bind(@NonNull View view) {
    // For an existing view tree rooted at this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpBimonthlyPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another type.
    return (FragmentRpBimonthlyPaymentSummaryBinding)bind(component, view, R.layout.fragment_rp_bimonthly_payment_summary);
  }
}
