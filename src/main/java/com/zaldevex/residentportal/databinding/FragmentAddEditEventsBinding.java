/*
 * Holds typed references to every view in the fragment_add_edit_events layout and offers static
 * factories that inflate that layout or bind an existing view to it. It declares no bindable
 * variable and no setter, so it only gives callers direct access to the views. Each field is
 * assigned once in the constructor and stays the same for the binding's lifetime. The factories
 * without a component argument pass the default binding component and forward to the deprecated
 * overloads, which call inflateInternal or bind with the layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.TimeComponent;
import com.zaldevex.residentportal.common.components.addressview.AddressInputView;

public abstract class FragmentAddEditEventsBinding extends ViewDataBinding {
  /**
   * All view fields are final, so code that needs a different view instance must create a new
   * binding rather than reassign a field.
   */
  @NonNull
  public final ActionBarView actionBarAddEditEvents;

  @NonNull
  public final AddressInputView addressInputView;

  @NonNull
  public final BaseButtonView btnCreateEvent;

  @NonNull
  public final LinearLayout clAddEditEvents;

  @NonNull
  public final ConstraintLayout clLayoutAddEditEvents;

  @NonNull
  public final ConstraintLayout clRootLayoutAddEditEvent;

  @NonNull
  public final CommonEditText edtCapacity;

  @NonNull
  public final DateComponentEditText edtDateOfEvent;

  @NonNull
  public final ExpandableEditText edtDescription;

  @NonNull
  public final TimeComponent edtEndTime;

  @NonNull
  public final CommonEditText edtEventTitle;

  @NonNull
  public final DateComponentEditText edtLastDateEvent;

  @NonNull
  public final CommonEditText edtLocationName;

  @NonNull
  public final TimeComponent edtStartTime;

  @NonNull
  public final FrameLayout flAddEditEventContainer;

  @NonNull
  public final Guideline gdlCenterInner;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final SegmentWithTwoOption segBtnAttendingNotAttending;

  @NonNull
  public final SegmentWithTwoOption segBtnSingleDayOrMultipleDays;

  @NonNull
  public final ScrollView svAddEditEvent;

  @NonNull
  public final TextFieldWithRightIcon viewAddImage;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  protected FragmentAddEditEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarAddEditEvents, AddressInputView addressInputView,
      BaseButtonView btnCreateEvent, LinearLayout clAddEditEvents,
      ConstraintLayout clLayoutAddEditEvents, ConstraintLayout clRootLayoutAddEditEvent,
      CommonEditText edtCapacity, DateComponentEditText edtDateOfEvent,
      ExpandableEditText edtDescription, TimeComponent edtEndTime, CommonEditText edtEventTitle,
      DateComponentEditText edtLastDateEvent, CommonEditText edtLocationName,
      TimeComponent edtStartTime, FrameLayout flAddEditEventContainer, Guideline gdlCenterInner,
      Guideline gdlLeft, Guideline gdlRight, SegmentWithTwoOption segBtnAttendingNotAttending,
      SegmentWithTwoOption segBtnSingleDayOrMultipleDays, ScrollView svAddEditEvent,
      TextFieldWithRightIcon viewAddImage, ErrorBannerView viewErrorBanner) {
    // _localFieldCount is passed unchanged to the superclass to size its observable-field
    // tracking. The remaining arguments must follow declaration order because several share a
    // type: three CommonEditText and three Guideline, plus two each of ConstraintLayout,
    // DateComponentEditText, TimeComponent and SegmentWithTwoOption. A swap would compile but wire
    // the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarAddEditEvents = actionBarAddEditEvents;
    this.addressInputView = addressInputView;
    this.btnCreateEvent = btnCreateEvent;
    this.clAddEditEvents = clAddEditEvents;
    this.clLayoutAddEditEvents = clLayoutAddEditEvents;
    this.clRootLayoutAddEditEvent = clRootLayoutAddEditEvent;
    this.edtCapacity = edtCapacity;
    this.edtDateOfEvent = edtDateOfEvent;
    this.edtDescription = edtDescription;
    this.edtEndTime = edtEndTime;
    this.edtEventTitle = edtEventTitle;
    this.edtLastDateEvent = edtLastDateEvent;
    this.edtLocationName = edtLocationName;
    this.edtStartTime = edtStartTime;
    this.flAddEditEventContainer = flAddEditEventContainer;
    this.gdlCenterInner = gdlCenterInner;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.segBtnAttendingNotAttending = segBtnAttendingNotAttending;
    this.segBtnSingleDayOrMultipleDays = segBtnSingleDayOrMultipleDays;
    this.svAddEditEvent = svAddEditEvent;
    this.viewAddImage = viewAddImage;
    this.viewErrorBanner = viewErrorBanner;
  }

  @NonNull
  public static FragmentAddEditEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters for the inflated view; attachToRoot true also adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_edit_events with the given component and returns the result typed as
    // this binding.
    return ViewDataBinding.<FragmentAddEditEventsBinding>inflateInternal(inflater, R.layout.fragment_add_edit_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back unattached and without parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with root null and attachToRoot false, using the supplied component.
    return ViewDataBinding.<FragmentAddEditEventsBinding>inflateInternal(inflater, R.layout.fragment_add_edit_events, null, false, component);
  }

  @NonNull
  public static FragmentAddEditEventsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view is expected to come from
    // fragment_add_edit_events.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding bind creates, and the result is cast to this type.
    return (FragmentAddEditEventsBinding)bind(component, view, R.layout.fragment_add_edit_events);
  }
}
