/*
 * Declares typed view references for the tablet add/edit bimonthly payment layout, plus one
 * bindable variable holding the AddEditBimonthlyPaymentTabletFragment that receives the save
 * click. Instances come from the static inflate or bind factories, which resolve the layout
 * resource through ViewDataBinding and return the concrete binding created for that layout. The
 * protected constructor then stores each view passed in. The variable setter is abstract so the
 * concrete class can mark its dirty flags and request a rebind, while the getter reads the shared
 * protected field directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MaxPaymentOptionalEditText;
import com.zaldevex.residentportal.common.components.PaymentDayComponentTablet;
import com.zaldevex.residentportal.common.components.SegmentComponent;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment;

public abstract class FragmentBimonthlyPaymentTabletBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnBimonthlySave;

  @NonNull
  public final ConstraintLayout clBiMonthlyPaymentRoot;

  @NonNull
  public final RelativeLayout clSecondPaymentAmount;

  @NonNull
  public final TextFieldWithRightIcon edtEndMonth;

  /**
   * The first and second payment views mirror each other: an amount edit text, a segment, a note
   * text, a day component and labels exist for each payment.
   */
  @NonNull
  public final MaxPaymentOptionalEditText edtFirstPaymentAmount;

  @NonNull
  public final MaxPaymentOptionalEditText edtSecondPaymentAmount;

  @NonNull
  public final TextFieldWithRightIcon edtStartMonth;

  @NonNull
  public final FrameLayout flBiMonthlyPaymentTablet;

  @NonNull
  public final FrameLayout flPaymentMethod;

  @NonNull
  public final Guideline gdlVerticalCenterHorizontal;

  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  @NonNull
  public final TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition;

  @NonNull
  public final ErrorBannerView incBimonthlyErrorBanner;

  /**
   * Typed only as View, so callers reach no component-specific methods through it; vDivider is the
   * same.
   */
  @NonNull
  public final View incEstimatedCharges;

  @NonNull
  public final SegmentComponent incPaymentType;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  @NonNull
  public final PaymentDayComponentTablet rvPaymentDay;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final PaymentDayComponentTablet rvSecondPaymentDay;

  @NonNull
  public final SegmentComponent segBtnFirstPaymentAmount;

  @NonNull
  public final SegmentComponent segBtnSecondPaymentAmount;

  @NonNull
  public final NestedScrollView srvBimonthly;

  @NonNull
  public final TextView txtBiMonthlyFirstPaymentAmountNote;

  @NonNull
  public final TextView txtBiMonthlySecondPaymentAmountNote;

  @NonNull
  public final AppCompatTextView txtChoosePaymentTypeLabel;

  @NonNull
  public final AppCompatTextView txtFirstPaymentAmountLabel;

  @NonNull
  public final AppCompatTextView txtFirstPaymentDayLabel;

  @NonNull
  public final AppCompatTextView txtFirstPaymentDetailsLabel;

  @NonNull
  public final AppCompatTextView txtFirstPaymentMethodLabel;

  @NonNull
  public final AppCompatTextView txtPaymentStartEndMonthsLabel;

  @NonNull
  public final AppCompatTextView txtSecondPaymentAmountLabel;

  @NonNull
  public final AppCompatTextView txtSecondPaymentDayLabel;

  @NonNull
  public final AppCompatTextView txtSecondPaymentDetailsLabel;

  @NonNull
  public final View vDivider;

  /**
   * The concrete class reads this field at click time. Change it through
   * setBimonthlyPaymentBinders, because assigning it directly skips the dirty flag and the
   * property notification.
   */
  @Bindable
  protected AddEditBimonthlyPaymentTabletFragment mBimonthlyPaymentBinders;

  /**
   * Views arrive in the same order as the fields are declared. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentBimonthlyPaymentTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnBimonthlySave, ConstraintLayout clBiMonthlyPaymentRoot,
      RelativeLayout clSecondPaymentAmount, TextFieldWithRightIcon edtEndMonth,
      MaxPaymentOptionalEditText edtFirstPaymentAmount,
      MaxPaymentOptionalEditText edtSecondPaymentAmount, TextFieldWithRightIcon edtStartMonth,
      FrameLayout flBiMonthlyPaymentTablet, FrameLayout flPaymentMethod,
      Guideline gdlVerticalCenterHorizontal, Guideline gdlVerticalLeft, Guideline gdlVerticalRight,
      TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition,
      ErrorBannerView incBimonthlyErrorBanner, View incEstimatedCharges,
      SegmentComponent incPaymentType, RelativeLayout rlPaymentMethod,
      PaymentDayComponentTablet rvPaymentDay, RecyclerView rvPaymentMethod,
      PaymentDayComponentTablet rvSecondPaymentDay, SegmentComponent segBtnFirstPaymentAmount,
      SegmentComponent segBtnSecondPaymentAmount, NestedScrollView srvBimonthly,
      TextView txtBiMonthlyFirstPaymentAmountNote,
      TextView txtBiMonthlySecondPaymentAmountNote, AppCompatTextView txtChoosePaymentTypeLabel,
      AppCompatTextView txtFirstPaymentAmountLabel, AppCompatTextView txtFirstPaymentDayLabel,
      AppCompatTextView txtFirstPaymentDetailsLabel, AppCompatTextView txtFirstPaymentMethodLabel,
      AppCompatTextView txtPaymentStartEndMonthsLabel,
      AppCompatTextView txtSecondPaymentAmountLabel, AppCompatTextView txtSecondPaymentDayLabel,
      AppCompatTextView txtSecondPaymentDetailsLabel, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBimonthlySave = btnBimonthlySave;
    this.clBiMonthlyPaymentRoot = clBiMonthlyPaymentRoot;
    this.clSecondPaymentAmount = clSecondPaymentAmount;
    this.edtEndMonth = edtEndMonth;
    this.edtFirstPaymentAmount = edtFirstPaymentAmount;
    this.edtSecondPaymentAmount = edtSecondPaymentAmount;
    this.edtStartMonth = edtStartMonth;
    this.flBiMonthlyPaymentTablet = flBiMonthlyPaymentTablet;
    this.flPaymentMethod = flPaymentMethod;
    this.gdlVerticalCenterHorizontal = gdlVerticalCenterHorizontal;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.incBiMonthlyPaymentTermsAndCondition = incBiMonthlyPaymentTermsAndCondition;
    this.incBimonthlyErrorBanner = incBimonthlyErrorBanner;
    this.incEstimatedCharges = incEstimatedCharges;
    this.incPaymentType = incPaymentType;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rvPaymentDay = rvPaymentDay;
    this.rvPaymentMethod = rvPaymentMethod;
    this.rvSecondPaymentDay = rvSecondPaymentDay;
    this.segBtnFirstPaymentAmount = segBtnFirstPaymentAmount;
    this.segBtnSecondPaymentAmount = segBtnSecondPaymentAmount;
    this.srvBimonthly = srvBimonthly;
    this.txtBiMonthlyFirstPaymentAmountNote = txtBiMonthlyFirstPaymentAmountNote;
    this.txtBiMonthlySecondPaymentAmountNote = txtBiMonthlySecondPaymentAmountNote;
    this.txtChoosePaymentTypeLabel = txtChoosePaymentTypeLabel;
    this.txtFirstPaymentAmountLabel = txtFirstPaymentAmountLabel;
    this.txtFirstPaymentDayLabel = txtFirstPaymentDayLabel;
    this.txtFirstPaymentDetailsLabel = txtFirstPaymentDetailsLabel;
    this.txtFirstPaymentMethodLabel = txtFirstPaymentMethodLabel;
    this.txtPaymentStartEndMonthsLabel = txtPaymentStartEndMonthsLabel;
    this.txtSecondPaymentAmountLabel = txtSecondPaymentAmountLabel;
    this.txtSecondPaymentDayLabel = txtSecondPaymentDayLabel;
    this.txtSecondPaymentDetailsLabel = txtSecondPaymentDetailsLabel;
    this.vDivider = vDivider;
  }

  /**
   * Abstract so the concrete binding can record the change in its dirty flags and request a
   * rebind. Null is accepted, and the concrete class then ignores clicks on the save button.
   */
  public abstract void setBimonthlyPaymentBinders(
      @Nullable AddEditBimonthlyPaymentTabletFragment BimonthlyPaymentBinders);

  @Nullable
  public AddEditBimonthlyPaymentTabletFragment getBimonthlyPaymentBinders() {
    // Returns whatever was last set, or null if the setter has never been called.
    return mBimonthlyPaymentBinders;
  }

  @NonNull
  public static FragmentBimonthlyPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimonthlyPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an untyped component. It inflates fragment_bimonthly_payment_tablet and returns the
    // binding that ViewDataBinding creates for it.
    return ViewDataBinding.<FragmentBimonthlyPaymentTabletBinding>inflateInternal(inflater, R.layout.fragment_bimonthly_payment_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimonthlyPaymentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimonthlyPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is attached nowhere and gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentBimonthlyPaymentTabletBinding>inflateInternal(inflater, R.layout.fragment_bimonthly_payment_tablet, null, false, component);
  }

  @NonNull
  public static FragmentBimonthlyPaymentTabletBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimonthlyPaymentTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bimonthly_payment_tablet, since the
    // lookup is by that resource id.
    return (FragmentBimonthlyPaymentTabletBinding)bind(component, view, R.layout.fragment_bimonthly_payment_tablet);
  }
}
