/*
 * Holds typed references to the views of the fragment_make_payment_event_summary layout and offers
 * static ways to obtain them. Each inflate overload either inflates that layout through the
 * LayoutInflater or passes to an overload that does, filling in DataBindingUtil's default
 * component when none is given. Each bind overload instead attaches to a view tree that was
 * already inflated. The constructor is the only place the view fields are assigned, so each final
 * field is set once per binding, and FragmentMakePaymentEventSummaryBindingImpl decides which
 * found view goes into which field.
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
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Abstract so that callers work with this type while the object they get back is the subclass that
 * maps the layout's views; it declares views only, with no data variables.
 */
public abstract class FragmentMakePaymentEventSummaryBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView actionBarPaymentEventSummary;

  @NonNull
  public final BackButtonWithText btnBackWithTextTitleEvent;

  @NonNull
  public final BaseButtonView btnFinalizePayment;

  @NonNull
  public final ConstraintLayout clInnerEventSummary;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView rlPaymentSummary;

  /**
   * The layout's outermost ConstraintLayout, not the ViewGroup parameter also named root in the
   * inflate methods, which is the parent the layout is inflated into.
   */
  @NonNull
  public final ConstraintLayout root;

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
  public final TermsAndConditionPayments viewEventTermsAndCondition;

  protected FragmentMakePaymentEventSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarPaymentEventSummary,
      BackButtonWithText btnBackWithTextTitleEvent, BaseButtonView btnFinalizePayment,
      ConstraintLayout clInnerEventSummary, Guideline gdlLeft, Guideline gdlRight,
      RecyclerView rlPaymentSummary, ConstraintLayout root, NestedScrollView svRootLayout,
      TextView txtPaymentAmountDivider, TextView txtPaymentsDetailsDivider,
      TextViewBlackSecondary txtPaymentsNote, TextViewBlackPrimary txtPaymentsNoteHeading,
      TextViewBlackPrimary txtTotalPayment, TextViewBlackPrimary txtTotalPaymentAmount,
      TermsAndConditionPayments viewEventTermsAndCondition) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPaymentEventSummary = actionBarPaymentEventSummary;
    this.btnBackWithTextTitleEvent = btnBackWithTextTitleEvent;
    this.btnFinalizePayment = btnFinalizePayment;
    this.clInnerEventSummary = clInnerEventSummary;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rlPaymentSummary = rlPaymentSummary;
    this.root = root;
    this.svRootLayout = svRootLayout;
    this.txtPaymentAmountDivider = txtPaymentAmountDivider;
    this.txtPaymentsDetailsDivider = txtPaymentsDetailsDivider;
    this.txtPaymentsNote = txtPaymentsNote;
    this.txtPaymentsNoteHeading = txtPaymentsNoteHeading;
    this.txtTotalPayment = txtTotalPayment;
    this.txtTotalPaymentAmount = txtTotalPaymentAmount;
    this.viewEventTermsAndCondition = viewEventTermsAndCondition;
  }

  /**
   * Same as the four-argument form with DataBindingUtil's default component, so callers need not
   * choose one.
   */
  @NonNull
  public static FragmentMakePaymentEventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_event_summary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePaymentEventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type; when
    // attachToRoot is true the new view is added to root, otherwise a non-null root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentMakePaymentEventSummaryBinding>inflateInternal(inflater, R.layout.fragment_make_payment_event_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePaymentEventSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the two-argument form, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_event_summary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePaymentEventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root view is attached nowhere and its layout parameters are
    // not resolved against a container, so the caller has to add it to a parent itself.
    return ViewDataBinding.<FragmentMakePaymentEventSummaryBinding>inflateInternal(inflater, R.layout.fragment_make_payment_event_summary, null, false, component);
  }

  /**
   * For a view already inflated from fragment_make_payment_event_summary; uses the default
   * component.
   */
  public static FragmentMakePaymentEventSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMakePaymentEventSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for view under this layout id; the cast holds
    // only if view came from that layout.
    return (FragmentMakePaymentEventSummaryBinding)bind(component, view, R.layout.fragment_make_payment_event_summary);
  }
}
