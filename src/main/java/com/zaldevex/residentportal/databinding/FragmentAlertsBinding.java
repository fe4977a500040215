/*
 * Declares the binding for the alerts layout. It holds one public final reference per view, each
 * set once by the constructor, plus a bindable slot for the AlertsFragment that serves as the
 * binder. The static inflate and bind factories resolve the default component from DataBindingUtil
 * and pass it, with R.layout.fragment_alerts, to the base class. The concrete subclass does the
 * view lookup and implements setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ItemSearchAndDelete;
import com.zaldevex.residentportal.common.components.SuccessBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.messages.phone.view.AlertsFragment;

public abstract class FragmentAlertsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlerts;

  @NonNull
  public final ConstraintLayout clAlertsRoot;

  @NonNull
  public final FrameLayout flAlerts;

  @NonNull
  public final ItemSearchAndDelete itemSearchAndDelete;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final SuccessBannerView successBanner;

  @NonNull
  public final TextViewBlackPrimary txtNoAlertsFound;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Set through setMBinder or setVariable in the subclass and read back by getMBinder; it stays
   * null until one of them is called.
   */
  @Bindable
  protected AlertsFragment mMBinder;

  /**
   * Receives the views the subclass has already looked up; the argument order here decides which
   * cast slot lands in which field.
   */
  protected FragmentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlerts, ConstraintLayout clAlertsRoot, FrameLayout flAlerts,
      ItemSearchAndDelete itemSearchAndDelete, RecyclerView rvAlerts,
      SuccessBannerView successBanner, TextViewBlackPrimary txtNoAlertsFound, View viewDivider,
      ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlerts = clAlerts;
    this.clAlertsRoot = clAlertsRoot;
    this.flAlerts = flAlerts;
    this.itemSearchAndDelete = itemSearchAndDelete;
    this.rvAlerts = rvAlerts;
    this.successBanner = successBanner;
    this.txtNoAlertsFound = txtNoAlertsFound;
    this.viewDivider = viewDivider;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * Implemented by the subclass; getMBinder only returns what that implementation stored.
   */
  public abstract void setMBinder(@Nullable AlertsFragment mBinder);

  @Nullable
  public AlertsFragment getMBinder() {
    return mMBinder;
  }

  /**
   * Inflates the layout under root, using the default binding component, and attaches it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in the base class; R.layout.fragment_alerts selects the
    // layout to inflate.
    return ViewDataBinding.<FragmentAlertsBinding>inflateInternal(inflater, R.layout.fragment_alerts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is left detached and gets no layout params from a root.
   */
  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertsBinding>inflateInternal(inflater, R.layout.fragment_alerts, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_alerts instead of inflating a new one.
   */
  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returned a binding for this layout.
    return (FragmentAlertsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_alerts);
  }
}
