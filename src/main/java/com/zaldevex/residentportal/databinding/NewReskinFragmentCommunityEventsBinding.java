/*
 * Exposes typed, non-null references to the views of the community events layout. The layout has
 * two lists, one for the user's events and one for upcoming events, each with its own title and
 * empty-state card, along with an add button, a barrier, guidelines, an action bar and an error
 * banner. Static factories inflate the layout or bind an existing view, and all of them reach the
 * library's inflateInternal or bind with this layout's resource id. The concrete subclass chosen
 * by the library resolves every view and stores them once through the protected constructor.
 * Overloads that take an explicit component are deprecated; the others supply DataBindingUtil's
 * default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Not created with new by callers: inflate or bind return the library-built subclass, already
 * holding every view.
 */
public abstract class NewReskinFragmentCommunityEventsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewEventsDashboard;

  @NonNull
  public final MidSmallMiniButtonView btnAddNewEvent;

  @NonNull
  public final ConstraintLayout clCommunityEventsMain;

  @NonNull
  public final ErrorBannerView commonErrorBannerDetail;

  @NonNull
  public final ReSkinCustomTextView eventCustomTextCardLayout;

  @NonNull
  public final FrameLayout flReskinCommunityEvent;

  @NonNull
  public final Guideline gdlLeftReSkinEvent;

  @NonNull
  public final Guideline gdlRightReSkinEvent;

  @NonNull
  public final NestedScrollView nsvReSkinEventScreen;

  /**
   * There is one empty-state card per list: this one goes with rvCommunityMyEvents, and the next
   * one with rvCommunityUpcomingEvents.
   */
  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListMyEvents;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListUpcomingEvents;

  /**
   * The Barrier and the two Guideline fields are ConstraintLayout helpers that position other
   * views and draw nothing themselves.
   */
  @NonNull
  public final Barrier reSkinEventBarrier;

  @NonNull
  public final ReSkinGenericTextView reSkinMyEventTitle;

  @NonNull
  public final RecyclerView rvCommunityMyEvents;

  @NonNull
  public final RecyclerView rvCommunityUpcomingEvents;

  @NonNull
  public final ReSkinGenericTextView txtReskinUpComingEventTitle;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Each argument is stored as given. The order is fixed and must match the casts in the subclass,
   * and _localFieldCount is handed to the base class unchanged.
   */
  protected NewReskinFragmentCommunityEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abViewEventsDashboard, MidSmallMiniButtonView btnAddNewEvent,
      ConstraintLayout clCommunityEventsMain, ErrorBannerView commonErrorBannerDetail,
      ReSkinCustomTextView eventCustomTextCardLayout, FrameLayout flReskinCommunityEvent,
      Guideline gdlLeftReSkinEvent, Guideline gdlRightReSkinEvent,
      NestedScrollView nsvReSkinEventScreen, ReSkinEmptyListCardView reSkinEmptyListMyEvents,
      ReSkinEmptyListCardView reSkinEmptyListUpcomingEvents, Barrier reSkinEventBarrier,
      ReSkinGenericTextView reSkinMyEventTitle, RecyclerView rvCommunityMyEvents,
      RecyclerView rvCommunityUpcomingEvents, ReSkinGenericTextView txtReskinUpComingEventTitle,
      View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewEventsDashboard = abViewEventsDashboard;
    this.btnAddNewEvent = btnAddNewEvent;
    this.clCommunityEventsMain = clCommunityEventsMain;
    this.commonErrorBannerDetail = commonErrorBannerDetail;
    this.eventCustomTextCardLayout = eventCustomTextCardLayout;
    this.flReskinCommunityEvent = flReskinCommunityEvent;
    this.gdlLeftReSkinEvent = gdlLeftReSkinEvent;
    this.gdlRightReSkinEvent = gdlRightReSkinEvent;
    this.nsvReSkinEventScreen = nsvReSkinEventScreen;
    this.reSkinEmptyListMyEvents = reSkinEmptyListMyEvents;
    this.reSkinEmptyListUpcomingEvents = reSkinEmptyListUpcomingEvents;
    this.reSkinEventBarrier = reSkinEventBarrier;
    this.reSkinMyEventTitle = reSkinMyEventTitle;
    this.rvCommunityMyEvents = rvCommunityMyEvents;
    this.rvCommunityUpcomingEvents = rvCommunityUpcomingEvents;
    this.txtReskinUpComingEventTitle = txtReskinUpComingEventTitle;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  @NonNull
  public static NewReskinFragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewReskinFragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout resource is what selects the events binding subclass inside the library.
    return ViewDataBinding.<NewReskinFragmentCommunityEventsBinding>inflateInternal(inflater, R.layout.new_reskin_fragment_community_events, root, attachToRoot, component);
  }

  @NonNull
  public static NewReskinFragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's layout parameters from the XML have no parent to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewReskinFragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<NewReskinFragmentCommunityEventsBinding>inflateInternal(inflater, R.layout.new_reskin_fragment_community_events, null, false, component);
  }

  /**
   * For a view already inflated elsewhere, which must be the root of the community events layout.
   */
  public static NewReskinFragmentCommunityEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewReskinFragmentCommunityEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and it is narrowed to this type.
    return (NewReskinFragmentCommunityEventsBinding)bind(component, view, R.layout.new_reskin_fragment_community_events);
  }
}
