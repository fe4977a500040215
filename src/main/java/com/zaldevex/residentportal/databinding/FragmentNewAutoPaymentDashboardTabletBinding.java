/*
 * Holds the typed views of the tablet auto-payment dashboard layout and a bindable reference to
 * its fragment, with the setter left abstract for a subclass. The static factories either inflate
 * this layout or bind an existing view of it. The overloads without a component supply
 * DataBindingUtil's default component and defer to the deprecated overloads. Those call the base
 * class with the layout id.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment;

/**
 * The four view fields are final and assigned once, from the slots the subclass maps.
 */
public abstract class FragmentNewAutoPaymentDashboardTabletBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flNewAutoPaymentsDashboard;

  @NonNull
  public final AutoPaymentEstimatedCharges incEstimatedCharges;

  @Bindable
  protected NewAutoPaymentDashboardTabletFragment mNewAutoPaymentsDashboardTabletBinders;

  /**
   * Assigns each view parameter to its field in declaration order and hands _localFieldCount to
   * the base class.
   */
  protected FragmentNewAutoPaymentDashboardTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      FrameLayout flNewAutoPaymentsDashboard, AutoPaymentEstimatedCharges incEstimatedCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.flNewAutoPaymentsDashboard = flNewAutoPaymentsDashboard;
    this.incEstimatedCharges = incEstimatedCharges;
  }

  /**
   * The subclass implements this, and its setVariable forwards a matching variable id here.
   */
  public abstract void setNewAutoPaymentsDashboardTabletBinders(
      @Nullable NewAutoPaymentDashboardTabletFragment newAutoPaymentsDashboardTabletBinders);

  @Nullable
  public NewAutoPaymentDashboardTabletFragment getNewAutoPaymentsDashboardTabletBinders() {
    return mNewAutoPaymentsDashboardTabletBinders;
  }

  /**
   * Keeps root and attachToRoot as given and adds the default component.
   */
  @NonNull
  public static FragmentNewAutoPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAutoPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_auto_payment_dashboard_tablet and returns the binding
    // for it.
    return ViewDataBinding.<FragmentNewAutoPaymentDashboardTabletBinding>inflateInternal(inflater, R.layout.fragment_new_auto_payment_dashboard_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the two-argument overload passes a null parent and false.
   */
  @NonNull
  public static FragmentNewAutoPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAutoPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAutoPaymentDashboardTabletBinding>inflateInternal(inflater, R.layout.fragment_new_auto_payment_dashboard_tablet, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FragmentNewAutoPaymentDashboardTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAutoPaymentDashboardTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentNewAutoPaymentDashboardTabletBinding)bind(component, view, R.layout.fragment_new_auto_payment_dashboard_tablet);
  }
}
