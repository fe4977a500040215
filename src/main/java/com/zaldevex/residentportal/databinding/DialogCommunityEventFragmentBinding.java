/*
 * Gives the community event dialog layout a typed binding. It has one final field per view with an
 * id, all set once by the constructor, plus a bindable fragment slot that a subclass fills through
 * setAnnouncementDialog. The static inflate and bind methods all resolve to
 * dialog_community_event_fragment. They either inflate it through ViewDataBinding.inflateInternal
 * or bind an existing tree. Each returns the subclass the library maps to that layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TextWithLabel;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;
import com.zaldevex.residentportal.modules.community.phone.view.CommunityEventDialogFragment;

public abstract class DialogCommunityEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  /**
   * Root of the layout, filled from slot 0. clDialogRoot is a separate, non-root view.
   */
  @NonNull
  public final ConstraintLayout clAnnouncementDialogRoot;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final HorizontalScrollView hsvLocation;

  @NonNull
  public final CustomMaxHeightScrollView hvErrorLabel;

  @NonNull
  public final AppCompatImageView imgEvents;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final SegmentWithTwoOption segBtnAttendingNotAttending;

  @NonNull
  public final View separatedView;

  /**
   * Holds a MidSmallMiniButtonView, so code using it works through that button type rather than
   * TextView.
   */
  @NonNull
  public final MidSmallMiniButtonView txtAttendEvent;

  @NonNull
  public final TextViewBlackPrimary txtAttended;

  @NonNull
  public final TextViewRed txtCapacity;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextViewBlackPrimary txtCreatedBy;

  @NonNull
  public final TextViewBlackPrimary txtDate;

  @NonNull
  public final TextViewBlackPrimary txtEventDescription;

  @NonNull
  public final TextView txtEventDialogTitle;

  @NonNull
  public final TextViewBlackPrimary txtLocation;

  @NonNull
  public final TextViewBlackPrimary txtPrice;

  @NonNull
  public final TextWithLabel txtWithLabelDirection;

  @NonNull
  public final View viewDialogClose;

  /**
   * Holds the event dialog fragment passed to setAnnouncementDialog. It is protected so the
   * subclass setter can write it. It stays null until set, and getAnnouncementDialog returns it.
   */
  @Bindable
  protected CommunityEventDialogFragment mAnnouncementDialog;

  /**
   * Receives views already found and cast by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected DialogCommunityEventFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, ConstraintLayout clAnnouncementDialogRoot,
      ConstraintLayout clDetails, ConstraintLayout clDialogRoot, ErrorBannerView errViewErrorBanner,
      FrameLayout flLoader, HorizontalScrollView hsvLocation,
      CustomMaxHeightScrollView hvErrorLabel, AppCompatImageView imgEvents, ImageView imgTimer,
      SegmentWithTwoOption segBtnAttendingNotAttending, View separatedView,
      MidSmallMiniButtonView txtAttendEvent, TextViewBlackPrimary txtAttended,
      TextViewRed txtCapacity, TextView txtClose, TextViewBlackPrimary txtCreatedBy,
      TextViewBlackPrimary txtDate, TextViewBlackPrimary txtEventDescription,
      TextView txtEventDialogTitle, TextViewBlackPrimary txtLocation, TextViewBlackPrimary txtPrice,
      TextWithLabel txtWithLabelDirection, View viewDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clAnnouncementDialogRoot = clAnnouncementDialogRoot;
    this.clDetails = clDetails;
    this.clDialogRoot = clDialogRoot;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flLoader = flLoader;
    this.hsvLocation = hsvLocation;
    this.hvErrorLabel = hvErrorLabel;
    this.imgEvents = imgEvents;
    this.imgTimer = imgTimer;
    this.segBtnAttendingNotAttending = segBtnAttendingNotAttending;
    this.separatedView = separatedView;
    this.txtAttendEvent = txtAttendEvent;
    this.txtAttended = txtAttended;
    this.txtCapacity = txtCapacity;
    this.txtClose = txtClose;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDate = txtDate;
    this.txtEventDescription = txtEventDescription;
    this.txtEventDialogTitle = txtEventDialogTitle;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtWithLabelDirection = txtWithLabelDirection;
    this.viewDialogClose = viewDialogClose;
  }

  /**
   * The subclass implements this setter and also routes variable id 6 from setVariable to it.
   */
  public abstract void setAnnouncementDialog(@Nullable CommunityEventDialogFragment AnnouncementDialog);

  @Nullable
  public CommunityEventDialogFragment getAnnouncementDialog() {
    // Returns the last fragment set, or null if none was.
    return mAnnouncementDialog;
  }

  @NonNull
  public static DialogCommunityEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated views to root. The
    // binding's own root is still the dialog layout's root.
    return ViewDataBinding.<DialogCommunityEventFragmentBinding>inflateInternal(inflater, R.layout.dialog_community_event_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityEventFragmentBinding>inflateInternal(inflater, R.layout.dialog_community_event_fragment, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout.
   */
  public static DialogCommunityEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityEventFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the subclass. The cast assumes view was inflated from
    // dialog_community_event_fragment.
    return (DialogCommunityEventFragmentBinding)bind(component, view, R.layout.dialog_community_event_fragment);
  }
}
