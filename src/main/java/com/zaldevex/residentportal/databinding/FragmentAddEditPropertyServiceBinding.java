/*
 * Gives typed access to the mapped views of the fragment_add_edit_property_service layout, plus
 * static factories that inflate it or bind an existing view. Every factory passes the same layout
 * id to ViewDataBinding's inflateInternal or bind, and the library returns the concrete subclass
 * that fills these final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AddOrUpdateServiceConfirmationBarComponent;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ScheduleComponent;
import com.zaldevex.residentportal.common.components.calendarview.view.CalendarListView;
import com.zaldevex.residentportal.common.components.propertyserviceview.view.WeeklyOrWeekOfTheMonthPropertyServiceComponent;

/**
 * Abstract so that callers see only the view fields, while the subclass maps them from the
 * inflated hierarchy.
 */
public abstract class FragmentAddEditPropertyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abAddEditPorpertyService;

  @NonNull
  public final AddOrUpdateServiceConfirmationBarComponent addOrUpdateServiceView;

  /**
   * This field refers to the layout's root view itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout clParentAddEditPropertyService;

  @NonNull
  public final FrameLayout flAddEditPropertyServices;

  /**
   * gdlLeft and gdlRight are ConstraintLayout guidelines; they have no visible content, and other
   * views in the layout position themselves against them.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final CalendarListView oneTimeServiceCalendarView;

  @NonNull
  public final ScheduleComponent scheduleView;

  @NonNull
  public final WeeklyOrWeekOfTheMonthPropertyServiceComponent weeklyServiceView;

  /**
   * This only assigns the references. Both Guideline parameters share a type, so the subclass must
   * pass them in the declared order; a swap still compiles but reverses left and right.
   */
  protected FragmentAddEditPropertyServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abAddEditPorpertyService,
      AddOrUpdateServiceConfirmationBarComponent addOrUpdateServiceView,
      ConstraintLayout clParentAddEditPropertyService, FrameLayout flAddEditPropertyServices,
      Guideline gdlLeft, Guideline gdlRight, ErrorBannerView incErrorBanner,
      CalendarListView oneTimeServiceCalendarView, ScheduleComponent scheduleView,
      WeeklyOrWeekOfTheMonthPropertyServiceComponent weeklyServiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abAddEditPorpertyService = abAddEditPorpertyService;
    this.addOrUpdateServiceView = addOrUpdateServiceView;
    this.clParentAddEditPropertyService = clParentAddEditPropertyService;
    this.flAddEditPropertyServices = flAddEditPropertyServices;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.oneTimeServiceCalendarView = oneTimeServiceCalendarView;
    this.scheduleView = scheduleView;
    this.weeklyServiceView = weeklyServiceView;
  }

  @NonNull
  public static FragmentAddEditPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAddEditPropertyServiceBinding>inflateInternal(inflater, R.layout.fragment_add_edit_property_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditPropertyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are not resolved until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentAddEditPropertyServiceBinding>inflateInternal(inflater, R.layout.fragment_add_edit_property_service, null, false, component);
  }

  public static FragmentAddEditPropertyServiceBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_add_edit_property_service for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditPropertyServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddEditPropertyServiceBinding)bind(component, view, R.layout.fragment_add_edit_property_service);
  }
}
