/*
 * Holds typed references to the views of the wallet dashboard layout, plus one bindable variable,
 * a WalletDashboardFragment. Callers get an instance through inflate or bind. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_wallet_dashboard,
 * and the concrete subclass then fills the final view fields through the protected constructor.
 * The variable is read through getWalletPaymentMethodBinder and written only through the abstract
 * setter, so the subclass decides what a new value triggers.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment;

/**
 * Abstract so that every view field stays final and is set exactly once, by the subclass that has
 * already walked the inflated tree.
 */
public abstract class FragmentWalletDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnAddPaymentSource;

  @NonNull
  public final ConstraintLayout clWalletDashboard;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner confirmMicrodepositBanner;

  @NonNull
  public final FrameLayout flWalletDashboard;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RPGenericBannerView incGenericBannerLimitSavedPayment;

  @NonNull
  public final NestedScrollView nstView;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  @NonNull
  public final RecyclerView rvWalletPaymentMethod;

  @NonNull
  public final TextViewWhitePrimary txtNoPaymentMethodStored;

  /**
   * Stays null until a caller sets it, because the constructor never assigns it; the getter
   * returns it as stored.
   */
  @Bindable
  protected WalletDashboardFragment mWalletPaymentMethodBinder;

  /**
   * Stores each view already resolved by the subclass. Argument order must match the subclass call
   * exactly: confirmMicrodepositBanner and relinkBanner share one type, so swapping them would
   * still compile.
   */
  protected FragmentWalletDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnAddPaymentSource,
      ConstraintLayout clWalletDashboard, ConfirmationAndRelinkAccountBanner confirmMicrodepositBanner,
      FrameLayout flWalletDashboard, ErrorBannerView incErrorBanner,
      RPGenericBannerView incGenericBannerLimitSavedPayment, NestedScrollView nstView,
      ConfirmationAndRelinkAccountBanner relinkBanner, RecyclerView rvWalletPaymentMethod,
      TextViewWhitePrimary txtNoPaymentMethodStored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnAddPaymentSource = btnAddPaymentSource;
    this.clWalletDashboard = clWalletDashboard;
    this.confirmMicrodepositBanner = confirmMicrodepositBanner;
    this.flWalletDashboard = flWalletDashboard;
    this.incErrorBanner = incErrorBanner;
    this.incGenericBannerLimitSavedPayment = incGenericBannerLimitSavedPayment;
    this.nstView = nstView;
    this.relinkBanner = relinkBanner;
    this.rvWalletPaymentMethod = rvWalletPaymentMethod;
    this.txtNoPaymentMethodStored = txtNoPaymentMethodStored;
  }

  /**
   * Callers that only know a variable id reach this through setVariable in the subclass instead.
   */
  public abstract void setWalletPaymentMethodBinder(@Nullable WalletDashboardFragment walletPaymentMethodBinder);

  @Nullable
  public WalletDashboardFragment getWalletPaymentMethodBinder() {
    return mWalletPaymentMethodBinder;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to root; the default binding component is used.
   */
  @NonNull
  public static FragmentWalletDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument inflate forwards
   * here with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDashboardBinding>inflateInternal(inflater, R.layout.fragment_wallet_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentWalletDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDashboardBinding>inflateInternal(inflater, R.layout.fragment_wallet_dashboard, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_wallet_dashboard, using the default component.
   */
  public static FragmentWalletDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout; unlike inflate, the return value carries no
   * NonNull annotation.
   */
  @Deprecated
  public static FragmentWalletDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWalletDashboardBinding)bind(component, view, R.layout.fragment_wallet_dashboard);
  }
}
