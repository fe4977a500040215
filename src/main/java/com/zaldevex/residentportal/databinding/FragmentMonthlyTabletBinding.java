/*
 * Declares the typed view holder for the fragment_monthly_tablet layout. It covers a two-option
 * segment, amount inputs, a RecyclerView, day and month fields, a terms component and a continue
 * button, along with a bindable slot for an AddEditMonthlyPaymentTabletFragment. A concrete
 * subclass builds it through the protected constructor, supplying every view, and implements
 * setMonthlyPaymentBinders. Callers create an instance with a static inflate method or attach one
 * to an existing view with bind. Each of these passes R.layout.fragment_monthly_tablet to the
 * ViewDataBinding helpers, so the layout and this class must change together.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.zaldevex.residentportal.common.components.MaxPaymentOptionalEditText;
import com.zaldevex.residentportal.common.components.OtherAmountEditTextWithBorder;
import com.zaldevex.residentportal.common.components.PaymentDayComponentTablet;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment;

/**
 * Every view field is final and set exactly once by the constructor, so a holder refers to the
 * views of a single inflated tree.
 */
public abstract class FragmentMonthlyTabletBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final FrameLayout flPaymentMethod;

  @NonNull
  public final Guideline gdlVerticalCenterHorizontal;

  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  /**
   * Declared only as View, so callers get the plain View API and must cast for anything more. The
   * same holds for vDivider, viewErrorBanner and viewEstimatedCharges.
   */
  @NonNull
  public final View incPaymentType;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llPaymentAmountOption;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final SegmentWithTwoOption segTwoButtons;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final AppCompatTextView txtFirstPaymentAmountLabel;

  @NonNull
  public final AppCompatTextView txtFirstPaymentDayLabel;

  @NonNull
  public final AppCompatTextView txtFirstPaymentMethodLabel;

  @NonNull
  public final AppCompatTextView txtPaymentNote;

  @NonNull
  public final AppCompatTextView txtPaymentStartEndMonthsLabel;

  @NonNull
  public final TextView txtSegmentOne;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextFieldWithRightIcon viewEndMonth;

  /**
   * Unlike the field of the same name in the phone binding, which is an ErrorBannerView, this one
   * is a plain View.
   */
  @NonNull
  public final View viewErrorBanner;

  @NonNull
  public final View viewEstimatedCharges;

  @NonNull
  public final TermsAndConditionPayments viewMonthlyPaymentTermsAndCondition;

  /**
   * The day field is a PaymentDayComponentTablet while the start and end months are
   * TextFieldWithRightIcon, so code reading these values goes through two different component
   * types.
   */
  @NonNull
  public final PaymentDayComponentTablet viewPaymentDay;

  /**
   * The maximum amount and the other amount use two distinct component types, so each needs its
   * own handling when read.
   */
  @NonNull
  public final MaxPaymentOptionalEditText viewPaymentMaxAmount;

  @NonNull
  public final OtherAmountEditTextWithBorder viewPaymentOtherAmount;

  @NonNull
  public final TextFieldWithRightIcon viewStartMonth;

  /**
   * Stays null until the subclass setter stores a fragment, and getMonthlyPaymentBinders returns
   * it without checks.
   */
  @Bindable
  protected AddEditMonthlyPaymentTabletFragment mMonthlyPaymentBinders;

  /**
   * Arguments follow the field order. Types repeat (five AppCompatTextView, four View, three
   * Guideline, and two each of FrameLayout, LinearLayout and TextFieldWithRightIcon), so a swapped
   * pair such as viewStartMonth and viewEndMonth still compiles.
   */
  protected FragmentMonthlyTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnContinue, ConstraintLayout clRootLayout, FrameLayout flLoader,
      FrameLayout flPaymentMethod, Guideline gdlVerticalCenterHorizontal,
      Guideline gdlVerticalLeft, Guideline gdlVerticalRight, View incPaymentType,
      LinearLayout llPaymentAmount, LinearLayout llPaymentAmountOption,
      RelativeLayout rlPaymentMethod, RecyclerView rvPaymentMethod,
      SegmentWithTwoOption segTwoButtons, NestedScrollView svParent,
      AppCompatTextView txtFirstPaymentAmountLabel, AppCompatTextView txtFirstPaymentDayLabel,
      AppCompatTextView txtFirstPaymentMethodLabel, AppCompatTextView txtPaymentNote,
      AppCompatTextView txtPaymentStartEndMonthsLabel, TextView txtSegmentOne, View vDivider,
      TextFieldWithRightIcon viewEndMonth, View viewErrorBanner, View viewEstimatedCharges,
      TermsAndConditionPayments viewMonthlyPaymentTermsAndCondition,
      PaymentDayComponentTablet viewPaymentDay, MaxPaymentOptionalEditText viewPaymentMaxAmount,
      OtherAmountEditTextWithBorder viewPaymentOtherAmount,
      TextFieldWithRightIcon viewStartMonth) {
    // _localFieldCount goes straight to the base class, which uses it as the number of observable
    // locals to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clRootLayout = clRootLayout;
    this.flLoader = flLoader;
    this.flPaymentMethod = flPaymentMethod;
    this.gdlVerticalCenterHorizontal = gdlVerticalCenterHorizontal;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.incPaymentType = incPaymentType;
    this.llPaymentAmount = llPaymentAmount;
    this.llPaymentAmountOption = llPaymentAmountOption;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rvPaymentMethod = rvPaymentMethod;
    this.segTwoButtons = segTwoButtons;
    this.svParent = svParent;
    this.txtFirstPaymentAmountLabel = txtFirstPaymentAmountLabel;
    this.txtFirstPaymentDayLabel = txtFirstPaymentDayLabel;
    this.txtFirstPaymentMethodLabel = txtFirstPaymentMethodLabel;
    this.txtPaymentNote = txtPaymentNote;
    this.txtPaymentStartEndMonthsLabel = txtPaymentStartEndMonthsLabel;
    this.txtSegmentOne = txtSegmentOne;
    this.vDivider = vDivider;
    this.viewEndMonth = viewEndMonth;
    this.viewErrorBanner = viewErrorBanner;
    this.viewEstimatedCharges = viewEstimatedCharges;
    this.viewMonthlyPaymentTermsAndCondition = viewMonthlyPaymentTermsAndCondition;
    this.viewPaymentDay = viewPaymentDay;
    this.viewPaymentMaxAmount = viewPaymentMaxAmount;
    this.viewPaymentOtherAmount = viewPaymentOtherAmount;
    this.viewStartMonth = viewStartMonth;
  }

  /**
   * Left abstract so the concrete binding decides how storing a new fragment leads to a rebind.
   */
  public abstract void setMonthlyPaymentBinders(
      @Nullable AddEditMonthlyPaymentTabletFragment monthlyPaymentBinders);

  @Nullable
  public AddEditMonthlyPaymentTabletFragment getMonthlyPaymentBinders() {
    return mMonthlyPaymentBinders;
  }

  /**
   * Uses the default binding component, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentMonthlyTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentMonthlyTabletBinding>inflateInternal(inflater, R.layout.fragment_monthly_tablet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters take effect only once a container
   * adds it.
   */
  @NonNull
  public static FragmentMonthlyTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyTabletBinding>inflateInternal(inflater, R.layout.fragment_monthly_tablet, null, false, component);
  }

  /**
   * For a view already inflated from fragment_monthly_tablet, using the default component.
   */
  public static FragmentMonthlyTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id through the base helper and casts it to this type.
    return (FragmentMonthlyTabletBinding)bind(component, view, R.layout.fragment_monthly_tablet);
  }
}
