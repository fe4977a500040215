/*
 * Typed handle to the ten views of the community events layout, including a RecyclerView, two
 * ConstraintLayouts, a FrameLayout, a LinearLayout and several custom components. The protected
 * constructor takes views that a subclass has already located and stores each one in a final
 * field. The static inflate overloads create the layout from R.layout.fragment_community_events,
 * and the bind overloads wrap a view that came from that layout. Calls without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract base: view lookup happens in a subclass, and callers use the public final fields after
 * inflate or bind.
 */
public abstract class FragmentCommunityEventsBinding extends ViewDataBinding {
  /**
   * The subclass passes a nested layout here and the layout root into clCommunityEventsMain.
   */
  @NonNull
  public final ConstraintLayout clCommunityEvents;

  @NonNull
  public final ConstraintLayout clCommunityEventsMain;

  @NonNull
  public final FrameLayout flCommunityEvent;

  /**
   * The two custom components are typed as their own classes, so their methods can be called
   * without a cast.
   */
  @NonNull
  public final ErrorBannerView incCommunityEventsErrorBanner;

  @NonNull
  public final BaseSearchAndNearByTopView incCommunityEventsSearchView;

  @NonNull
  public final LinearLayout llCreateEvent;

  @NonNull
  public final RecyclerView rvCommunityEvents;

  @NonNull
  public final MidSmallMiniButtonView txtCommunityEventCreate;

  @NonNull
  public final TextViewBlackPrimary txtItemsFound;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Assigns each argument to the field of the same name in the order given. The two
   * ConstraintLayout parameters share a type, so passing them in the wrong order would still
   * compile but would swap the nested layout and the root.
   */
  protected FragmentCommunityEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityEvents,
      ConstraintLayout clCommunityEventsMain, FrameLayout flCommunityEvent,
      ErrorBannerView incCommunityEventsErrorBanner,
      BaseSearchAndNearByTopView incCommunityEventsSearchView, LinearLayout llCreateEvent,
      RecyclerView rvCommunityEvents, MidSmallMiniButtonView txtCommunityEventCreate,
      TextViewBlackPrimary txtItemsFound, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityEvents = clCommunityEvents;
    this.clCommunityEventsMain = clCommunityEventsMain;
    this.flCommunityEvent = flCommunityEvent;
    this.incCommunityEventsErrorBanner = incCommunityEventsErrorBanner;
    this.incCommunityEventsSearchView = incCommunityEventsSearchView;
    this.llCreateEvent = llCreateEvent;
    this.rvCommunityEvents = rvCommunityEvents;
    this.txtCommunityEventCreate = txtCommunityEventCreate;
    this.txtItemsFound = txtItemsFound;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * With attachToRoot true the new tree joins root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_community_events and returns its binding typed as this
   * class, passing component on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityEventsBinding>inflateInternal(inflater, R.layout.fragment_community_events, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the component overload below.
   */
  @NonNull
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the inflated root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityEventsBinding>inflateInternal(inflater, R.layout.fragment_community_events, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_community_events, using the default component.
   */
  @NonNull
  public static FragmentCommunityEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the binding found for this layout id is a different class.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityEventsBinding)bind(component, view, R.layout.fragment_community_events);
  }
}
