/*
 * Declares the view fields and the PaymentsLedgerFragment variable for bindings of the
 * fragment_payments_ledger layout, along with static factories that inflate or bind that layout.
 * Each view field is final and set once from the constructor by a subclass. A subclass may pass
 * null for views it does not map, as FragmentPaymentsLedgerBindingImpl does for six guidelines.
 * The variable is stored through an abstract setter that each subclass implements.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.common.view.PaymentsLedgerFragment;

public abstract class FragmentPaymentsLedgerBinding extends ViewDataBinding {
  public final ConstraintLayout clPaymentsLedgerError;

  public final ConstraintLayout clPaymentsLedgerRoot;

  public final ConstraintLayout clPaymentsLedgerTitle;

  public final ConstraintLayout clRootLayoutPaymentLedger1;

  public final ConstraintLayout clRootLayoutPaymentLedger2;

  /**
   * Null when built by FragmentPaymentsLedgerBindingImpl, as are the next two guideline fields.
   */
  public final Guideline gdlPaymentsDashboardFullLedgerTabletLeft;

  public final Guideline gdlPaymentsDashboardFullLedgerTabletRight;

  public final Guideline gdlPaymentsDashboardFullLedgerTabletRights;

  public final Guideline gdlPaymentsDashboardPaymentsLedgerLeft;

  public final Guideline gdlPaymentsDashboardPaymentsLedgerRight;

  public final Guideline gdlPaymentsDashboardPaymentsLedgerRights;

  public final Guideline gdlPaymentsLedger;

  /**
   * Also null in FragmentPaymentsLedgerBindingImpl, together with gdlPaymentsLedgerRight and
   * gdlPaymentsLedgerRights.
   */
  public final Guideline gdlPaymentsLedgerLeft;

  public final Guideline gdlPaymentsLedgerRight;

  public final Guideline gdlPaymentsLedgerRights;

  public final RecyclerView rvPaymentsLedgerList;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * the next four fields.
   */
  public final View txtPaymentsLedgerBalance;

  public final View txtPaymentsLedgerDate;

  public final View txtPaymentsLedgerMethod;

  public final View txtPaymentsLedgerPerson;

  public final View viewPaymentsLedgerRoundedCorner;

  /**
   * Bindable property holding the ledger variable. It is null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected PaymentsLedgerFragment mChargesPaymentsLedgerViewModel;

  /**
   * Views are assigned strictly in parameter order, so a subclass must pass them in exactly this
   * order. Swapping two ConstraintLayout arguments would still compile but bind the wrong view.
   * _localFieldCount is the number of observed fields, and FragmentPaymentsLedgerBindingImpl
   * passes 0.
   */
  protected FragmentPaymentsLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPaymentsLedgerError, ConstraintLayout clPaymentsLedgerRoot,
      ConstraintLayout clPaymentsLedgerTitle, ConstraintLayout clRootLayoutPaymentLedger1,
      ConstraintLayout clRootLayoutPaymentLedger2,
      Guideline gdlPaymentsDashboardFullLedgerTabletLeft,
      Guideline gdlPaymentsDashboardFullLedgerTabletRight,
      Guideline gdlPaymentsDashboardFullLedgerTabletRights,
      Guideline gdlPaymentsDashboardPaymentsLedgerLeft,
      Guideline gdlPaymentsDashboardPaymentsLedgerRight,
      Guideline gdlPaymentsDashboardPaymentsLedgerRights, Guideline gdlPaymentsLedger,
      Guideline gdlPaymentsLedgerLeft, Guideline gdlPaymentsLedgerRight,
      Guideline gdlPaymentsLedgerRights, RecyclerView rvPaymentsLedgerList,
      View txtPaymentsLedgerBalance, View txtPaymentsLedgerDate, View txtPaymentsLedgerMethod,
      View txtPaymentsLedgerPerson, View viewPaymentsLedgerRoundedCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentsLedgerError = clPaymentsLedgerError;
    this.clPaymentsLedgerRoot = clPaymentsLedgerRoot;
    this.clPaymentsLedgerTitle = clPaymentsLedgerTitle;
    this.clRootLayoutPaymentLedger1 = clRootLayoutPaymentLedger1;
    this.clRootLayoutPaymentLedger2 = clRootLayoutPaymentLedger2;
    this.gdlPaymentsDashboardFullLedgerTabletLeft = gdlPaymentsDashboardFullLedgerTabletLeft;
    this.gdlPaymentsDashboardFullLedgerTabletRight = gdlPaymentsDashboardFullLedgerTabletRight;
    this.gdlPaymentsDashboardFullLedgerTabletRights = gdlPaymentsDashboardFullLedgerTabletRights;
    this.gdlPaymentsDashboardPaymentsLedgerLeft = gdlPaymentsDashboardPaymentsLedgerLeft;
    this.gdlPaymentsDashboardPaymentsLedgerRight = gdlPaymentsDashboardPaymentsLedgerRight;
    this.gdlPaymentsDashboardPaymentsLedgerRights = gdlPaymentsDashboardPaymentsLedgerRights;
    this.gdlPaymentsLedger = gdlPaymentsLedger;
    this.gdlPaymentsLedgerLeft = gdlPaymentsLedgerLeft;
    this.gdlPaymentsLedgerRight = gdlPaymentsLedgerRight;
    this.gdlPaymentsLedgerRights = gdlPaymentsLedgerRights;
    this.rvPaymentsLedgerList = rvPaymentsLedgerList;
    this.txtPaymentsLedgerBalance = txtPaymentsLedgerBalance;
    this.txtPaymentsLedgerDate = txtPaymentsLedgerDate;
    this.txtPaymentsLedgerMethod = txtPaymentsLedgerMethod;
    this.txtPaymentsLedgerPerson = txtPaymentsLedgerPerson;
    this.viewPaymentsLedgerRoundedCorner = viewPaymentsLedgerRoundedCorner;
  }

  /**
   * Returns the last value stored by the subclass setter, or null before any.
   */
  public PaymentsLedgerFragment getChargesPaymentsLedgerViewModel() {
    return mChargesPaymentsLedgerViewModel;
  }

  /**
   * Implemented by the subclass. setVariable routes here when given this variable's id.
   */
  public abstract void setChargesPaymentsLedgerViewModel(
      PaymentsLedgerFragment chargesPaymentsLedgerViewModel);

  public static FragmentPaymentsLedgerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsLedgerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_payments_ledger and builds its binding. When attachToRoot
    // is true, the new view is added to root, as with LayoutInflater.inflate.
    return (FragmentPaymentsLedgerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments_ledger, root, attachToRoot, component);
  }

  public static FragmentPaymentsLedgerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsLedgerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null for root and false for attachToRoot is what the parentless overloads rely on.
    return (FragmentPaymentsLedgerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments_ledger, null, false, component);
  }

  public static FragmentPaymentsLedgerBinding bind(View view) {
    // Binds a view already inflated from fragment_payments_ledger instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsLedgerBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (FragmentPaymentsLedgerBinding)bind(component, view, R.layout.fragment_payments_ledger);
  }
}
