/*
 * Declares typed view references for the community dashboard layout and the static ways to get an
 * instance: inflate R.layout.fragment_community_dashboard, or bind a view already inflated from
 * it. Each reference is final and marked non-null, and the constructor sets it once from the
 * subclass that resolves the views. The included payment-and-alert layout is held as its own
 * binding object rather than as a plain view, so callers reach its views through
 * incPaymentAlertView. Overloads without a component argument fall back to DataBindingUtil's
 * default component.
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
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

public abstract class FragmentCommunityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abCommunityDashboardFragment;

  @NonNull
  public final ConstraintLayout clCommunityDashboard;

  @NonNull
  public final ConstraintLayout clContainerCommunityDashoard;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flCommunityDashboard;

  /**
   * Binding of the included layout; the dashboard subclass passes its invalidation, pending
   * checks, lifecycle owner and rebinding on to it.
   */
  @NonNull
  public final LayoutCommunityDashboardPaymentAndAlertBinding incPaymentAlertView;

  @NonNull
  public final View mfaHomepageBanner;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final CustomViewPager vpCommunityDashboard;

  /**
   * Parameters come in alphabetical field order, not layout order. _localFieldCount tells the base
   * class how many observed objects to track, and the dashboard subclass passes 1 for the included
   * binding.
   */
  protected FragmentCommunityDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abCommunityDashboardFragment,
      ConstraintLayout clCommunityDashboard, ConstraintLayout clContainerCommunityDashoard,
      CustomTabLayout customTablayoutView, ErrorBannerView errViewErrorBanner,
      FrameLayout flCommunityDashboard, LayoutCommunityDashboardPaymentAndAlertBinding incPaymentAlertView,
      View mfaHomepageBanner, View viewDivider, LinearLayout viewError,
      CustomViewPager vpCommunityDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abCommunityDashboardFragment = abCommunityDashboardFragment;
    this.clCommunityDashboard = clCommunityDashboard;
    this.clContainerCommunityDashoard = clContainerCommunityDashoard;
    this.customTablayoutView = customTablayoutView;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flCommunityDashboard = flCommunityDashboard;
    this.incPaymentAlertView = incPaymentAlertView;
    this.mfaHomepageBanner = mfaHomepageBanner;
    this.viewDivider = viewDivider;
    this.viewError = viewError;
    this.vpCommunityDashboard = vpCommunityDashboard;
  }

  @NonNull
  public static FragmentCommunityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated layout is added
    // to root; when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dashboard layout and returns the binding built for it. This
    // deprecated form lets a caller pass a specific component.
    return ViewDataBinding.<FragmentCommunityDashboardBinding>inflateInternal(inflater, R.layout.fragment_community_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached and get no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCommunityDashboardBinding>inflateInternal(inflater, R.layout.fragment_community_dashboard, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentCommunityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_community_dashboard.
    return (FragmentCommunityDashboardBinding)bind(component, view, R.layout.fragment_community_dashboard);
  }
}
