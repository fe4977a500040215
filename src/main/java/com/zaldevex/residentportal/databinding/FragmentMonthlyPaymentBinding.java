/*
 * Declares the typed view holder for the fragment_monthly_payment layout. It keeps one final
 * reference per view the layout exposes, plus a bindable slot for the
 * AddEditMonthlyPaymentFragment that the layout's bindings call into. A concrete subclass supplies
 * the views through the protected constructor and implements the setter for that slot. Callers get
 * an instance through the static inflate or bind methods, which all pass the same layout resource
 * id to the ViewDataBinding helpers, so the layout and this class must change together.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.AddEditMonthlyPaymentFragment;

/**
 * Each public view field is final and set once in the constructor, so a holder stays tied to the
 * one view tree it was built for.
 */
public abstract class FragmentMonthlyPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveMonthlyAutoPayment;

  @NonNull
  public final ConstraintLayout clEstimatedCharges;

  @NonNull
  public final ConstraintLayout clPaymentAmount;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flLoaderMonthlyPayment;

  @NonNull
  public final Guideline gdlMonthlyAutoPaymentLeft;

  @NonNull
  public final Guideline gdlMonthlyAutoPaymentRight;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final ScrollView svMonthlyAutoPayment;

  @NonNull
  public final TextViewBlackPrimary txtEstimatedChargesHeading;

  @NonNull
  public final TextViewBlackPrimary txtEstimatedMonthlyPayments;

  @NonNull
  public final TextView txtInstallmementPlansDisclaimer;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final TextFieldWithRightIcon viewPaymentAmount;

  @NonNull
  public final TextFieldWithRightIcon viewPaymentDay;

  @NonNull
  public final TextFieldWithRightIcon viewPaymentEndMonth;

  @NonNull
  public final TextFieldWithRightIcon viewPaymentMethod;

  @NonNull
  public final TextFieldWithRightIcon viewPaymentStartMonth;

  /**
   * Stays null until the subclass setter stores a fragment, and the getter returns it without
   * checks.
   */
  @Bindable
  protected AddEditMonthlyPaymentFragment mNewAutoPaymentsMonthlyBinders;

  /**
   * Arguments follow the field order. Several types repeat (five TextFieldWithRightIcon, three
   * ConstraintLayout, two each of Guideline and TextViewBlackPrimary), so a swapped pair still
   * compiles and only shows up as the wrong view at run time.
   */
  protected FragmentMonthlyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveMonthlyAutoPayment, ConstraintLayout clEstimatedCharges,
      ConstraintLayout clPaymentAmount, ConstraintLayout clRootLayout,
      FrameLayout flLoaderMonthlyPayment, Guideline gdlMonthlyAutoPaymentLeft,
      Guideline gdlMonthlyAutoPaymentRight, LinearLayout llRootLayout,
      ScrollView svMonthlyAutoPayment, TextViewBlackPrimary txtEstimatedChargesHeading,
      TextViewBlackPrimary txtEstimatedMonthlyPayments, TextView txtInstallmementPlansDisclaimer,
      ErrorBannerView viewErrorBanner, TextFieldWithRightIcon viewPaymentAmount,
      TextFieldWithRightIcon viewPaymentDay, TextFieldWithRightIcon viewPaymentEndMonth,
      TextFieldWithRightIcon viewPaymentMethod, TextFieldWithRightIcon viewPaymentStartMonth) {
    // _localFieldCount goes straight to the base class, which uses it as the number of observable
    // locals to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveMonthlyAutoPayment = btnSaveMonthlyAutoPayment;
    this.clEstimatedCharges = clEstimatedCharges;
    this.clPaymentAmount = clPaymentAmount;
    this.clRootLayout = clRootLayout;
    this.flLoaderMonthlyPayment = flLoaderMonthlyPayment;
    this.gdlMonthlyAutoPaymentLeft = gdlMonthlyAutoPaymentLeft;
    this.gdlMonthlyAutoPaymentRight = gdlMonthlyAutoPaymentRight;
    this.llRootLayout = llRootLayout;
    this.svMonthlyAutoPayment = svMonthlyAutoPayment;
    this.txtEstimatedChargesHeading = txtEstimatedChargesHeading;
    this.txtEstimatedMonthlyPayments = txtEstimatedMonthlyPayments;
    this.txtInstallmementPlansDisclaimer = txtInstallmementPlansDisclaimer;
    this.viewErrorBanner = viewErrorBanner;
    this.viewPaymentAmount = viewPaymentAmount;
    this.viewPaymentDay = viewPaymentDay;
    this.viewPaymentEndMonth = viewPaymentEndMonth;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewPaymentStartMonth = viewPaymentStartMonth;
  }

  /**
   * The subclass in this package stores the fragment, marks it dirty and requests a rebind, and
   * passing null clears the slot.
   */
  public abstract void setNewAutoPaymentsMonthlyBinders(
      @Nullable AddEditMonthlyPaymentFragment newAutoPaymentsMonthlyBinders);

  @Nullable
  public AddEditMonthlyPaymentFragment getNewAutoPaymentsMonthlyBinders() {
    return mNewAutoPaymentsMonthlyBinders;
  }

  /**
   * Uses the app-wide default binding component, and with attachToRoot true the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentMonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_monthly_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters take effect only once a
   * container adds it.
   */
  @NonNull
  public static FragmentMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_monthly_payment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_monthly_payment, using the default
   * component.
   */
  public static FragmentMonthlyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds or builds the binding for this layout id, and the result is cast to
    // this type.
    return (FragmentMonthlyPaymentBinding)bind(component, view, R.layout.fragment_monthly_payment);
  }
}
