/*
 * Holds typed references to each view in the payments summary layout that has an id, plus the
 * root, so fragment code can reach them without lookups. The static inflate and bind overloads all
 * end in ViewDataBinding, which inflates or walks the layout and returns the binding built for it.
 * Overloads without a component pass DataBindingUtil's default component.
 * FragmentPaymentsSummaryBindingImpl resolves each view from an index table and passes the views
 * to the protected constructor in parameter order, so that order and the field set must stay in
 * step with both the layout and that subclass.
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

public abstract class FragmentPaymentsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnFinilizePayment;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * Typed as a RecyclerView; the binding installs no adapter or layout manager, so whoever uses
   * this field has to supply both.
   */
  @NonNull
  public final RecyclerView llPaymentSummary;

  /**
   * The outermost ConstraintLayout of the layout, taken from bindings slot 0 in the subclass,
   * unlike rootLayout, which is the inner view with id rootLayout in slot 1.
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
   * Stores each view exactly as passed. The parameter order after _localFieldCount is what the
   * subclass relies on when it casts its bindings array, so reordering parameters here without
   * reordering the casts there would put views in the wrong fields or fail the casts.
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentPaymentsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnFinilizePayment,
      Guideline gdlLeft, Guideline gdlRight, RecyclerView llPaymentSummary,
      ConstraintLayout root, ConstraintLayout rootLayout, NestedScrollView svRootLayout,
      TextView txtPaymentAmountDivider, TextView txtPaymentsDetailsDivider,
      TextViewBlackSecondary txtPaymentsNote, TextViewBlackPrimary txtPaymentsNoteHeading,
      TextViewBlackPrimary txtTotalPayment, TextViewBlackPrimary txtTotalPaymentAmount,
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

  /**
   * Inflates into an optional parent, which with attachToRoot false only supplies layout params,
   * and delegates with the default component so callers need not pass one.
   */
  @NonNull
  public static FragmentPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_payments_summary and returns the binding the data binding
    // runtime creates for that layout.
    return ViewDataBinding.<FragmentPaymentsSummaryBinding>inflateInternal(inflater, R.layout.fragment_payments_summary, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and the caller must
   * place it, for example by returning it as a fragment's view.
   */
  @NonNull
  public static FragmentPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsSummaryBinding>inflateInternal(inflater, R.layout.fragment_payments_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view must be the root of
   * fragment_payments_summary, because the lookup is keyed to that layout id.
   */
  public static FragmentPaymentsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the runtime's bind is asked for this layout's id.
    return (FragmentPaymentsSummaryBinding)bind(component, view, R.layout.fragment_payments_summary);
  }
}
