/*
 * Holds typed references to the views of the fragment_bimonthly_payment_summary layout, together
 * with the static factories that inflate or bind it. Unlike the two bindings above, it declares no
 * layout variable, so it has no setter or getter. Callers use it only to reach views such as the
 * summary RecyclerView, the terms view and the finalize button. The inflate overloads go through
 * ViewDataBinding.inflateInternal, bind attaches to an existing view tree, and the object returned
 * by either fills the final fields through the protected constructor.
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
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentBimonthlyPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnFinalizePayment;

  @NonNull
  public final ConstraintLayout clBimonthlySummaryRoot;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvBimonthlyPaymentSummary;

  @NonNull
  public final NestedScrollView svRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtPaymentsNoteHeading;

  @NonNull
  public final TermsAndConditionPayments viewPaymentTermsAndCondition;

  /**
   * Views arrive in the same order as the fields, which is alphabetical by name. Inserting a view
   * changes this signature and every caller that supplies the views. _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected FragmentBimonthlyPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText btnBackWithTextTitle,
      BaseButtonView btnFinalizePayment, ConstraintLayout clBimonthlySummaryRoot,
      Guideline gdlLeft, Guideline gdlRight, ConstraintLayout rootLayout,
      RecyclerView rvBimonthlyPaymentSummary, NestedScrollView svRootLayout,
      TextViewBlackPrimary txtPaymentsNoteHeading,
      TermsAndConditionPayments viewPaymentTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnFinalizePayment = btnFinalizePayment;
    this.clBimonthlySummaryRoot = clBimonthlySummaryRoot;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rootLayout = rootLayout;
    this.rvBimonthlyPaymentSummary = rvBimonthlyPaymentSummary;
    this.svRootLayout = svRootLayout;
    this.txtPaymentsNoteHeading = txtPaymentsNoteHeading;
    this.viewPaymentTermsAndCondition = viewPaymentTermsAndCondition;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only lends layout
   * parameters and the new views are not added to it.
   */
  @NonNull
  public static FragmentBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; all overloads inflate only
   * R.layout.fragment_bimonthly_payment_summary.
   */
  @Deprecated
  @NonNull
  public static FragmentBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimonthlyPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_bimonthly_payment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters until a
   * container adds it.
   */
  @NonNull
  public static FragmentBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimonthlyPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimonthlyPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_bimonthly_payment_summary, null, false, component);
  }

  /**
   * The view must come from fragment_bimonthly_payment_summary, because the two-argument overload
   * casts the result to this type.
   */
  public static FragmentBimonthlyPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimonthlyPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBimonthlyPaymentSummaryBinding)bind(component, view, R.layout.fragment_bimonthly_payment_summary);
  }
}
