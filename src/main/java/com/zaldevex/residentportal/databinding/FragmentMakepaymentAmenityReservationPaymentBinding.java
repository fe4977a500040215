/*
 * Declares typed view references and static factory methods for the amenity-reservation payment
 * layout; a concrete subclass maps the views and passes them in. The constructor stores each view
 * in a final field, so every view reference is fixed once the binding exists. Callers get an
 * instance through inflate or bind, each of which resolves the layout resource and casts the
 * resulting binding. The fragment variable is then supplied through setMBinder and read back with
 * getMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.PreviousAndNextComponent;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.SecureCodeEditText;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.stepper.CustomStepperView;
import com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment;

public abstract class FragmentMakepaymentAmenityReservationPaymentBinding extends ViewDataBinding {
  /**
   * View fields are public and final, each assigned once in the constructor; the non-null
   * annotations tell callers a view is present for every one.
   */
  @NonNull
  public final ActionBarView actionBarReservationPayment;

  @NonNull
  public final Barrier barrierMakeReservationAmenity;

  @NonNull
  public final BaseButtonView btnFinalizeReservation;

  @NonNull
  public final ConstraintLayout clAmenityPayment;

  @NonNull
  public final ConstraintLayout clInnerReservationPayment;

  @NonNull
  public final ConstraintLayout clReservationPayment;

  @NonNull
  public final CustomStepperView csMakeAmenityPaymentTabbedLayout;

  @NonNull
  public final SecureCodeEditText edtCvvCode;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentMethod;

  @NonNull
  public final AutoPaymentEstimatedCharges estimatedChargesReservationPayment;

  @NonNull
  public final FrameLayout flReservationPayment;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RPErrorBanner incErrorBanner;

  @NonNull
  public final NestedScrollView nsAmenityPayment;

  @NonNull
  public final PreviousAndNextComponent preNextViewAmenityPayment;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  @NonNull
  public final TermsAndConditionPayments viewReservationPaymentTermsAndCondition;

  /**
   * Fragment variable for the layout. It stays null until setMBinder stores a value, and the
   * subclass's setter decides whether storing it triggers a rebind.
   */
  @Bindable
  protected MakePaymentAmenityReservationPaymentFragment mMBinder;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass in this package
   * passes 0 because it observes nothing.
   */
  protected FragmentMakepaymentAmenityReservationPaymentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ActionBarView actionBarReservationPayment,
      Barrier barrierMakeReservationAmenity, BaseButtonView btnFinalizeReservation,
      ConstraintLayout clAmenityPayment, ConstraintLayout clInnerReservationPayment,
      ConstraintLayout clReservationPayment,
      CustomStepperView csMakeAmenityPaymentTabbedLayout, SecureCodeEditText edtCvvCode,
      TextFieldWithRightIcon edtPaymentMethod,
      AutoPaymentEstimatedCharges estimatedChargesReservationPayment, FrameLayout flReservationPayment,
      Guideline gdlLeft, Guideline gdlRight, RPErrorBanner incErrorBanner,
      NestedScrollView nsAmenityPayment, PreviousAndNextComponent preNextViewAmenityPayment,
      ConfirmationAndRelinkAccountBanner relinkBanner,
      TermsAndConditionPayments viewReservationPaymentTermsAndCondition) {
    // Superclass setup records the component, root and field count before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarReservationPayment = actionBarReservationPayment;
    this.barrierMakeReservationAmenity = barrierMakeReservationAmenity;
    this.btnFinalizeReservation = btnFinalizeReservation;
    this.clAmenityPayment = clAmenityPayment;
    this.clInnerReservationPayment = clInnerReservationPayment;
    this.clReservationPayment = clReservationPayment;
    this.csMakeAmenityPaymentTabbedLayout = csMakeAmenityPaymentTabbedLayout;
    this.edtCvvCode = edtCvvCode;
    this.edtPaymentMethod = edtPaymentMethod;
    this.estimatedChargesReservationPayment = estimatedChargesReservationPayment;
    this.flReservationPayment = flReservationPayment;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.nsAmenityPayment = nsAmenityPayment;
    this.preNextViewAmenityPayment = preNextViewAmenityPayment;
    this.relinkBanner = relinkBanner;
    this.viewReservationPaymentTermsAndCondition = viewReservationPaymentTermsAndCondition;
  }

  /**
   * Abstract so the subclass controls any dirty-flag and notification handling; getMBinder reads
   * the field this setter writes.
   */
  public abstract void setMBinder(@Nullable MakePaymentAmenityReservationPaymentFragment MBinder);

  @Nullable
  public MakePaymentAmenityReservationPaymentFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentMakepaymentAmenityReservationPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakepaymentAmenityReservationPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource, adds it to root only when attachToRoot is
    // true, and returns the binding created for it. The cast holds because this layout maps to
    // this binding type.
    return (FragmentMakepaymentAmenityReservationPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_makepayment_amenity_reservation_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakepaymentAmenityReservationPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root view is created detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakepaymentAmenityReservationPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is returned unattached, with no layout params
    // taken from a parent.
    return (FragmentMakepaymentAmenityReservationPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_makepayment_amenity_reservation_payment, null, false, component);
  }

  @NonNull
  public static FragmentMakepaymentAmenityReservationPaymentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakepaymentAmenityReservationPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the view against this layout resource, and the result is cast
    // to this type.
    return (FragmentMakepaymentAmenityReservationPaymentBinding)bind(component, view, R.layout.fragment_makepayment_amenity_reservation_payment);
  }
}
