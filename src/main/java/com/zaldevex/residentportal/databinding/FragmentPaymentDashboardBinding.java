/*
 * Gives typed access to the payment dashboard layout's views and its three included sub-bindings,
 * and holds the fragment variable that the concrete subclass passes on to those includes. Callers
 * get an instance only through the static inflate or bind methods. Each of them ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_payment_dashboard, using the
 * default binding component unless the caller passes one. The view fields are final and set once
 * in the constructor; only the fragment variable changes later, through the abstract setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment;

public abstract class FragmentPaymentDashboardBinding extends ViewDataBinding {
  public final ActionBarView actionBarView;

  public final AppCompatImageView amexBanner;

  public final ConstraintLayout clPaymentDashboardRoot;

  public final ConstraintLayout clPaymentDashboardRootLayout;

  /**
   * Included layouts are held as their own binding objects, so their child views are reached
   * through these fields, not through views on this class.
   */
  public final ItemPaymentDashboardBalanceDueBinding incPaymentDashboardBanner;

  public final TransfermateBannerLayoutBinding incTransferMateAuthorizedPayment;

  public final ItemPaymentDashboardRepaymentBalanceBinding llPaymentDashboardOption;

  public final NestedScrollView nestedScrollViewWalletDashBoard;

  /**
   * Backing field for the bindable fragment variable; the getter reads it directly and only the
   * subclass setter writes it.
   */
  @Bindable
  protected PaymentDashboardFragment mPaymentDashBoardViewBinder;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 3, one
   * per included binding.
   */
  protected FragmentPaymentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, AppCompatImageView amexBanner,
      ConstraintLayout clPaymentDashboardRoot, ConstraintLayout clPaymentDashboardRootLayout,
      ItemPaymentDashboardBalanceDueBinding incPaymentDashboardBanner,
      TransfermateBannerLayoutBinding incTransferMateAuthorizedPayment,
      ItemPaymentDashboardRepaymentBalanceBinding llPaymentDashboardOption,
      NestedScrollView nestedScrollViewWalletDashBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.amexBanner = amexBanner;
    this.clPaymentDashboardRoot = clPaymentDashboardRoot;
    this.clPaymentDashboardRootLayout = clPaymentDashboardRootLayout;
    this.incPaymentDashboardBanner = incPaymentDashboardBanner;
    this.incTransferMateAuthorizedPayment = incTransferMateAuthorizedPayment;
    this.llPaymentDashboardOption = llPaymentDashboardOption;
    this.nestedScrollViewWalletDashBoard = nestedScrollViewWalletDashBoard;
  }

  /**
   * The subclass implementation marks the value dirty and schedules a rebind, so the includes
   * receive the fragment on the next binding pass.
   */
  public abstract void setPaymentDashBoardViewBinder(@Nullable PaymentDashboardFragment paymentDashBoardViewBinder);

  @Nullable
  public PaymentDashboardFragment getPaymentDashBoardViewBinder() {
    return mPaymentDashBoardViewBinder;
  }

  @NonNull
  public static FragmentPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentPaymentDashboardBinding>inflateInternal(inflater, R.layout.fragment_payment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPaymentDashboardBinding>inflateInternal(inflater, R.layout.fragment_payment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentPaymentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_payment_dashboard, because the
    // binding is chosen by that layout id.
    return (FragmentPaymentDashboardBinding)bind(component, view, R.layout.fragment_payment_dashboard);
  }
}
