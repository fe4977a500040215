/*
 * Holds typed references to the views of the fragment_bimonthly_payment layout, including eight
 * TextFieldWithRightIcon inputs, an error banner, a terms view and a save button. It also holds
 * one bindable AddEditBimonthlyPaymentFragment variable. Static inflate and bind factories build
 * the binding or attach it to existing views through ViewDataBinding, and the resulting object
 * passes each view it finds into the protected constructor. Callers create the binding first and
 * then supply the fragment through setBimonthlyBinder. The getter returns whatever the last setter
 * call stored.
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
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment;

public abstract class FragmentBimonthlyPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnBimonthlySave;

  /**
   * Outermost view of the layout; the concrete binding reads it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clBiMonthlyPaymentRoot;

  /**
   * A second ConstraintLayout that the concrete binding reads from slot 1, found by its binding
   * tag rather than by an id entry.
   */
  @NonNull
  public final ConstraintLayout clBiMonthlyRoot;

  @NonNull
  public final TextFieldWithRightIcon edtFirstAmount;

  @NonNull
  public final TextFieldWithRightIcon edtFirstPaymentDay;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentEndMonth;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentMethod;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentStartMonth;

  @NonNull
  public final TextFieldWithRightIcon edtSecondAmount;

  @NonNull
  public final TextFieldWithRightIcon edtSecondPaymentDay;

  @NonNull
  public final TextFieldWithRightIcon edtSecondPaymentMethod;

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
   * Typed only as View, so a caller must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View incEstimatedCharges;

  @NonNull
  public final ScrollView srvBimonthlyScrollView;

  @NonNull
  public final View vDivider;

  /**
   * Backing store of the layout variable; it stays null until setBimonthlyBinder stores a value.
   */
  @Bindable
  protected AddEditBimonthlyPaymentFragment mBimonthlyBinder;

  /**
   * Views arrive in the same order as the fields, which is alphabetical by name rather than by
   * slot. Inserting a view into the layout means inserting a parameter at its alphabetical
   * position and updating every caller. _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected FragmentBimonthlyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnBimonthlySave, ConstraintLayout clBiMonthlyPaymentRoot,
      ConstraintLayout clBiMonthlyRoot, TextFieldWithRightIcon edtFirstAmount,
      TextFieldWithRightIcon edtFirstPaymentDay, TextFieldWithRightIcon edtPaymentEndMonth,
      TextFieldWithRightIcon edtPaymentMethod, TextFieldWithRightIcon edtPaymentStartMonth,
      TextFieldWithRightIcon edtSecondAmount, TextFieldWithRightIcon edtSecondPaymentDay,
      TextFieldWithRightIcon edtSecondPaymentMethod, FrameLayout flBimonthlyAutoPayment,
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
   * Accepts null, which makes getBimonthlyBinder return null afterwards.
   */
  public abstract void setBimonthlyBinder(@Nullable AddEditBimonthlyPaymentFragment bimonthlyBinder);

  @Nullable
  public AddEditBimonthlyPaymentFragment getBimonthlyBinder() {
    return mBimonthlyBinder;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only lends layout
   * parameters and the new views are not added to it.
   */
  @NonNull
  public static FragmentBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment_bimonthly_payment is the only layout any of these factories inflates or
   * accepts.
   */
  @Deprecated
  @NonNull
  public static FragmentBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_bimonthly_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root keeps no parent-derived layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static FragmentBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_bimonthly_payment, null, false, component);
  }

  /**
   * The view must come from fragment_bimonthly_payment, because the two-argument overload casts
   * the result to this type.
   */
  public static FragmentBimonthlyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimonthlyPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBimonthlyPaymentBinding)bind(component, view, R.layout.fragment_bimonthly_payment);
  }
}
