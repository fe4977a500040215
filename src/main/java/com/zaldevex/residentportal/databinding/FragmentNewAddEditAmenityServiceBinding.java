/*
 * Holds typed references to the fourteen views of the fragment_new_add_edit_amenity_service layout
 * and provides static inflate and bind factories for it. The views include an ActionBarView, a
 * CustomStepperView, a ScheduleComponent, a VerticalCalendarView, a PreviousAndNextComponent and
 * two ErrorBannerView instances. Every factory passes
 * R.layout.fragment_new_add_edit_amenity_service to ViewDataBinding.inflateInternal or bind, and
 * uses DataBindingUtil.getDefaultComponent() when no component is given. A subclass finds the
 * views and passes them to the protected constructor, which stores each one once in a final field
 * for callers to use directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PreviousAndNextComponent;
import com.zaldevex.residentportal.common.components.ScheduleComponent;
import com.zaldevex.residentportal.common.components.calendarview.calendar.view.VerticalCalendarView;
import com.zaldevex.residentportal.common.components.stepper.CustomStepperView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentNewAddEditAmenityServiceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abNewAmenityReservation;

  /**
   * This and constraintLayoutAmenityAvailableTime share a type, so only their position in the
   * constructor call tells them apart.
   */
  @NonNull
  public final ConstraintLayout clParentAddEditPropertyService;

  @NonNull
  public final ConstraintLayout constraintLayoutAmenityAvailableTime;

  @NonNull
  public final CustomStepperView csTabbedLayout;

  @NonNull
  public final FrameLayout flLoaderContainerAvailabilityList;

  /**
   * Two error banners share the type ErrorBannerView; this one and incErrorBanner are separate
   * fields that are told apart only by constructor position.
   */
  @NonNull
  public final ErrorBannerView incAmenityReservationErrorBanner;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llAvailabilityContainer;

  @NonNull
  public final PreviousAndNextComponent previousAndNextComponentNewAmenityReservation;

  @NonNull
  public final ScheduleComponent scheduleView;

  /**
   * This and the next two fields are all GenericTextView, so swapping their constructor arguments
   * would compile and silently show text in the wrong view.
   */
  @NonNull
  public final GenericTextView txtAmenityReservationMessage;

  @NonNull
  public final GenericTextView txtAvailability;

  @NonNull
  public final GenericTextView txtTitleHeaderSelectDesireDate;

  @NonNull
  public final VerticalCalendarView verticalCalendarView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks. The views are
   * assigned purely by position, and several parameters share a type (two ConstraintLayouts, two
   * ErrorBannerViews, three GenericTextViews), so the caller's argument order is the only thing
   * that keeps each field on its intended view.
   */
  protected FragmentNewAddEditAmenityServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abNewAmenityReservation,
      ConstraintLayout clParentAddEditPropertyService,
      ConstraintLayout constraintLayoutAmenityAvailableTime, CustomStepperView csTabbedLayout,
      FrameLayout flLoaderContainerAvailabilityList, ErrorBannerView incAmenityReservationErrorBanner,
      ErrorBannerView incErrorBanner, LinearLayout llAvailabilityContainer,
      PreviousAndNextComponent previousAndNextComponentNewAmenityReservation,
      ScheduleComponent scheduleView, GenericTextView txtAmenityReservationMessage,
      GenericTextView txtAvailability, GenericTextView txtTitleHeaderSelectDesireDate,
      VerticalCalendarView verticalCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abNewAmenityReservation = abNewAmenityReservation;
    this.clParentAddEditPropertyService = clParentAddEditPropertyService;
    this.constraintLayoutAmenityAvailableTime = constraintLayoutAmenityAvailableTime;
    this.csTabbedLayout = csTabbedLayout;
    this.flLoaderContainerAvailabilityList = flLoaderContainerAvailabilityList;
    this.incAmenityReservationErrorBanner = incAmenityReservationErrorBanner;
    this.incErrorBanner = incErrorBanner;
    this.llAvailabilityContainer = llAvailabilityContainer;
    this.previousAndNextComponentNewAmenityReservation = previousAndNextComponentNewAmenityReservation;
    this.scheduleView = scheduleView;
    this.txtAmenityReservationMessage = txtAmenityReservationMessage;
    this.txtAvailability = txtAvailability;
    this.txtTitleHeaderSelectDesireDate = txtTitleHeaderSelectDesireDate;
    this.verticalCalendarView = verticalCalendarView;
  }

  @NonNull
  public static FragmentNewAddEditAmenityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddEditAmenityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentNewAddEditAmenityServiceBinding>inflateInternal(inflater, R.layout.fragment_new_add_edit_amenity_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAddEditAmenityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, but the result is never attached to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddEditAmenityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, and its root gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentNewAddEditAmenityServiceBinding>inflateInternal(inflater, R.layout.fragment_new_add_edit_amenity_service, null, false, component);
  }

  public static FragmentNewAddEditAmenityServiceBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAddEditAmenityServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from fragment_new_add_edit_amenity_service instead of
    // inflating, and casts the library's result to this type.
    return (FragmentNewAddEditAmenityServiceBinding)bind(component, view, R.layout.fragment_new_add_edit_amenity_service);
  }
}
