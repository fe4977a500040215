/*
 * Typed holder for the fragment_charges layout: five ConstraintLayout containers, five guidelines,
 * the ledger RecyclerView, and four plain View references. Besides the views, it carries one
 * bindable variable, a ChargesLedgerFragment kept in mFullLedgerViewModel. Its setter is abstract,
 * so the concrete subclass decides how an assignment is handled, while the getter here returns the
 * stored field. Instances come from the static inflate and bind overloads, which all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_charges.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment;

public abstract class FragmentChargesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChargesLedgerError;

  @NonNull
  public final ConstraintLayout clChargesLedgerListTitle;

  @NonNull
  public final ConstraintLayout clChargesLedgerRoot;

  @NonNull
  public final ConstraintLayout clRootLayoutCharges1;

  @NonNull
  public final ConstraintLayout clRootLayoutCharges2;

  @NonNull
  public final Guideline gdlChargesLedger;

  @NonNull
  public final Guideline gdlChargesLedgerLeft;

  @NonNull
  public final Guideline gdlChargesLedgerRight;

  @NonNull
  public final Guideline gdlPaymentsDashboardChargesLedgerLeft;

  @NonNull
  public final Guideline gdlPaymentsDashboardChargesLedgerRight;

  @NonNull
  public final RecyclerView rvChargesLedgerList;

  /**
   * These are declared as plain View, so callers that need widget-specific methods must cast to
   * the widget's actual type.
   */
  @NonNull
  public final View txtChargesLedgerBalanceTitle;

  @NonNull
  public final View txtChargesLedgerDate;

  @NonNull
  public final View txtChargesLedgerDescription;

  @NonNull
  public final View viewPaymentsLedgerRoundedCorner;

  /**
   * Bindable layout variable whose type is the fragment class itself; the subclass assigns it in
   * setFullLedgerViewModel.
   */
  @Bindable
  protected ChargesLedgerFragment mFullLedgerViewModel;

  /**
   * Parameters arrive in the same order as the fields; the subclass passes each located view, with
   * _localFieldCount 0.
   */
  protected FragmentChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChargesLedgerError, ConstraintLayout clChargesLedgerListTitle,
      ConstraintLayout clChargesLedgerRoot, ConstraintLayout clRootLayoutCharges1,
      ConstraintLayout clRootLayoutCharges2, Guideline gdlChargesLedger,
      Guideline gdlChargesLedgerLeft, Guideline gdlChargesLedgerRight,
      Guideline gdlPaymentsDashboardChargesLedgerLeft,
      Guideline gdlPaymentsDashboardChargesLedgerRight, RecyclerView rvChargesLedgerList,
      View txtChargesLedgerBalanceTitle, View txtChargesLedgerDate,
      View txtChargesLedgerDescription, View viewPaymentsLedgerRoundedCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChargesLedgerError = clChargesLedgerError;
    this.clChargesLedgerListTitle = clChargesLedgerListTitle;
    this.clChargesLedgerRoot = clChargesLedgerRoot;
    this.clRootLayoutCharges1 = clRootLayoutCharges1;
    this.clRootLayoutCharges2 = clRootLayoutCharges2;
    this.gdlChargesLedger = gdlChargesLedger;
    this.gdlChargesLedgerLeft = gdlChargesLedgerLeft;
    this.gdlChargesLedgerRight = gdlChargesLedgerRight;
    this.gdlPaymentsDashboardChargesLedgerLeft = gdlPaymentsDashboardChargesLedgerLeft;
    this.gdlPaymentsDashboardChargesLedgerRight = gdlPaymentsDashboardChargesLedgerRight;
    this.rvChargesLedgerList = rvChargesLedgerList;
    this.txtChargesLedgerBalanceTitle = txtChargesLedgerBalanceTitle;
    this.txtChargesLedgerDate = txtChargesLedgerDate;
    this.txtChargesLedgerDescription = txtChargesLedgerDescription;
    this.viewPaymentsLedgerRoundedCorner = viewPaymentsLedgerRoundedCorner;
  }

  /**
   * Implemented by the subclass; its setVariable forwards one variable id here.
   */
  public abstract void setFullLedgerViewModel(@Nullable ChargesLedgerFragment fullLedgerViewModel);

  /**
   * Returns null until a fragment has been set.
   */
  @Nullable
  public ChargesLedgerFragment getFullLedgerViewModel() {
    return mFullLedgerViewModel;
  }

  @NonNull
  public static FragmentChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargesBinding>inflateInternal(inflater, R.layout.fragment_charges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: null root and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentChargesBinding>inflateInternal(inflater, R.layout.fragment_charges, null, false, component);
  }

  public static FragmentChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_charges; the cast narrows the generic binding that
    // bind returns.
    return (FragmentChargesBinding)bind(component, view, R.layout.fragment_charges);
  }
}
