/*
 * Holds references to the four views of the wallet dashboard main layout: an ActionBarView, a
 * CustomTabLayout, a FrameLayout and a ViewPager2. It declares no bindable variable, so callers
 * only inflate or bind it and then use the fields directly. Every inflate and bind overload
 * resolves to R.layout.fragment_wallet_dashboard_main, with the default binding component unless
 * one is passed.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;

/**
 * Unlike the dashboard bindings, it has no setter or getter, only final view fields.
 */
public abstract class FragmentWalletDashboardMainBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarWalletDashboard;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final FrameLayout flLoaderWalletDashboard;

  @NonNull
  public final ViewPager2 vpWalletDashboard;

  /**
   * Stores views already resolved by a subclass; the parameter order must match the subclass call,
   * since the fields are set only here.
   */
  protected FragmentWalletDashboardMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarWalletDashboard,
      CustomTabLayout customTablayoutView, FrameLayout flLoaderWalletDashboard,
      ViewPager2 vpWalletDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarWalletDashboard = actionBarWalletDashboard;
    this.customTablayoutView = customTablayoutView;
    this.flLoaderWalletDashboard = flLoaderWalletDashboard;
    this.vpWalletDashboard = vpWalletDashboard;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view is also added to
   * root.
   */
  @NonNull
  public static FragmentWalletDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument inflate forwards here.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDashboardMainBinding>inflateInternal(inflater, R.layout.fragment_wallet_dashboard_main, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentWalletDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDashboardMainBinding>inflateInternal(inflater, R.layout.fragment_wallet_dashboard_main, null, false, component);
  }

  /**
   * Binds an existing view from fragment_wallet_dashboard_main using the default component.
   */
  public static FragmentWalletDashboardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletDashboardMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the return carries no NonNull
    // annotation.
    return (FragmentWalletDashboardMainBinding)bind(component, view, R.layout.fragment_wallet_dashboard_main);
  }
}
