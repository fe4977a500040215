/*
 * Holds typed references to the views of R.layout.fragment_full_ledger and one FullLedgerFragment
 * variable, and offers static inflate and bind entry points for that layout. The constructor takes
 * the root, an observed-field count and one view per field. Each subclass in this package decides
 * which mapped view, or null, goes into each slot. inflate and bind both go through
 * ViewDataBinding's own helpers with the layout id, so the concrete type returned is chosen by the
 * data binding library, not here. The variable lives in mFullLedgerViewModel, and its setter is
 * left to the subclasses.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment;

public abstract class FragmentFullLedgerBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once, in the constructor. A subclass may pass null for a view its
   * layout variant does not map, so check the subclasses before dereferencing one of these fields.
   */
  @NonNull
  public final Barrier barrierLedger;

  @NonNull
  public final ConstraintLayout clFullLedgerError;

  @NonNull
  public final ConstraintLayout clFullLedgerRoot;

  @NonNull
  public final ConstraintLayout clFullLedgerRootLayout1;

  @NonNull
  public final ConstraintLayout clFullLedgerRootLayout2;

  @NonNull
  public final ConstraintLayout clPaymentsLedgerListTitles;

  @NonNull
  public final ConstraintLayout clPaymentsLedgerListTitlesForInvoiceWorkflow;

  @NonNull
  public final Guideline gdlFullLedger;

  @NonNull
  public final Guideline gdlFullLedgerLeft;

  @NonNull
  public final Guideline gdlFullLedgerRight;

  @NonNull
  public final Guideline gdlFullLedgerRights;

  @NonNull
  public final Guideline gdlPaymentsDashboardFullLedgerLeft;

  @NonNull
  public final Guideline gdlPaymentsDashboardFullLedgerLeftForStripe;

  @NonNull
  public final Guideline gdlPaymentsDashboardFullLedgerRight;

  @NonNull
  public final Guideline gdlPaymentsDashboardFullLedgerRights;

  @NonNull
  public final LinearLayout llChargePayments;

  @NonNull
  public final RecyclerView rvPaymentsLedgerList;

  /**
   * Only FragmentFullLedgerBindingSw600dpImpl maps textView8, and only
   * FragmentFullLedgerBindingSw720dpImpl maps textView9; the other subclasses pass null for each.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Typed as plain View, so text calls need a cast; the same holds for txtFullLedgerPayments and
   * txtFullLedgerTypes.
   */
  @NonNull
  public final View txtFullLedgerBalance;

  @NonNull
  public final TextView txtFullLedgerCharges;

  @NonNull
  public final TextViewBlackPrimary txtFullLedgerInvoice;

  @NonNull
  public final View txtFullLedgerPayments;

  @NonNull
  public final View txtFullLedgerTypes;

  @NonNull
  public final TextViewBlackPrimary txtFullLedgerUnPaidTotal;

  @NonNull
  public final View viewFullLedgerRoundedCorner;

  /**
   * The layout's only bindable variable. In the shown code it is written by the subclasses'
   * setFullLedgerViewModel and read by getFullLedgerViewModel.
   */
  @Bindable
  protected FullLedgerFragment mFullLedgerViewModel;

  /**
   * The subclasses pass 0 for _localFieldCount, so no observable fields are tracked. The view
   * arguments are stored by position, so their order must stay in step with every subclass's super
   * call.
   */
  protected FragmentFullLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLedger, ConstraintLayout clFullLedgerError, ConstraintLayout clFullLedgerRoot,
      ConstraintLayout clFullLedgerRootLayout1, ConstraintLayout clFullLedgerRootLayout2,
      ConstraintLayout clPaymentsLedgerListTitles,
      ConstraintLayout clPaymentsLedgerListTitlesForInvoiceWorkflow, Guideline gdlFullLedger,
      Guideline gdlFullLedgerLeft, Guideline gdlFullLedgerRight, Guideline gdlFullLedgerRights,
      Guideline gdlPaymentsDashboardFullLedgerLeft,
      Guideline gdlPaymentsDashboardFullLedgerLeftForStripe,
      Guideline gdlPaymentsDashboardFullLedgerRight,
      Guideline gdlPaymentsDashboardFullLedgerRights, LinearLayout llChargePayments,
      RecyclerView rvPaymentsLedgerList, TextView textView8, TextView textView9,
      View txtFullLedgerBalance, TextView txtFullLedgerCharges,
      TextViewBlackPrimary txtFullLedgerInvoice, View txtFullLedgerPayments,
      View txtFullLedgerTypes, TextViewBlackPrimary txtFullLedgerUnPaidTotal,
      View viewFullLedgerRoundedCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLedger = barrierLedger;
    this.clFullLedgerError = clFullLedgerError;
    this.clFullLedgerRoot = clFullLedgerRoot;
    this.clFullLedgerRootLayout1 = clFullLedgerRootLayout1;
    this.clFullLedgerRootLayout2 = clFullLedgerRootLayout2;
    this.clPaymentsLedgerListTitles = clPaymentsLedgerListTitles;
    this.clPaymentsLedgerListTitlesForInvoiceWorkflow = clPaymentsLedgerListTitlesForInvoiceWorkflow;
    this.gdlFullLedger = gdlFullLedger;
    this.gdlFullLedgerLeft = gdlFullLedgerLeft;
    this.gdlFullLedgerRight = gdlFullLedgerRight;
    this.gdlFullLedgerRights = gdlFullLedgerRights;
    this.gdlPaymentsDashboardFullLedgerLeft = gdlPaymentsDashboardFullLedgerLeft;
    this.gdlPaymentsDashboardFullLedgerLeftForStripe = gdlPaymentsDashboardFullLedgerLeftForStripe;
    this.gdlPaymentsDashboardFullLedgerRight = gdlPaymentsDashboardFullLedgerRight;
    this.gdlPaymentsDashboardFullLedgerRights = gdlPaymentsDashboardFullLedgerRights;
    this.llChargePayments = llChargePayments;
    this.rvPaymentsLedgerList = rvPaymentsLedgerList;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtFullLedgerBalance = txtFullLedgerBalance;
    this.txtFullLedgerCharges = txtFullLedgerCharges;
    this.txtFullLedgerInvoice = txtFullLedgerInvoice;
    this.txtFullLedgerPayments = txtFullLedgerPayments;
    this.txtFullLedgerTypes = txtFullLedgerTypes;
    this.txtFullLedgerUnPaidTotal = txtFullLedgerUnPaidTotal;
    this.viewFullLedgerRoundedCorner = viewFullLedgerRoundedCorner;
  }

  /**
   * Abstract so that each subclass stores the value itself; setVariable in the subclasses routes
   * variable id 32 here.
   */
  public abstract void setFullLedgerViewModel(@Nullable FullLedgerFragment FullLedgerViewModel);

  @Nullable
  public FullLedgerFragment getFullLedgerViewModel() {
    // Returns the last value set, or null if none has been set.
    return mFullLedgerViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentFullLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // library creates for it, typed as this class.
    return ViewDataBinding.<FragmentFullLedgerBinding>inflateInternal(inflater, R.layout.fragment_full_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached, and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullLedgerBinding>inflateInternal(inflater, R.layout.fragment_full_ledger, null, false, component);
  }

  @NonNull
  public static FragmentFullLedgerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind returns the base type, and the cast narrows it to this layout's binding.
    return (FragmentFullLedgerBinding)bind(component, view, R.layout.fragment_full_ledger);
  }
}
