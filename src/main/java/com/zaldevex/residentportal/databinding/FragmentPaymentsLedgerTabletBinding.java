/*
 * Declares the binding for fragment_payments_ledger_tablet: four ConstraintLayouts, four nested
 * bindings for included layouts, and one bindable variable of type PaymentsLedgerTabletFragment. A
 * subclass fills every field through the protected constructor and must implement the variable's
 * setter; the getter returns whatever that setter stored. The static inflate and bind methods
 * build the concrete instance for that resource, with the overloads lacking a component argument
 * passing DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment;

public abstract class FragmentPaymentsLedgerTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChargesLedgerTablet;

  @NonNull
  public final ConstraintLayout clFullLedgerTablet;

  @NonNull
  public final ConstraintLayout clPaymentsDashboardLedgerTablet;

  @NonNull
  public final ConstraintLayout clPaymentsLedgerTablet;

  /**
   * Binding of an included layout; its views are reached through this object, not as fields of
   * this class.
   */
  @NonNull
  public final FragmentChargesBinding incChargesLedgerTabletList;

  /**
   * Nested binding for another included layout, assigned once in the constructor like the other
   * fields.
   */
  @NonNull
  public final FragmentFullLedgerBinding incFullLedgerTabletList;

  @NonNull
  public final ItemPaymentsLedgerTablayoutBinding incPaymentsDashboardLedger;

  /**
   * Holds the included ledger layout's own binding, typed by that layout's abstract binding class.
   */
  @NonNull
  public final FragmentPaymentsLedgerBinding incPaymentsLedgerTabletList;

  @Bindable
  protected PaymentsLedgerTabletFragment mPaymentDashBoardTabletViewBinder;

  protected FragmentPaymentsLedgerTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChargesLedgerTablet, ConstraintLayout clFullLedgerTablet,
      ConstraintLayout clPaymentsDashboardLedgerTablet, ConstraintLayout clPaymentsLedgerTablet,
      FragmentChargesBinding incChargesLedgerTabletList,
      FragmentFullLedgerBinding incFullLedgerTabletList,
      ItemPaymentsLedgerTablayoutBinding incPaymentsDashboardLedger,
      FragmentPaymentsLedgerBinding incPaymentsLedgerTabletList) {
    // The base constructor must run first; all eight fields are final, so each has to be assigned
    // here and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChargesLedgerTablet = clChargesLedgerTablet;
    this.clFullLedgerTablet = clFullLedgerTablet;
    this.clPaymentsDashboardLedgerTablet = clPaymentsDashboardLedgerTablet;
    this.clPaymentsLedgerTablet = clPaymentsLedgerTablet;
    this.incChargesLedgerTabletList = incChargesLedgerTabletList;
    this.incFullLedgerTabletList = incFullLedgerTabletList;
    this.incPaymentsDashboardLedger = incPaymentsDashboardLedger;
    this.incPaymentsLedgerTabletList = incPaymentsLedgerTabletList;
  }

  /**
   * Each concrete subclass decides how storing the variable marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setPaymentDashBoardTabletViewBinder(@Nullable PaymentsLedgerTabletFragment paymentDashBoardTabletViewBinder);

  @Nullable
  public PaymentsLedgerTabletFragment getPaymentDashBoardTabletViewBinder() {
    // Returns the last value passed to the setter, or null if none was stored.
    return mPaymentDashBoardTabletViewBinder;
  }

  @NonNull
  public static FragmentPaymentsLedgerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsLedgerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_payments_ledger_tablet and returns the concrete binding
    // matching the resolved layout, so callers see only this abstract type.
    return ViewDataBinding.<FragmentPaymentsLedgerTabletBinding>inflateInternal(inflater, R.layout.fragment_payments_ledger_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentsLedgerTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsLedgerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root returns unattached, and its layout_ attributes
    // are not applied without a parent.
    return ViewDataBinding.<FragmentPaymentsLedgerTabletBinding>inflateInternal(inflater, R.layout.fragment_payments_ledger_tablet, null, false, component);
  }

  public static FragmentPaymentsLedgerTabletBinding bind(@NonNull View view) {
    // Uses the default component, then forwards to the two-argument bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsLedgerTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_payments_ledger_tablet; the cast narrows the
    // library's general ViewDataBinding result to this type.
    return (FragmentPaymentsLedgerTabletBinding)bind(component, view, R.layout.fragment_payments_ledger_tablet);
  }
}
