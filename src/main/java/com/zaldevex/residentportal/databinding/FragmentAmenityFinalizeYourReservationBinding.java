/*
 * Exposes the views of the fragment_amenity_finalize_your_reservation layout as public final
 * fields. These cover the action bar, stepper, banners, reservation-detail and payment-summary
 * rows, terms view, navigation component and a frame layout. The subclass locates twenty-seven
 * id'd views plus the root and passes all twenty-eight through the protected constructor, in the
 * same order as the field list. The static overloads without a component forward to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(). Those pass this layout's id to
 * ViewDataBinding so the concrete binding is built.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal;
import com.zaldevex.residentportal.common.components.MaskedCardTextviewWithPaymentTypeImageView;
import com.zaldevex.residentportal.common.components.PreviousAndNextComponent;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.stepper.CustomStepperView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentAmenityFinalizeYourReservationBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final ActionBarView actionBarViewAmenityFinalizeYourReservation;

  /**
   * Slot 6. This is a second ConstraintLayout, separate from the root one.
   */
  @NonNull
  public final ConstraintLayout clChildAmenityFinalizeYourReservation;

  /**
   * Slot 0, the layout root. It has no entry in the id-to-slot map, and the subclass clears its
   * tag.
   */
  @NonNull
  public final ConstraintLayout clRootAmenityFinalizeYourReservation;

  /**
   * Slot 2.
   */
  @NonNull
  public final CustomStepperView csTabbedLayoutAmenityFinalizeYourReservation;

  /**
   * Slot 17, typed only as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View dividerAmenityFinalizeYourReservation;

  /**
   * Slot 27, the highest index; it sets the bindings array size to 28.
   */
  @NonNull
  public final FrameLayout flAmenityPaymentReservationDialog;

  /**
   * Slots 7 and 8 hold Guidelines, which only position constraints and draw nothing.
   */
  @NonNull
  public final Guideline gdlLeftAmenityFinalizeYourReservation;

  @NonNull
  public final Guideline gdlRightAmenityFinalizeYourReservation;

  /**
   * Slot 3.
   */
  @NonNull
  public final RPErrorBanner incErrorBanner;

  /**
   * Slot 5.
   */
  @NonNull
  public final NestedScrollView nsvAmenityFinalizeYourReservation;

  /**
   * Slot 26.
   */
  @NonNull
  public final PreviousAndNextComponent previousAndNextComponentAmenityFinalizeYourReservation;

  /**
   * Slot 4.
   */
  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  /**
   * Slot 9, typed as AppCompatTextView rather than CustomStepperView.
   */
  @NonNull
  public final AppCompatTextView stepperViewAmenityFinalizeYourReservation;

  /**
   * Slot 21; the ItemTextWithLabelHorizontal rows sit in slots 13 to 16, 21 to 24 and 14.
   */
  @NonNull
  public final ItemTextWithLabelHorizontal txtAmenityBaseCostItemTextWithLabelHorizontal;

  @NonNull
  public final ItemTextWithLabelHorizontal txtAmenityNameItemTextWithLabelHorizontal;

  @NonNull
  public final ItemTextWithLabelHorizontal txtCheckInCheckOutItemTextWithLabelHorizontal;

  @NonNull
  public final ItemTextWithLabelHorizontal txtDatesOfReservationItemTextWithLabelHorizontal;

  @NonNull
  public final ItemTextWithLabelHorizontal txtFeeItemTextWithLabelHorizontal;

  @NonNull
  public final ItemTextWithLabelHorizontal txtGrandTotalItemTextWithLabelHorizontal;

  /**
   * Slot 10.
   */
  @NonNull
  public final GenericTextView txtHeadingAmenityFinalizeYourReservation;

  /**
   * Slot 20, between the payment-method text at 19 and the base-cost row at 21.
   */
  @NonNull
  public final MaskedCardTextviewWithPaymentTypeImageView txtMaskedCardTextview;

  @NonNull
  public final ItemTextWithLabelHorizontal txtNumberOfAttendeesItemTextWithLabelHorizontal;

  /**
   * Slot 19, typed as GenericTextView like the slot 18, 12 and 10 headings, not as
   * ItemTextWithLabelHorizontal.
   */
  @NonNull
  public final GenericTextView txtPaymentMethodItemTextWithLabelHorizontal;

  @NonNull
  public final GenericTextView txtPaymentSummaryAmenityFinalizeYourReservation;

  @NonNull
  public final GenericTextView txtReservationDetailsAmenityFinalizeYourReservation;

  @NonNull
  public final ItemTextWithLabelHorizontal txtTotalTaxesItemTextWithLabelHorizontal;

  /**
   * Slot 25.
   */
  @NonNull
  public final TermsAndConditionPayments viewAmenityResPaymentTermsAndCondition;

  /**
   * Slot 11, typed only as View.
   */
  @NonNull
  public final View viewBorderBackgroundAmenityFinalizeYourReservation;

  /**
   * Parameters follow field order, not slot order. For example, the second argument comes from
   * slot 6 and the third from slot 0. Passing two same-typed views in swapped positions still
   * compiles but wires the wrong fields.
   */
  protected FragmentAmenityFinalizeYourReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarViewAmenityFinalizeYourReservation,
      ConstraintLayout clChildAmenityFinalizeYourReservation,
      ConstraintLayout clRootAmenityFinalizeYourReservation,
      CustomStepperView csTabbedLayoutAmenityFinalizeYourReservation,
      View dividerAmenityFinalizeYourReservation, FrameLayout flAmenityPaymentReservationDialog,
      Guideline gdlLeftAmenityFinalizeYourReservation,
      Guideline gdlRightAmenityFinalizeYourReservation, RPErrorBanner incErrorBanner,
      NestedScrollView nsvAmenityFinalizeYourReservation,
      PreviousAndNextComponent previousAndNextComponentAmenityFinalizeYourReservation,
      ConfirmationAndRelinkAccountBanner relinkBanner,
      AppCompatTextView stepperViewAmenityFinalizeYourReservation,
      ItemTextWithLabelHorizontal txtAmenityBaseCostItemTextWithLabelHorizontal,
      ItemTextWithLabelHorizontal txtAmenityNameItemTextWithLabelHorizontal,
      ItemTextWithLabelHorizontal txtCheckInCheckOutItemTextWithLabelHorizontal,
      ItemTextWithLabelHorizontal txtDatesOfReservationItemTextWithLabelHorizontal,
      ItemTextWithLabelHorizontal txtFeeItemTextWithLabelHorizontal,
      ItemTextWithLabelHorizontal txtGrandTotalItemTextWithLabelHorizontal,
      GenericTextView txtHeadingAmenityFinalizeYourReservation,
      MaskedCardTextviewWithPaymentTypeImageView txtMaskedCardTextview,
      ItemTextWithLabelHorizontal txtNumberOfAttendeesItemTextWithLabelHorizontal,
      GenericTextView txtPaymentMethodItemTextWithLabelHorizontal,
      GenericTextView txtPaymentSummaryAmenityFinalizeYourReservation,
      GenericTextView txtReservationDetailsAmenityFinalizeYourReservation,
      ItemTextWithLabelHorizontal txtTotalTaxesItemTextWithLabelHorizontal,
      TermsAndConditionPayments viewAmenityResPaymentTermsAndCondition,
      View viewBorderBackgroundAmenityFinalizeYourReservation) {
    // ViewDataBinding keeps _localFieldCount to size observable-field tracking; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarViewAmenityFinalizeYourReservation = actionBarViewAmenityFinalizeYourReservation;
    this.clChildAmenityFinalizeYourReservation = clChildAmenityFinalizeYourReservation;
    this.clRootAmenityFinalizeYourReservation = clRootAmenityFinalizeYourReservation;
    this.csTabbedLayoutAmenityFinalizeYourReservation = csTabbedLayoutAmenityFinalizeYourReservation;
    this.dividerAmenityFinalizeYourReservation = dividerAmenityFinalizeYourReservation;
    this.flAmenityPaymentReservationDialog = flAmenityPaymentReservationDialog;
    this.gdlLeftAmenityFinalizeYourReservation = gdlLeftAmenityFinalizeYourReservation;
    this.gdlRightAmenityFinalizeYourReservation = gdlRightAmenityFinalizeYourReservation;
    this.incErrorBanner = incErrorBanner;
    this.nsvAmenityFinalizeYourReservation = nsvAmenityFinalizeYourReservation;
    this.previousAndNextComponentAmenityFinalizeYourReservation = previousAndNextComponentAmenityFinalizeYourReservation;
    this.relinkBanner = relinkBanner;
    this.stepperViewAmenityFinalizeYourReservation = stepperViewAmenityFinalizeYourReservation;
    this.txtAmenityBaseCostItemTextWithLabelHorizontal = txtAmenityBaseCostItemTextWithLabelHorizontal;
    this.txtAmenityNameItemTextWithLabelHorizontal = txtAmenityNameItemTextWithLabelHorizontal;
    this.txtCheckInCheckOutItemTextWithLabelHorizontal = txtCheckInCheckOutItemTextWithLabelHorizontal;
    this.txtDatesOfReservationItemTextWithLabelHorizontal = txtDatesOfReservationItemTextWithLabelHorizontal;
    this.txtFeeItemTextWithLabelHorizontal = txtFeeItemTextWithLabelHorizontal;
    this.txtGrandTotalItemTextWithLabelHorizontal = txtGrandTotalItemTextWithLabelHorizontal;
    this.txtHeadingAmenityFinalizeYourReservation = txtHeadingAmenityFinalizeYourReservation;
    this.txtMaskedCardTextview = txtMaskedCardTextview;
    this.txtNumberOfAttendeesItemTextWithLabelHorizontal = txtNumberOfAttendeesItemTextWithLabelHorizontal;
    this.txtPaymentMethodItemTextWithLabelHorizontal = txtPaymentMethodItemTextWithLabelHorizontal;
    this.txtPaymentSummaryAmenityFinalizeYourReservation = txtPaymentSummaryAmenityFinalizeYourReservation;
    this.txtReservationDetailsAmenityFinalizeYourReservation = txtReservationDetailsAmenityFinalizeYourReservation;
    this.txtTotalTaxesItemTextWithLabelHorizontal = txtTotalTaxesItemTextWithLabelHorizontal;
    this.viewAmenityResPaymentTermsAndCondition = viewAmenityResPaymentTermsAndCondition;
    this.viewBorderBackgroundAmenityFinalizeYourReservation = viewBorderBackgroundAmenityFinalizeYourReservation;
  }

  @NonNull
  public static FragmentAmenityFinalizeYourReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters come from DataBindingUtil's global
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityFinalizeYourReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and casts the result to this binding type. When
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<FragmentAmenityFinalizeYourReservationBinding>inflateInternal(inflater, R.layout.fragment_amenity_finalize_your_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmenityFinalizeYourReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not applied until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityFinalizeYourReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the inflated root detached.
    return ViewDataBinding.<FragmentAmenityFinalizeYourReservationBinding>inflateInternal(inflater, R.layout.fragment_amenity_finalize_your_reservation, null, false, component);
  }

  @NonNull
  public static FragmentAmenityFinalizeYourReservationBinding bind(@NonNull View view) {
    // For a view inflated without binding, such as by a plain LayoutInflater, this attaches a
    // binding to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmenityFinalizeYourReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_amenity_finalize_your_reservation, so view must be
    // that layout's root.
    return (FragmentAmenityFinalizeYourReservationBinding)bind(component, view, R.layout.fragment_amenity_finalize_your_reservation);
  }
}
