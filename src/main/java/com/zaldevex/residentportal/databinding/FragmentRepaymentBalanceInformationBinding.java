/*
 * Gives typed, final access to the 25 id-carrying views of the
 * fragment_repayment_balance_information layout, including its root ConstraintLayout, so callers
 * reach them without lookups. Creation goes through inflate, which builds the view tree and the
 * binding in one step, or through bind, which wraps a tree already inflated from the same layout.
 * The overloads without a component pass DataBindingUtil's default component to deprecated
 * counterparts that call into ViewDataBinding. A subclass resolves every view and hands it to the
 * protected constructor, which stores each one once in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;
import com.zaldevex.residentportal.common.components.TitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract because dirty tracking and rebinding are done by
 * FragmentRepaymentBalanceInformationBindingImpl; this class only holds views and creates
 * bindings.
 */
public abstract class FragmentRepaymentBalanceInformationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abRepaymentBalanceInformation;

  @NonNull
  public final MidSmallMiniButtonView btnMakePaymentUpcomingPayments;

  @NonNull
  public final ConstraintLayout clPreviousPayments;

  /**
   * The layout root: the shown subclass fills it from slot 0 of the mapped bindings, the slot kept
   * for the root view, and clears its tag.
   */
  @NonNull
  public final ConstraintLayout clRootRepaymentBalanceInformation;

  @NonNull
  public final FrameLayout flRepaymentBalanceInformationLoader;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; holding a reference lets code
   * shift its position at run time.
   */
  @NonNull
  public final Guideline gdlLeftPaymentAmount;

  @NonNull
  public final Guideline gdlLeftRepaymentBalanceInformation;

  @NonNull
  public final Guideline gdlRightRepaymentBalanceInformation;

  @NonNull
  public final LinearLayout llUpcomingPayment;

  @NonNull
  public final NestedScrollView nsvRepaymentBalanceInformation;

  /**
   * Two separate RecyclerView fields; each needs its own adapter and layout manager before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView rvPreviousPayments;

  @NonNull
  public final RecyclerView rvUpcomingPayments;

  @NonNull
  public final TextViewBlackPrimary txtAmountDueUpcomingPayment;

  @NonNull
  public final TitleTextview txtBalanceInformationLabel;

  @NonNull
  public final TextViewBlackPrimary txtBalancePreviousPayments;

  @NonNull
  public final TextViewBlackPrimary txtDueDateUpcomingPayment;

  @NonNull
  public final TextWithLabelHorizontality txtOriginalBalanceView;

  @NonNull
  public final TextWithLabelHorizontality txtOutstandingBalanceView;

  @NonNull
  public final TextViewBlackPrimary txtPaymentAmountPreviousPayments;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDatePreviousPayments;

  @NonNull
  public final SubtitleTextview txtPreviousPaymentsLabel;

  @NonNull
  public final TextViewBlackPrimary txtTotalLabel;

  @NonNull
  public final SubtitleTextview txtUpcomingPaymentsLabel;

  @NonNull
  public final View viewRepaymentBalanceInformation;

  @NonNull
  public final View viewWithWhiteColorMyClub;

  /**
   * Parameters follow the field order, which is alphabetical by field name; several share a type,
   * such as the six TextViewBlackPrimary views, so swapping two would still compile but wire the
   * wrong view to a field.
   */
  protected FragmentRepaymentBalanceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abRepaymentBalanceInformation,
      MidSmallMiniButtonView btnMakePaymentUpcomingPayments, ConstraintLayout clPreviousPayments,
      ConstraintLayout clRootRepaymentBalanceInformation,
      FrameLayout flRepaymentBalanceInformationLoader, Guideline gdlLeftPaymentAmount,
      Guideline gdlLeftRepaymentBalanceInformation, Guideline gdlRightRepaymentBalanceInformation,
      LinearLayout llUpcomingPayment, NestedScrollView nsvRepaymentBalanceInformation,
      RecyclerView rvPreviousPayments, RecyclerView rvUpcomingPayments,
      TextViewBlackPrimary txtAmountDueUpcomingPayment, TitleTextview txtBalanceInformationLabel,
      TextViewBlackPrimary txtBalancePreviousPayments, TextViewBlackPrimary txtDueDateUpcomingPayment,
      TextWithLabelHorizontality txtOriginalBalanceView,
      TextWithLabelHorizontality txtOutstandingBalanceView,
      TextViewBlackPrimary txtPaymentAmountPreviousPayments,
      TextViewBlackPrimary txtPaymentDatePreviousPayments,
      SubtitleTextview txtPreviousPaymentsLabel, TextViewBlackPrimary txtTotalLabel,
      SubtitleTextview txtUpcomingPaymentsLabel, View viewRepaymentBalanceInformation,
      View viewWithWhiteColorMyClub) {
    // The super call must come first, recording the root, component and observable field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.abRepaymentBalanceInformation = abRepaymentBalanceInformation;
    this.btnMakePaymentUpcomingPayments = btnMakePaymentUpcomingPayments;
    this.clPreviousPayments = clPreviousPayments;
    this.clRootRepaymentBalanceInformation = clRootRepaymentBalanceInformation;
    this.flRepaymentBalanceInformationLoader = flRepaymentBalanceInformationLoader;
    this.gdlLeftPaymentAmount = gdlLeftPaymentAmount;
    this.gdlLeftRepaymentBalanceInformation = gdlLeftRepaymentBalanceInformation;
    this.gdlRightRepaymentBalanceInformation = gdlRightRepaymentBalanceInformation;
    this.llUpcomingPayment = llUpcomingPayment;
    this.nsvRepaymentBalanceInformation = nsvRepaymentBalanceInformation;
    this.rvPreviousPayments = rvPreviousPayments;
    this.rvUpcomingPayments = rvUpcomingPayments;
    this.txtAmountDueUpcomingPayment = txtAmountDueUpcomingPayment;
    this.txtBalanceInformationLabel = txtBalanceInformationLabel;
    this.txtBalancePreviousPayments = txtBalancePreviousPayments;
    this.txtDueDateUpcomingPayment = txtDueDateUpcomingPayment;
    this.txtOriginalBalanceView = txtOriginalBalanceView;
    this.txtOutstandingBalanceView = txtOutstandingBalanceView;
    this.txtPaymentAmountPreviousPayments = txtPaymentAmountPreviousPayments;
    this.txtPaymentDatePreviousPayments = txtPaymentDatePreviousPayments;
    this.txtPreviousPaymentsLabel = txtPreviousPaymentsLabel;
    this.txtTotalLabel = txtTotalLabel;
    this.txtUpcomingPaymentsLabel = txtUpcomingPaymentsLabel;
    this.viewRepaymentBalanceInformation = viewRepaymentBalanceInformation;
    this.viewWithWhiteColorMyClub = viewWithWhiteColorMyClub;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to it as by LayoutInflater.
   */
  @NonNull
  public static FragmentRepaymentBalanceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepaymentBalanceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for the new root, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentRepaymentBalanceInformationBinding>inflateInternal(inflater, R.layout.fragment_repayment_balance_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepaymentBalanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the tree gets no parent layout parameters and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepaymentBalanceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRepaymentBalanceInformationBinding>inflateInternal(inflater, R.layout.fragment_repayment_balance_information, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a tree inflated from
   * fragment_repayment_balance_information.
   */
  public static FragmentRepaymentBalanceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepaymentBalanceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id decides
    // which binding is built.
    return (FragmentRepaymentBalanceInformationBinding)bind(component, view, R.layout.fragment_repayment_balance_information);
  }
}
