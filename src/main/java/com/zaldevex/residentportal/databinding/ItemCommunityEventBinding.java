/*
 * Gives typed, non-null access to the 26 views of the community event item layout, so callers do
 * not look views up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_community_event, and bind wraps a view that is already inflated from that layout.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and passes them to the protected constructor, which assigns each final field
 * exactly once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

/**
 * Abstract, so a layout-specific subclass supplies the views; callers keep only this type.
 */
public abstract class ItemCommunityEventBinding extends ViewDataBinding {
  /**
   * The Barrier and both Guidelines are constraint helpers: they position other views and draw
   * nothing.
   */
  @NonNull
  public final Barrier barrierEventImage;

  @NonNull
  public final ConstraintLayout clEventItem;

  @NonNull
  public final ConstraintLayout clRootEvent;

  @NonNull
  public final ConstraintLayout clToolDotProgress;

  @NonNull
  public final ErrorBannerView errBannerView;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final AppCompatImageView imgEvent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final ImageView imgPriceTag;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ToolDotProgress pbarEvent;

  @NonNull
  public final RelativeLayout rlOverlayContainer;

  @NonNull
  public final SegmentWithTwoOption segBtnAttendingNotAttending;

  @NonNull
  public final FrameLayout stubContainer;

  @NonNull
  public final MidSmallMiniButtonView txtAttendEvent;

  @NonNull
  public final TextViewBlackPrimary txtAttended;

  @NonNull
  public final TextViewRed txtCapacity;

  @NonNull
  public final TextViewBlackPrimary txtEventDescription;

  @NonNull
  public final TextViewBlackPrimary txtEventLocation;

  @NonNull
  public final TextViewBlackPrimary txtEventTimes;

  @NonNull
  public final TextViewBlackPrimary txtEventTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final TextView txtView;

  /**
   * Parameters must arrive in this exact order. Five are TextViewBlackPrimary, three are
   * ConstraintLayout, three are ImageView and two are AppCompatImageView, so swapped arguments
   * still compile but put views in the wrong fields. _localFieldCount tells the base class how
   * many observed slots to track.
   */
  protected ItemCommunityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEventImage, ConstraintLayout clEventItem, ConstraintLayout clRootEvent,
      ConstraintLayout clToolDotProgress, ErrorBannerView errBannerView, Guideline gdlLeft,
      Guideline gdlRight, AppCompatImageView imgEvent, ImageView imgIcon,
      AppCompatImageView imgOverlay, ImageView imgPriceTag, ImageView imgTimer,
      ToolDotProgress pbarEvent, RelativeLayout rlOverlayContainer,
      SegmentWithTwoOption segBtnAttendingNotAttending, FrameLayout stubContainer,
      MidSmallMiniButtonView txtAttendEvent, TextViewBlackPrimary txtAttended,
      TextViewRed txtCapacity, TextViewBlackPrimary txtEventDescription,
      TextViewBlackPrimary txtEventLocation, TextViewBlackPrimary txtEventTimes,
      TextViewBlackPrimary txtEventTitle, TextView txtPrice, AppCompatTextView txtStatus,
      TextView txtView) {
    // The base class must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEventImage = barrierEventImage;
    this.clEventItem = clEventItem;
    this.clRootEvent = clRootEvent;
    this.clToolDotProgress = clToolDotProgress;
    this.errBannerView = errBannerView;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgEvent = imgEvent;
    this.imgIcon = imgIcon;
    this.imgOverlay = imgOverlay;
    this.imgPriceTag = imgPriceTag;
    this.imgTimer = imgTimer;
    this.pbarEvent = pbarEvent;
    this.rlOverlayContainer = rlOverlayContainer;
    this.segBtnAttendingNotAttending = segBtnAttendingNotAttending;
    this.stubContainer = stubContainer;
    this.txtAttendEvent = txtAttendEvent;
    this.txtAttended = txtAttended;
    this.txtCapacity = txtCapacity;
    this.txtEventDescription = txtEventDescription;
    this.txtEventLocation = txtEventLocation;
    this.txtEventTimes = txtEventTimes;
    this.txtEventTitle = txtEventTitle;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtView = txtView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not added
   * to it, as list item adapters expect.
   */
  @NonNull
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityEventBinding>inflateInternal(inflater, R.layout.item_community_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until it is attached.
   */
  @NonNull
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false means the returned root view stands alone.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityEventBinding>inflateInternal(inflater, R.layout.item_community_event, null, false, component);
  }

  /**
   * view must be the root of an item_community_event inflation, because the layout id passed on is
   * fixed.
   */
  public static ItemCommunityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so it is only valid for views of this layout.
   */
  @Deprecated
  public static ItemCommunityEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityEventBinding)bind(component, view, R.layout.item_community_event);
  }
}
