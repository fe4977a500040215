/*
 * Gives typed access to the phone payments dashboard layout: an action bar, a root
 * ConstraintLayout, a custom tab layout, a frame, a background TextView and a custom view pager.
 * It also holds one settable ledger dashboard fragment reference. Every static factory resolves
 * R.layout.fragment_payments_dashboard_phone through ViewDataBinding's inflateInternal or bind. A
 * concrete subclass locates the views and assigns them through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments;

/**
 * Abstract so that only a subclass that supplies the view lookup and the setter body can be
 * created, through the factories below.
 */
public abstract class FragmentPaymentsDashboardPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final FrameLayout flMainDashboard;

  /**
   * A plain TextView, unlike the custom component types used for the other views.
   */
  @NonNull
  public final TextView txtPaymentsLedgerTabBackground;

  /**
   * A custom ViewPager subclass; the paired custom tab layout sits beside it in the same layout.
   */
  @NonNull
  public final CustomViewPager vpPaymentsDashboardLedger;

  /**
   * Set only through the abstract setter; null until the owning fragment supplies itself or
   * another instance.
   */
  @Bindable
  protected PaymentsLedgerDashboardPhoneFragments mDashBoardActivityBinder;

  /**
   * The views arrive already cast, in the order declared here; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentPaymentsDashboardPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      CustomTabLayout customTablayoutView, FrameLayout flMainDashboard,
      TextView txtPaymentsLedgerTabBackground, CustomViewPager vpPaymentsDashboardLedger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.customTablayoutView = customTablayoutView;
    this.flMainDashboard = flMainDashboard;
    this.txtPaymentsLedgerTabBackground = txtPaymentsLedgerTabBackground;
    this.vpPaymentsDashboardLedger = vpPaymentsDashboardLedger;
  }

  /**
   * The subclass decides whether storing the value also triggers a rebind.
   */
  public abstract void setDashBoardActivityBinder(
       @Nullable PaymentsLedgerDashboardPhoneFragments DashBoardActivityBinder);

  /**
   * Returns whatever was last set, or null.
   */
  @Nullable
  public PaymentsLedgerDashboardPhoneFragments getDashBoardActivityBinder() {
    return mDashBoardActivityBinder;
  }

  /**
   * Delegates with the default component; root gives layout parameters and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentsDashboardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed unchanged, together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentsDashboardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsDashboardPhoneBinding>inflateInternal(inflater, R.layout.fragment_payments_dashboard_phone, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPaymentsDashboardPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsDashboardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsDashboardPhoneBinding>inflateInternal(inflater, R.layout.fragment_payments_dashboard_phone, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating again.
   */
  public static FragmentPaymentsDashboardPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this exact layout.
   */
  @Deprecated
  public static FragmentPaymentsDashboardPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentsDashboardPhoneBinding)bind(component, view, R.layout.fragment_payments_dashboard_phone);
  }
}
