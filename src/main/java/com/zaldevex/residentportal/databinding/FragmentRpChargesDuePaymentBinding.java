/*
 * Declares typed references to the views of the charges-due payment layout, plus one bindable
 * variable holding an RPAddEditChargesDuePaymentFragment. It also provides static factories that
 * inflate that layout or bind an existing view. The protected constructor only stores views a
 * subclass has already found and cast. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those
 * call inflateInternal, or bind, with R.layout.fragment_rp_charges_due_payment.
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
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.modules.payments.autopayment.chargesDue.RPAddEditChargesDuePaymentFragment;

/**
 * Abstract because the variable setter and the rebind logic are supplied by a subclass.
 */
public abstract class FragmentRpChargesDuePaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveChargesDueAutoPayment;

  @NonNull
  public final ConstraintLayout clEstimatedCharges;

  @NonNull
  public final ConstraintLayout clPaymentAmount;

  /**
   * The subclass passes bindings slot 0, the layout root, to this field.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flLoaderChargesDuePayment;

  @NonNull
  public final Guideline gdlChargesDueAutoPaymentLeft;

  @NonNull
  public final Guideline gdlChargesDueAutoPaymentRight;

  @NonNull
  public final RPGenericBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final ScrollView svChargesDueAutoPayment;

  @NonNull
  public final ReSkinGenericTextView txtEstimatedChargesDuePayments;

  @NonNull
  public final ReSkinGenericTextView txtEstimatedChargesHeading;

  /**
   * The only plain TextView among the text fields; the others are ReSkinGenericTextView.
   */
  @NonNull
  public final TextView txtInstallmementPlansDisclaimer;

  @NonNull
  public final ReSkinGenericTextView txtPaymentAmountDisclaimer;

  /**
   * Five fields share the RPSelectOptionsView type, so the compiler cannot catch two of them being
   * passed to the constructor in the wrong order.
   */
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

  @Bindable
  protected RPAddEditChargesDuePaymentFragment mNewAutoPaymentsChargesDueBinders;

  /**
   * Parameters follow the field names in alphabetical order. A subclass that swaps two arguments
   * of the same type, such as the two guidelines or two of the option views, would compile but
   * store the wrong view.
   */
  protected FragmentRpChargesDuePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSaveChargesDueAutoPayment,
      ConstraintLayout clEstimatedCharges, ConstraintLayout clPaymentAmount,
      ConstraintLayout clRootLayout, FrameLayout flLoaderChargesDuePayment,
      Guideline gdlChargesDueAutoPaymentLeft, Guideline gdlChargesDueAutoPaymentRight,
      RPGenericBannerView incErrorBanner, LinearLayout llRootLayout, ScrollView svChargesDueAutoPayment,
      ReSkinGenericTextView txtEstimatedChargesDuePayments,
      ReSkinGenericTextView txtEstimatedChargesHeading, TextView txtInstallmementPlansDisclaimer,
      ReSkinGenericTextView txtPaymentAmountDisclaimer, RPSelectOptionsView viewPaymentAmount,
      RPSelectOptionsView viewPaymentDay, RPSelectOptionsView viewPaymentEndMonth,
      RPSelectOptionsView viewPaymentMethod, RPSelectOptionsView viewPaymentStartMonth) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChargesDueAutoPayment = btnSaveChargesDueAutoPayment;
    this.clEstimatedCharges = clEstimatedCharges;
    this.clPaymentAmount = clPaymentAmount;
    this.clRootLayout = clRootLayout;
    this.flLoaderChargesDuePayment = flLoaderChargesDuePayment;
    this.gdlChargesDueAutoPaymentLeft = gdlChargesDueAutoPaymentLeft;
    this.gdlChargesDueAutoPaymentRight = gdlChargesDueAutoPaymentRight;
    this.incErrorBanner = incErrorBanner;
    this.llRootLayout = llRootLayout;
    this.svChargesDueAutoPayment = svChargesDueAutoPayment;
    this.txtEstimatedChargesDuePayments = txtEstimatedChargesDuePayments;
    this.txtEstimatedChargesHeading = txtEstimatedChargesHeading;
    this.txtInstallmementPlansDisclaimer = txtInstallmementPlansDisclaimer;
    this.txtPaymentAmountDisclaimer = txtPaymentAmountDisclaimer;
    this.viewPaymentAmount = viewPaymentAmount;
    this.viewPaymentDay = viewPaymentDay;
    this.viewPaymentEndMonth = viewPaymentEndMonth;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewPaymentStartMonth = viewPaymentStartMonth;
  }

  /**
   * The subclass implementation stores the value, marks the binding dirty and requests a rebind.
   */
  public abstract void setNewAutoPaymentsChargesDueBinders(
      @Nullable RPAddEditChargesDuePaymentFragment NewAutoPaymentsChargesDueBinders);

  @Nullable
  public RPAddEditChargesDuePaymentFragment getNewAutoPaymentsChargesDueBinders() {
    // Returns null until the setter has been called. Reading the value does not trigger a rebind.
    return mNewAutoPaymentsChargesDueBinders;
  }

  @NonNull
  public static FragmentRpChargesDuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a DataBindingComponent get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpChargesDuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the standard LayoutInflater contract uses the parent only for
    // layout params; with true, the inflated view is added to it.
    return ViewDataBinding.<FragmentRpChargesDuePaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_charges_due_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpChargesDuePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; inflation then has no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpChargesDuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no layout params come from a container, and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentRpChargesDuePaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_charges_due_payment, null, false, component);
  }

  public static FragmentRpChargesDuePaymentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpChargesDuePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The result comes
    // back as ViewDataBinding, so it is cast here.
    return (FragmentRpChargesDuePaymentBinding)bind(component, view, R.layout.fragment_rp_charges_due_payment);
  }
}
