/*
 * Exposes typed references to the views of the payments summary layout. There is no bindable
 * variable, so the class only gives access to views. Instances come from the static inflate and
 * bind methods, which hand the layout resource and a binding component to ViewDataBinding. The
 * subclass then fills every final field once, through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Holds two ConstraintLayout fields that are different views. root is the top of the layout, from
 * slot 0 in the subclass, while rootLayout is slot 1 inside it, so the two are not
 * interchangeable.
 */
public abstract class FragmentRpPaymentsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnFinilizePayment;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * Holds a RecyclerView, so summary rows reach it through an adapter the caller sets, not as
   * child views.
   */
  @NonNull
  public final RecyclerView llPaymentSummary;

  /**
   * The inflate methods and the constructor have parameters named root as well; inside those
   * methods, root means the parameter unless it is written as this.root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView svRootLayout;

  @NonNull
  public final TextView txtPaymentAmountDivider;

  @NonNull
  public final TextView txtPaymentsDetailsDivider;

  @NonNull
  public final TextViewBlackSecondary txtPaymentsNote;

  @NonNull
  public final TextViewBlackPrimary txtPaymentsNoteHeading;

  @NonNull
  public final TextViewBlackPrimary txtTotalPayment;

  @NonNull
  public final TextViewBlackPrimary txtTotalPaymentAmount;

  @NonNull
  public final TermsAndConditionPayments viewMakepaymentPaymentTermsAndCondition;

  /**
   * Only assigns what the subclass hands over. Parameter order must match the subclass's order of
   * casts, because the two guidelines, the two plain TextView dividers and the three
   * TextViewBlackPrimary views share types, and a swap would still compile.
   */
  protected FragmentRpPaymentsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText btnBackWithTextTitle,
      BaseButtonView btnFinilizePayment, Guideline gdlLeft, Guideline gdlRight,
      RecyclerView llPaymentSummary, ConstraintLayout root, ConstraintLayout rootLayout,
      NestedScrollView svRootLayout, TextView txtPaymentAmountDivider,
      TextView txtPaymentsDetailsDivider, TextViewBlackSecondary txtPaymentsNote,
      TextViewBlackPrimary txtPaymentsNoteHeading, TextViewBlackPrimary txtTotalPayment,
      TextViewBlackPrimary txtTotalPaymentAmount,
      TermsAndConditionPayments viewMakepaymentPaymentTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnFinilizePayment = btnFinilizePayment;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.llPaymentSummary = llPaymentSummary;
    this.root = root;
    this.rootLayout = rootLayout;
    this.svRootLayout = svRootLayout;
    this.txtPaymentAmountDivider = txtPaymentAmountDivider;
    this.txtPaymentsDetailsDivider = txtPaymentsDetailsDivider;
    this.txtPaymentsNote = txtPaymentsNote;
    this.txtPaymentsNoteHeading = txtPaymentsNoteHeading;
    this.txtTotalPayment = txtTotalPayment;
    this.txtTotalPaymentAmount = txtTotalPaymentAmount;
    this.viewMakepaymentPaymentTermsAndCondition = viewMakepaymentPaymentTermsAndCondition;
  }

  @NonNull
  public static FragmentRpPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates; with attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the summary layout resource through the base class and narrows the result to this
    // type.
    return (FragmentRpPaymentsSummaryBinding)ViewDataBinding.<FragmentRpPaymentsSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_payments_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // hierarchy.
    return (FragmentRpPaymentsSummaryBinding)ViewDataBinding.<FragmentRpPaymentsSummaryBinding>inflateInternal(inflater, R.layout.fragment_rp_payments_summary, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the summary layout instead of creating a new one,
   * using the default component.
   */
  public static FragmentRpPaymentsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpPaymentsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the component, the view and the layout id, and its result is narrowed
    // to this type.
    return (FragmentRpPaymentsSummaryBinding)bind(component, view, R.layout.fragment_rp_payments_summary);
  }
}
