/*
 * Holds a typed, final reference to each view of the fragment_auto_payment_summary layout, so
 * callers reach views through fields instead of looking them up by id. The static inflate methods
 * build a new view tree from that layout through ViewDataBinding.inflateInternal. The bind methods
 * wrap a view tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the component-taking version. Every field
 * is set once, in the protected constructor, from views that a concrete subclass has already
 * located.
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
 * Abstract, so an instance returned by inflate or bind is always a concrete subclass that found
 * the views and passed them to the constructor.
 */
public abstract class FragmentAutoPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnEditAutoPayment;

  @NonNull
  public final BaseButtonView btnFinilizePayment;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView llPaymentSummary;

  /**
   * root and rootLayout are both ConstraintLayout fields but hold two different views; the
   * subclass fills root from slot 0, the top of the tree, and rootLayout from slot 2.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView svRootLayout;

  @NonNull
  public final TextViewBlackSecondary txtConvenienceFees;

  @NonNull
  public final TextViewBlackPrimary txtConvenienceFeesHeading;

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
  public final TermsAndConditionPayments viewPaymentTermsAndCondition;

  /**
   * Views arrive in the same order as the field list and are stored unchanged; _localFieldCount is
   * handed to ViewDataBinding as is, and the subclass here passes 0.
   */
  protected FragmentAutoPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText btnBackWithTextTitle,
      BaseButtonView btnEditAutoPayment, BaseButtonView btnFinilizePayment, Guideline gdlLeft,
      Guideline gdlRight, RecyclerView llPaymentSummary, ConstraintLayout root,
      ConstraintLayout rootLayout, NestedScrollView svRootLayout,
      TextViewBlackSecondary txtConvenienceFees, TextViewBlackPrimary txtConvenienceFeesHeading,
      TextView txtPaymentAmountDivider, TextView txtPaymentsDetailsDivider,
      TextViewBlackSecondary txtPaymentsNote, TextViewBlackPrimary txtPaymentsNoteHeading,
      TextViewBlackPrimary txtTotalPayment, TextViewBlackPrimary txtTotalPaymentAmount,
      TermsAndConditionPayments viewPaymentTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnEditAutoPayment = btnEditAutoPayment;
    this.btnFinilizePayment = btnFinilizePayment;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.llPaymentSummary = llPaymentSummary;
    this.root = root;
    this.rootLayout = rootLayout;
    this.svRootLayout = svRootLayout;
    this.txtConvenienceFees = txtConvenienceFees;
    this.txtConvenienceFeesHeading = txtConvenienceFeesHeading;
    this.txtPaymentAmountDivider = txtPaymentAmountDivider;
    this.txtPaymentsDetailsDivider = txtPaymentsDetailsDivider;
    this.txtPaymentsNote = txtPaymentsNote;
    this.txtPaymentsNoteHeading = txtPaymentsNoteHeading;
    this.txtTotalPayment = txtTotalPayment;
    this.txtTotalPaymentAmount = txtTotalPaymentAmount;
    this.viewPaymentTermsAndCondition = viewPaymentTermsAndCondition;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters, as with LayoutInflater. root may be null.
   */
  @NonNull
  public static FragmentAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed straight to inflateInternal along with this layout's
   * id; the three-argument form above is the one to call.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_auto_payment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument path below passes null and false, so the returned
   * tree is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id is used here as in every other inflate and bind path, so all of them
    // produce a binding for the same view tree.
    return ViewDataBinding.<FragmentAutoPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_auto_payment_summary, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static FragmentAutoPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class; the layout
    // id tells it which binding to build for the view.
    return (FragmentAutoPaymentSummaryBinding)bind(component, view, R.layout.fragment_auto_payment_summary);
  }
}
