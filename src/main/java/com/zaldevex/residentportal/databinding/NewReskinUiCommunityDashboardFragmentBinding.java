/*
 * Declares the binding type for the community dashboard fragment layout. It exposes the layout's
 * views, plus four nested bindings of included layouts, as public final fields that a concrete
 * subclass fills in through the protected constructor. Callers get an instance from the static
 * factories: the inflate overloads build a new view tree from the fixed layout resource, and bind
 * wraps a view that was already inflated from it. Each shorter overload supplies DataBindingUtil's
 * default component and delegates to a longer one, so only the two-argument bind and the four- and
 * two-argument inflate reach ViewDataBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

/**
 * Holds references only; dirty tracking, rebinding and lifecycle handling come from
 * ViewDataBinding and the subclass.
 */
public abstract class NewReskinUiCommunityDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abCommunityDashboardFragment;

  @NonNull
  public final ConstraintLayout clCommunityDashboard;

  @NonNull
  public final ConstraintLayout clContainerCommunityDashoard;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flCommunityDashboard;

  /**
   * This field and the next three are bindings of included layouts, not views; their views are
   * reached through them, and each one's root view through getRoot().
   */
  @NonNull
  public final LayoutHomebodyMovingBannerBinding incHomeBodyBanner;

  @NonNull
  public final LayoutOsUpdatedSecurityBannerBinding incOsUpdatedSecurityBanner;

  @NonNull
  public final LayoutCommunityDashboardPaymentAndAlertBinding incPaymentAlertView;

  @NonNull
  public final CustomTabLayoutBinding includeCustomTabLayout;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View mfaHomepageBanner;

  @NonNull
  public final NestedScrollView nsvCommunityDashboard;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final CustomViewPager vpCommunityDashboard;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the dashboard subclass
   * passes 4, one per included binding. Every argument is stored unchanged, so the order in which
   * the subclass passes its views decides which view lands in which field.
   */
  protected NewReskinUiCommunityDashboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abCommunityDashboardFragment,
      ConstraintLayout clCommunityDashboard, ConstraintLayout clContainerCommunityDashoard,
      ErrorBannerView errViewErrorBanner, FrameLayout flCommunityDashboard,
      LayoutHomebodyMovingBannerBinding incHomeBodyBanner,
      LayoutOsUpdatedSecurityBannerBinding incOsUpdatedSecurityBanner,
      LayoutCommunityDashboardPaymentAndAlertBinding incPaymentAlertView,
      CustomTabLayoutBinding includeCustomTabLayout, View mfaHomepageBanner,
      NestedScrollView nsvCommunityDashboard, View viewDivider, LinearLayout viewError,
      CustomViewPager vpCommunityDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abCommunityDashboardFragment = abCommunityDashboardFragment;
    this.clCommunityDashboard = clCommunityDashboard;
    this.clContainerCommunityDashoard = clContainerCommunityDashoard;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flCommunityDashboard = flCommunityDashboard;
    this.incHomeBodyBanner = incHomeBodyBanner;
    this.incOsUpdatedSecurityBanner = incOsUpdatedSecurityBanner;
    this.incPaymentAlertView = incPaymentAlertView;
    this.includeCustomTabLayout = includeCustomTabLayout;
    this.mfaHomepageBanner = mfaHomepageBanner;
    this.nsvCommunityDashboard = nsvCommunityDashboard;
    this.viewDivider = viewDivider;
    this.viewError = viewError;
    this.vpCommunityDashboard = vpCommunityDashboard;
  }

  @NonNull
  public static NewReskinUiCommunityDashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the new tree layout params from that parent
    // without adding the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewReskinUiCommunityDashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Always inflates this one layout resource, so the tree matches this type's fields; the
    // generic cast depends on that layout being declared with this binding.
    return ViewDataBinding.<NewReskinUiCommunityDashboardFragmentBinding>inflateInternal(inflater, R.layout.new_reskin_ui_community_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewReskinUiCommunityDashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewReskinUiCommunityDashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<NewReskinUiCommunityDashboardFragmentBinding>inflateInternal(inflater, R.layout.new_reskin_ui_community_dashboard_fragment, null, false, component);
  }

  @NonNull
  public static NewReskinUiCommunityDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewReskinUiCommunityDashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout resource, because the layout id selects which
    // binding class is built before the cast.
    return (NewReskinUiCommunityDashboardFragmentBinding)bind(component, view, R.layout.new_reskin_ui_community_dashboard_fragment);
  }
}
