/*
 * Gives typed access to the views of the fragment_rp_bimonthly_payment layout and to one bindable
 * variable that holds an RPAddEditBimonthlyPaymentFragment. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass looks
 * up each view and passes it into the protected constructor, which keeps it in a final field.
 * Callers then reach the views through these fields and attach the fragment with
 * setBimonthlyBinder, whose body lives in the subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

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
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.RPAddEditBimonthlyPaymentFragment;

public abstract class FragmentRpBimonthlyPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnBimonthlySave;

  @NonNull
  public final ConstraintLayout clBiMonthlyPaymentRoot;

  @NonNull
  public final ConstraintLayout clBiMonthlyRoot;

  @NonNull
  public final RPSelectOptionsView edtFirstAmount;

  @NonNull
  public final RPSelectOptionsView edtFirstPaymentDay;

  @NonNull
  public final RPSelectOptionsView edtPaymentEndMonth;

  @NonNull
  public final RPSelectOptionsView edtPaymentMethod;

  @NonNull
  public final RPSelectOptionsView edtPaymentStartMonth;

  @NonNull
  public final RPSelectOptionsView edtSecondAmount;

  @NonNull
  public final RPSelectOptionsView edtSecondPaymentDay;

  @NonNull
  public final RPSelectOptionsView edtSecondPaymentMethod;

  @NonNull
  public final FrameLayout flBimonthlyAutoPayment;

  @NonNull
  public final Guideline gdlVerticalLeftBimonthly;

  @NonNull
  public final Guideline gdlVerticalRightBimonthly;

  @NonNull
  public final ErrorBannerView incBiMonthlyErrorBanner;

  @NonNull
  public final TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition;

  /**
   * Typed as a plain View, so this field gives callers only View methods, not those of a more
   * specific type.
   */
  @NonNull
  public final View incEstimatedCharges;

  @NonNull
  public final ScrollView srvBimonthlyScrollView;

  @NonNull
  public final View vDivider;

  /**
   * Holds the fragment passed to setBimonthlyBinder; it stays null until that call, and
   * getBimonthlyBinder returns it unchanged.
   */
  @Bindable
  protected RPAddEditBimonthlyPaymentFragment mBimonthlyBinder;

  /**
   * Only the concrete subclass calls this, with views it has already looked up. The first three
   * arguments go to ViewDataBinding, and each remaining view is stored without checks. Several
   * parameters share the type RPSelectOptionsView, so a swapped argument would still compile but
   * would bind the wrong view to a field.
   */
  protected FragmentRpBimonthlyPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnBimonthlySave, ConstraintLayout clBiMonthlyPaymentRoot,
      ConstraintLayout clBiMonthlyRoot, RPSelectOptionsView edtFirstAmount,
      RPSelectOptionsView edtFirstPaymentDay, RPSelectOptionsView edtPaymentEndMonth,
      RPSelectOptionsView edtPaymentMethod, RPSelectOptionsView edtPaymentStartMonth,
      RPSelectOptionsView edtSecondAmount, RPSelectOptionsView edtSecondPaymentDay,
      RPSelectOptionsView edtSecondPaymentMethod, FrameLayout flBimonthlyAutoPayment,
      Guideline gdlVerticalLeftBimonthly, Guideline gdlVerticalRightBimonthly,
      ErrorBannerView incBiMonthlyErrorBanner,
      TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition, View incEstimatedCharges,
      ScrollView srvBimonthlyScrollView, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBimonthlySave = btnBimonthlySave;
    this.clBiMonthlyPaymentRoot = clBiMonthlyPaymentRoot;
    this.clBiMonthlyRoot = clBiMonthlyRoot;
    this.edtFirstAmount = edtFirstAmount;
    this.edtFirstPaymentDay = edtFirstPaymentDay;
    this.edtPaymentEndMonth = edtPaymentEndMonth;
    this.edtPaymentMethod = edtPaymentMethod;
    this.edtPaymentStartMonth = edtPaymentStartMonth;
    this.edtSecondAmount = edtSecondAmount;
    this.edtSecondPaymentDay = edtSecondPaymentDay;
    this.edtSecondPaymentMethod = edtSecondPaymentMethod;
    this.flBimonthlyAutoPayment = flBimonthlyAutoPayment;
    this.gdlVerticalLeftBimonthly = gdlVerticalLeftBimonthly;
    this.gdlVerticalRightBimonthly = gdlVerticalRightBimonthly;
    this.incBiMonthlyErrorBanner = incBiMonthlyErrorBanner;
    this.incBiMonthlyPaymentTermsAndCondition = incBiMonthlyPaymentTermsAndCondition;
    this.incEstimatedCharges = incEstimatedCharges;
    this.srvBimonthlyScrollView = srvBimonthlyScrollView;
    this.vDivider = vDivider;
  }

  /**
   * Abstract so that the concrete binding decides how the fragment is stored; null is accepted.
   */
  public abstract void setBimonthlyBinder(@Nullable RPAddEditBimonthlyPaymentFragment bimonthlyBinder);

  @Nullable
  public RPAddEditBimonthlyPaymentFragment getBimonthlyBinder() {
    return mBimonthlyBinder;
  }

  @NonNull
  public static FragmentRpBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, a null parent with
    // attachToRoot false, so the layout's root layout parameters are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRpBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed here
    // as this class.
    return ViewDataBinding.<FragmentRpBimonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_bimonthly_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRpBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment.
    return ViewDataBinding.<FragmentRpBimonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_bimonthly_payment, null, false, component);
  }

  @NonNull
  public static FragmentRpBimonthlyPaymentBinding bind(@NonNull View view) {
    // For a view tree that already exists; it should be the root of this layout, because the
    // lookup is keyed by R.layout.fragment_rp_bimonthly_payment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpBimonthlyPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If bind returns a binding of another type for this view, the cast throws ClassCastException.
    return (FragmentRpBimonthlyPaymentBinding)bind(component, view, R.layout.fragment_rp_bimonthly_payment);
  }
}
