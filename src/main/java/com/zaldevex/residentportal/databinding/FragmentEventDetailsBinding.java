/*
 * Gives typed access to the views of the fragment_event_details layout, either by inflating that
 * layout or by attaching to a view tree that is already inflated. Every static factory ends in one
 * of two ViewDataBinding helpers, inflateInternal or bind, with the same layout id. The forms
 * without a component argument supply DataBindingUtil's default component.
 * FragmentEventDetailsBindingImpl locates each view and hands it to the protected constructor,
 * which keeps it in a final public field, so callers read views from these fields instead of
 * searching by id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TextWithLabel;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

/**
 * Abstract because it only declares the view fields and the factories; a concrete subclass such as
 * FragmentEventDetailsBindingImpl supplies the views and runs the binding pass.
 */
public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abEventDetails;

  @NonNull
  public final Barrier barrierForDescription;

  @NonNull
  public final BaseButtonView btnEventDelete;

  @NonNull
  public final BaseButtonView btnEventEditDetails;

  /**
   * This is the layout's root ConstraintLayout, since FragmentEventDetailsBindingImpl fills it
   * from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout clServicesOptionsDetails;

  @NonNull
  public final FrameLayout flEventDetails;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final Guideline gdlTop;

  @NonNull
  public final AppCompatImageView imgEventImage;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ErrorBannerView incErrorBannerEvent;

  @NonNull
  public final SegmentWithTwoOption segAttendingNotAttending;

  @NonNull
  public final TextViewRed txtCapacity;

  @NonNull
  public final TextViewBlackPrimary txtCreatedBy;

  @NonNull
  public final TextViewBlackPrimary txtEventDate;

  @NonNull
  public final TextViewBlackPrimary txtEventDescription;

  @NonNull
  public final TextViewBlackPrimary txtEventLocation;

  @NonNull
  public final TextViewBlackSecondary txtEventTimes;

  @NonNull
  public final TextWithLabel txtWithLabelDirection;

  /**
   * Each view argument lands in the field of the same name, and because the fields are final they
   * cannot be repointed later. _localFieldCount is the number of observable fields the subclass
   * tracks; FragmentEventDetailsBindingImpl passes 0.
   */
  protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abEventDetails, Barrier barrierForDescription, BaseButtonView btnEventDelete,
      BaseButtonView btnEventEditDetails, ConstraintLayout clServicesOptionsDetails,
      FrameLayout flEventDetails, Guideline gdlLeft, Guideline gdlRight, Guideline gdlTop,
      AppCompatImageView imgEventImage, ImageView imgTimer, ErrorBannerView incErrorBannerEvent,
      SegmentWithTwoOption segAttendingNotAttending, TextViewRed txtCapacity,
      TextViewBlackPrimary txtCreatedBy, TextViewBlackPrimary txtEventDate,
      TextViewBlackPrimary txtEventDescription, TextViewBlackPrimary txtEventLocation,
      TextViewBlackSecondary txtEventTimes, TextWithLabel txtWithLabelDirection) {
    // Java requires the super call before the field assignments; the base class keeps the
    // component, root view and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.abEventDetails = abEventDetails;
    this.barrierForDescription = barrierForDescription;
    this.btnEventDelete = btnEventDelete;
    this.btnEventEditDetails = btnEventEditDetails;
    this.clServicesOptionsDetails = clServicesOptionsDetails;
    this.flEventDetails = flEventDetails;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.gdlTop = gdlTop;
    this.imgEventImage = imgEventImage;
    this.imgTimer = imgTimer;
    this.incErrorBannerEvent = incErrorBannerEvent;
    this.segAttendingNotAttending = segAttendingNotAttending;
    this.txtCapacity = txtCapacity;
    this.txtCreatedBy = txtCreatedBy;
    this.txtEventDate = txtEventDate;
    this.txtEventDescription = txtEventDescription;
    this.txtEventLocation = txtEventLocation;
    this.txtEventTimes = txtEventTimes;
    this.txtWithLabelDirection = txtWithLabelDirection;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths name fragment_event_details here and in the no-parent form below, so a
    // layout change has to touch both.
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component form below passes a null root and false for
   * attachToRoot.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_event_details instead of inflating a new one; the
   * view is expected to be that layout's root.
   */
  public static FragmentEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base helper, and the layout id tells it
    // which layout the view comes from.
    return (FragmentEventDetailsBinding)bind(component, view, R.layout.fragment_event_details);
  }
}
