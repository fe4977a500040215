/*
 * Holds typed references to the views of the fragment_availability_list layout, plus the one
 * variable the layout can receive: an AvailabilityListFragment. The static inflate methods build
 * the layout through ViewDataBinding.inflateInternal, and the bind methods attach to a view that
 * is already inflated. Both return an instance whose view fields the protected constructor has
 * filled once and for all. Callers then read those fields directly and pass the fragment in
 * through setMBinder, which a subclass must implement.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AvailabilityRecycleView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPDateComponentEditText;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment;

public abstract class FragmentAvailabilityListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnAcceptAndAddCharges;

  @NonNull
  public final BaseButtonView btnMakePayment;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RPCheckBoxWithTextview chkBoxRulesAndRegulations;

  @NonNull
  public final ConstraintLayout clCardView;

  @NonNull
  public final FrameLayout clLoder;

  @NonNull
  public final ConstraintLayout clMakePayment;

  @NonNull
  public final ConstraintLayout clReservableAmenitiesDashboardFragment;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ConstraintLayout clRootViewLayout;

  @NonNull
  public final RPDateComponentEditText edtAmenityHourlyReservationDateComponent;

  @NonNull
  public final FrameLayout flLoaderContainerAvailabilityList;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final HorizontalScrollView hsvAcceptAndAddCharges;

  @NonNull
  public final HorizontalScrollView hsvFree;

  @NonNull
  public final HorizontalScrollView hsvMakePayment;

  @NonNull
  public final HorizontalScrollView hsvMakePaymentButton;

  @NonNull
  public final HorizontalScrollView hsvReservation;

  @NonNull
  public final HorizontalScrollView hsvSave;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llAvailabilityContainer;

  @NonNull
  public final NestedScrollView nestedScrollViewHourlyTimeSelection;

  @NonNull
  public final GenericTextView txtAmenityAvailabilityHours;

  @NonNull
  public final GenericTextView txtAmenityHeaderSelectTime;

  @NonNull
  public final GenericTextView txtAmenityReservationLength;

  @NonNull
  public final GenericTextView txtAmenityTermsAndConditionNote;

  @NonNull
  public final TextViewBlackPrimary txtFree;

  @NonNull
  public final TextViewBlackPrimary txtMakePaymentReservationHours;

  @NonNull
  public final TextView txtMaxHours;

  @NonNull
  public final TextViewBlackPrimary txtReservationHours;

  @NonNull
  public final GenericTextView txtTitleBookingOption;

  @NonNull
  public final GenericTextView txtTitleHeaderMakeReservation;

  @NonNull
  public final AvailabilityRecycleView viewAvailabilityList;

  @Bindable
  protected AvailabilityListFragment mMBinder;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should watch. The view
   * arguments must arrive in exactly this order, because many share a type: six are
   * HorizontalScrollView, six are GenericTextView and five are ConstraintLayout. Swapping two
   * arguments of the same type would compile but point the fields at the wrong views.
   */
  protected FragmentAvailabilityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnAcceptAndAddCharges,
      BaseButtonView btnMakePayment, BaseButtonView btnSave, LinearLayout cardView,
      RPCheckBoxWithTextview chkBoxRulesAndRegulations, ConstraintLayout clCardView,
      FrameLayout clLoder, ConstraintLayout clMakePayment,
      ConstraintLayout clReservableAmenitiesDashboardFragment, ConstraintLayout clRootView,
      ConstraintLayout clRootViewLayout, RPDateComponentEditText edtAmenityHourlyReservationDateComponent,
      FrameLayout flLoaderContainerAvailabilityList, Guideline gdlLeft, Guideline gdlRight,
      HorizontalScrollView hsvAcceptAndAddCharges, HorizontalScrollView hsvFree,
      HorizontalScrollView hsvMakePayment, HorizontalScrollView hsvMakePaymentButton,
      HorizontalScrollView hsvReservation, HorizontalScrollView hsvSave,
      ErrorBannerView incErrorBanner, LinearLayout llAvailabilityContainer,
      NestedScrollView nestedScrollViewHourlyTimeSelection,
      GenericTextView txtAmenityAvailabilityHours, GenericTextView txtAmenityHeaderSelectTime,
      GenericTextView txtAmenityReservationLength, GenericTextView txtAmenityTermsAndConditionNote,
      TextViewBlackPrimary txtFree, TextViewBlackPrimary txtMakePaymentReservationHours,
      TextView txtMaxHours, TextViewBlackPrimary txtReservationHours,
      GenericTextView txtTitleBookingOption, GenericTextView txtTitleHeaderMakeReservation,
      AvailabilityRecycleView viewAvailabilityList) {
    // Must run first; ViewDataBinding records the component and the root view before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnAcceptAndAddCharges = btnAcceptAndAddCharges;
    this.btnMakePayment = btnMakePayment;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.chkBoxRulesAndRegulations = chkBoxRulesAndRegulations;
    this.clCardView = clCardView;
    this.clLoder = clLoder;
    this.clMakePayment = clMakePayment;
    this.clReservableAmenitiesDashboardFragment = clReservableAmenitiesDashboardFragment;
    this.clRootView = clRootView;
    this.clRootViewLayout = clRootViewLayout;
    this.edtAmenityHourlyReservationDateComponent = edtAmenityHourlyReservationDateComponent;
    this.flLoaderContainerAvailabilityList = flLoaderContainerAvailabilityList;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.hsvAcceptAndAddCharges = hsvAcceptAndAddCharges;
    this.hsvFree = hsvFree;
    this.hsvMakePayment = hsvMakePayment;
    this.hsvMakePaymentButton = hsvMakePaymentButton;
    this.hsvReservation = hsvReservation;
    this.hsvSave = hsvSave;
    this.incErrorBanner = incErrorBanner;
    this.llAvailabilityContainer = llAvailabilityContainer;
    this.nestedScrollViewHourlyTimeSelection = nestedScrollViewHourlyTimeSelection;
    this.txtAmenityAvailabilityHours = txtAmenityAvailabilityHours;
    this.txtAmenityHeaderSelectTime = txtAmenityHeaderSelectTime;
    this.txtAmenityReservationLength = txtAmenityReservationLength;
    this.txtAmenityTermsAndConditionNote = txtAmenityTermsAndConditionNote;
    this.txtFree = txtFree;
    this.txtMakePaymentReservationHours = txtMakePaymentReservationHours;
    this.txtMaxHours = txtMaxHours;
    this.txtReservationHours = txtReservationHours;
    this.txtTitleBookingOption = txtTitleBookingOption;
    this.txtTitleHeaderMakeReservation = txtTitleHeaderMakeReservation;
    this.viewAvailabilityList = viewAvailabilityList;
  }

  /**
   * Abstract so that the subclass decides whether storing the fragment also schedules a rebind.
   */
  public abstract void setMBinder(@Nullable AvailabilityListFragment MBinder);

  @Nullable
  public AvailabilityListFragment getMBinder() {
    // Returns null until setMBinder has been called with a non-null fragment.
    return mMBinder;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called earlier. The root parent supplies layout
   * params, and attachToRoot decides whether the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_availability_list layout id so inflateInternal builds that layout and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentAvailabilityListBinding>inflateInternal(inflater, R.layout.fragment_availability_list, root, attachToRoot, component);
  }

  /**
   * Variant with no parent, for callers that add the root view themselves. The view gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentAvailabilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FragmentAvailabilityListBinding>inflateInternal(inflater, R.layout.fragment_availability_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_availability_list; the default component is used as
   * in inflate.
   */
  public static FragmentAvailabilityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailabilityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base ViewDataBinding type, so the result is cast to this
    // class using the same layout id.
    return (FragmentAvailabilityListBinding)bind(component, view, R.layout.fragment_availability_list);
  }
}
