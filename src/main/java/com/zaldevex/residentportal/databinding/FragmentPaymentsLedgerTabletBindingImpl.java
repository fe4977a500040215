/*
 * Binds a tablet payments-ledger screen whose root ConstraintLayout holds four included layouts
 * (charges, full ledger, a tab layout and payments ledger) and four ConstraintLayout containers
 * with ids. mapBindings fills a nine-slot array: slot 0 is the root, slots 1–4 are the included
 * bindings and slots 5–8 are the containers with ids. The private constructor passes these slots
 * to the superclass and registers each include as a contained binding. All state is kept in
 * mDirtyFlags, where bits 0x1–0x8 record a change in one include and 0x20 records a full
 * invalidation. Invalidation, lifecycle owner, pending checks and execution are all forwarded to
 * the four includes.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentsLedgerTabletBindingImpl extends FragmentPaymentsLedgerTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 9 matches the nine binding slots. setIncludes(0, ...) places the four layouts under
    // the root slot 0 and maps them, in array order, to slots 1 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"fragment_charges", "fragment_full_ledger", "item_payments_ledger_tablayout", "fragment_payments_ledger"},
        new int[] {1, 2, 3, 4},
        new int[] {com.zaldevex.residentportal.R.layout.fragment_charges, com.zaldevex.residentportal.R.layout.fragment_full_ledger, com.zaldevex.residentportal.R.layout.item_payments_ledger_tablayout, com.zaldevex.residentportal.R.layout.fragment_payments_ledger});
    // These views have ids but carry no expressions. Their values 5–8 are the slot indexes that
    // the constructor casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clChargesLedgerTablet, 5);
    sViewsWithIds.put(R.id.clFullLedgerTablet, 6);
    sViewsWithIds.put(R.id.clPaymentsDashboardLedgerTablet, 7);
    sViewsWithIds.put(R.id.clPaymentsLedgerTablet, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The value -1 sets every bit, so the binding counts as pending even before the first call to
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentPaymentsLedgerTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 here must equal the IncludedLayouts size, which is the highest slot index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentsLedgerTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count, one observed field per include, with ids 0–3 matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.zaldevex.residentportal.databinding.FragmentChargesBinding) bindings[1]
        , (com.zaldevex.residentportal.databinding.FragmentFullLedgerBinding) bindings[2]
        , (com.zaldevex.residentportal.databinding.ItemPaymentsLedgerTablayoutBinding) bindings[3]
        , (com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBinding) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Registering each include ties its rebinds to this parent binding.
    setContainedBinding(this.incChargesLedgerTabletList);
    setContainedBinding(this.incFullLedgerTabletList);
    setContainedBinding(this.incPaymentsDashboardLedger);
    setContainedBinding(this.incPaymentsLedgerTabletList);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending include bits. The value 0x20 lies outside the 0x1–0x8
        // include bits, so a full invalidation still reads as non-zero.
        mDirtyFlags = 0x20L;
    }
    // The includes are invalidated after this binding's lock is released.
    incChargesLedgerTabletList.invalidateAll();
    incFullLedgerTabletList.invalidateAll();
    incPaymentsDashboardLedger.invalidateAll();
    incPaymentsLedgerTabletList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the includes in order after its own flags and returns at the first one that still has
    // work pending.
    if (incChargesLedgerTabletList.hasPendingBindings()) {
        return true;
    }
    if (incFullLedgerTabletList.hasPendingBindings()) {
        return true;
    }
    if (incPaymentsDashboardLedger.hasPendingBindings()) {
        return true;
    }
    if (incPaymentsLedgerTabletList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 62 is accepted. Any other id returns false and changes nothing. A value of
    // the wrong type fails at the cast with ClassCastException.
    if (62 == variableId) {
      setPaymentDashBoardTabletViewBinder((com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentDashBoardTabletViewBinder(@Nullable com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment PaymentDashBoardTabletViewBinder) {
    // Only stores the fragment: no dirty bit is set and no rebind is requested, and
    // executeBindings never reads it.
    this.mPaymentDashBoardTabletViewBinder = PaymentDashBoardTabletViewBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    // Gives every include the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    incChargesLedgerTabletList.setLifecycleOwner(lifecycleOwner);
    incFullLedgerTabletList.setLifecycleOwner(lifecycleOwner);
    incPaymentsDashboardLedger.setLifecycleOwner(lifecycleOwner);
    incPaymentsLedgerTabletList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0–3 follows the include order given to the constructor. Any other id is ignored
    // and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncChargesLedgerTabletList((com.zaldevex.residentportal.databinding.FragmentChargesBinding) object, fieldId);
        case 1 :
            return onChangeIncFullLedgerTabletList((com.zaldevex.residentportal.databinding.FragmentFullLedgerBinding) object, fieldId);
        case 2 :
            return onChangeIncPaymentsDashboardLedger((com.zaldevex.residentportal.databinding.ItemPaymentsLedgerTablayoutBinding) object, fieldId);
        case 3 :
            return onChangeIncPaymentsLedgerTabletList((com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncChargesLedgerTabletList(com.zaldevex.residentportal.databinding.FragmentChargesBinding IncChargesLedgerTabletList, int fieldId) {
    switch (fieldId) {
      // Only field 0 of the include counts. For example, a change there on the charges include ORs
      // in 0x1 and returns true, while any other fieldId returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncFullLedgerTabletList(com.zaldevex.residentportal.databinding.FragmentFullLedgerBinding IncFullLedgerTabletList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncPaymentsDashboardLedger(com.zaldevex.residentportal.databinding.ItemPaymentsLedgerTablayoutBinding IncPaymentsDashboardLedger, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncPaymentsLedgerTabletList(com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBinding IncPaymentsLedgerTabletList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the includes run, so a change reported during this pass sets
        // its bit again rather than being lost.
        mDirtyFlags = 0;
    }
    // Runs each include's pending bindings in turn, in constructor order.
    executeBindingsOn(incChargesLedgerTabletList);
    executeBindingsOn(incFullLedgerTabletList);
    executeBindingsOn(incPaymentsDashboardLedger);
    executeBindingsOn(incPaymentsLedgerTabletList);
  }
}
