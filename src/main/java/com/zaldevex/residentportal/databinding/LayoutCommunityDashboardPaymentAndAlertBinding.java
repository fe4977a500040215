/*
 * Declares typed view handles for the community dashboard payment-and-alert layout, plus the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the protected
 * constructor, which a concrete subclass calls after it has found the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;

public abstract class LayoutCommunityDashboardPaymentAndAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentMaintenenceAndAlertView;

  @NonNull
  public final ProgressBar pbarForCheckingForAlert;

  @NonNull
  public final TabLayout tlSliderDots;

  @NonNull
  public final ViewPager vplAlertSlider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * in this package passes 0.
   */
  protected LayoutCommunityDashboardPaymentAndAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPaymentMaintenenceAndAlertView, ProgressBar pbarForCheckingForAlert,
      TabLayout tlSliderDots, ViewPager vplAlertSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentMaintenenceAndAlertView = clPaymentMaintenenceAndAlertView;
    this.pbarForCheckingForAlert = pbarForCheckingForAlert;
    this.tlSliderDots = tlSliderDots;
    this.vplAlertSlider = vplAlertSlider;
  }

  @NonNull
  public static LayoutCommunityDashboardPaymentAndAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // wraps the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityDashboardPaymentAndAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityDashboardPaymentAndAlertBinding>inflateInternal(inflater, R.layout.layout_community_dashboard_payment_and_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityDashboardPaymentAndAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityDashboardPaymentAndAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutCommunityDashboardPaymentAndAlertBinding>inflateInternal(inflater, R.layout.layout_community_dashboard_payment_and_alert, null, false, component);
  }

  public static LayoutCommunityDashboardPaymentAndAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityDashboardPaymentAndAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built around view; the cast then narrows the
    // result to this type.
    return (LayoutCommunityDashboardPaymentAndAlertBinding)bind(component, view, R.layout.layout_community_dashboard_payment_and_alert);
  }
}
