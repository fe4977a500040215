/*
 * Declares typed references to the eighteen views of the fragment_rp_monthly_payment layout, plus
 * one bindable variable holding an RPAddEditMonthlyPaymentFragment. The static inflate overloads
 * pass R.layout.fragment_rp_monthly_payment to ViewDataBinding.inflateInternal, and the bind
 * overloads hand an already-inflated view and the same layout id to ViewDataBinding.bind.
 * Subclasses provide the view instances through the protected constructor and implement the setter
 * for the variable. The concrete binding reads the stored fragment when the save button is
 * clicked.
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
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPAddEditMonthlyPaymentFragment;

/**
 * Abstract: callers obtain instances from inflate or bind and use only the public view fields and
 * the variable accessors.
 */
public abstract class FragmentRpMonthlyPaymentBinding extends ViewDataBinding {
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
  public final ReSkinGenericTextView txtEstimatedChargesHeading;

  @NonNull
  public final ReSkinGenericTextView txtEstimatedMonthlyPayments;

  @NonNull
  public final TextView txtInstallmementPlansDisclaimer;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final RPSelectOptionsView viewPaymentAmount;

  @NonNull
  public final RPSelectOptionsView viewPaymentDay;

  @NonNull
  public final RPSelectOptionsView viewPaymentEndMonth;

  @NonNull
  public final RPSelectOptionsView viewPaymentMethod;

  @NonNull
  public final RPSelectOptionsView viewPaymentStartMonth;

  /**
   * Protected so the subclass setter can assign it. The concrete binding reads it on every click
   * of btnSaveMonthlyAutoPayment and calls callSaveScheduledPaymentsAPI on it, so it must hold a
   * fragment before that click does anything.
   */
  @Bindable
  protected RPAddEditMonthlyPaymentFragment mNewAutoPaymentsMonthlyBinders;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Every view argument is stored in
   * the final field that has the same name, so the argument order must match the order the
   * subclass passes.
   */
  protected FragmentRpMonthlyPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSaveMonthlyAutoPayment,
      ConstraintLayout clEstimatedCharges, ConstraintLayout clPaymentAmount,
      ConstraintLayout clRootLayout, FrameLayout flLoaderMonthlyPayment,
      Guideline gdlMonthlyAutoPaymentLeft, Guideline gdlMonthlyAutoPaymentRight,
      LinearLayout llRootLayout, ScrollView svMonthlyAutoPayment,
      ReSkinGenericTextView txtEstimatedChargesHeading,
      ReSkinGenericTextView txtEstimatedMonthlyPayments, TextView txtInstallmementPlansDisclaimer,
      ErrorBannerView viewErrorBanner, RPSelectOptionsView viewPaymentAmount,
      RPSelectOptionsView viewPaymentDay, RPSelectOptionsView viewPaymentEndMonth,
      RPSelectOptionsView viewPaymentMethod, RPSelectOptionsView viewPaymentStartMonth) {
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
   * Implementations decide whether assigning the fragment also schedules a rebind.
   */
  public abstract void setNewAutoPaymentsMonthlyBinders(
      @Nullable RPAddEditMonthlyPaymentFragment newAutoPaymentsMonthlyBinders);

  /**
   * Returns the last fragment passed to the setter, or null before the first call.
   */
  @Nullable
  public RPAddEditMonthlyPaymentFragment getNewAutoPaymentsMonthlyBinders() {
    return mNewAutoPaymentsMonthlyBinders;
  }

  @NonNull
  public static FragmentRpMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated hierarchy is added to root before
    // the binding is returned.
    return ViewDataBinding.<FragmentRpMonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_monthly_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentRpMonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_monthly_payment, null, false, component);
  }

  @NonNull
  public static FragmentRpMonthlyPaymentBinding bind(@NonNull View view) {
    // Uses the default component, just like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMonthlyPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from
    // fragment_rp_monthly_payment, because that layout id selects the binding type.
    return (FragmentRpMonthlyPaymentBinding)bind(component, view, R.layout.fragment_rp_monthly_payment);
  }
}
