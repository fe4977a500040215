/*
 * Exposes the views of the tablet wallet dashboard layouts and a bindable
 * WalletDashboardTabletFragment. The fields are the union over the layout variants. The default
 * implementation fills button2 and passes null for flWalletDashboard, while the sw600dp and
 * sw720dp implementations do the reverse. Which of those two fields is null therefore depends on
 * the variant that was inflated. All inflate and bind paths use
 * R.layout.fragment_wallet_dashboard_for_tablet and leave variant selection to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment;

/**
 * Abstract so one type can stand for every variant; each subclass supplies only the views its
 * layout has.
 */
public abstract class FragmentWalletDashboardForTabletBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView button2;

  @NonNull
  public final ConstraintLayout clWalletDashboard;

  @NonNull
  public final FrameLayout flWalletDashboard;

  @NonNull
  public final GridView gvWalletPaymentMethod;

  @NonNull
  public final RecyclerView rvWalletPaymentMethod;

  /**
   * Null until set; the tablet setter in each subclass only stores it.
   */
  @Bindable
  protected WalletDashboardTabletFragment mWalletPaymentMethodBinder;

  /**
   * Subclasses pass null for a view their layout lacks, so a caller reading button2 or
   * flWalletDashboard must allow for null despite the annotation.
   */
  protected FragmentWalletDashboardForTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView button2, ConstraintLayout clWalletDashboard,
      FrameLayout flWalletDashboard, GridView gvWalletPaymentMethod,
      RecyclerView rvWalletPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.clWalletDashboard = clWalletDashboard;
    this.flWalletDashboard = flWalletDashboard;
    this.gvWalletPaymentMethod = gvWalletPaymentMethod;
    this.rvWalletPaymentMethod = rvWalletPaymentMethod;
  }

  /**
   * Every shown subclass implements this as a plain store, with no rebind requested.
   */
  public abstract void setWalletPaymentMethodBinder(
      @Nullable WalletDashboardTabletFragment walletPaymentMethodBinder);

  @Nullable
  public WalletDashboardTabletFragment getWalletPaymentMethodBinder() {
    return mWalletPaymentMethodBinder;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static FragmentWalletDashboardForTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the three-argument inflate forwards to.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletDashboardForTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDashboardForTabletBinding>inflateInternal(inflater, R.layout.fragment_wallet_dashboard_for_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletDashboardForTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletDashboardForTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDashboardForTabletBinding>inflateInternal(inflater, R.layout.fragment_wallet_dashboard_for_tablet, null, false, component);
  }

  /**
   * Binds an existing view from the tablet layout with the default component.
   */
  public static FragmentWalletDashboardForTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletDashboardForTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, in any of its variants.
    return (FragmentWalletDashboardForTabletBinding)bind(component, view, R.layout.fragment_wallet_dashboard_for_tablet);
  }
}
