/*
 * Concrete binding for the tablet ledger row. It walks the inflated tree once into an
 * eighteen-slot array and keeps slot 0 as the root ConstraintLayout. Slots 1 through 17 go to the
 * abstract parent in field order: 1 to 9 are guidelines, 10 and 11 are row containers, and 12 to
 * 17 are the text views and the plain view. The layout has no variables or observed fields, so the
 * binding work reduces to one dirty flag. invalidateAll sets that flag, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemPaymentsFullLedgerTabletBindingImpl extends ItemPaymentsFullLedgerTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indices read in the private constructor. For example,
    // guideline12 is put at 9, and bindings[9] is the last Guideline passed to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerTabletLeft, 1);
    sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerTabletRight, 2);
    sViewsWithIds.put(R.id.gdlPaymentsFullLedgerCenter, 3);
    sViewsWithIds.put(R.id.gdlPaymentsFullLedgerDate, 4);
    sViewsWithIds.put(R.id.gdlPaymentsFullLedgerFee, 5);
    sViewsWithIds.put(R.id.gdlPaymentsFullLedgerLeft, 6);
    sViewsWithIds.put(R.id.gdlPaymentsFullLedgerRight, 7);
    sViewsWithIds.put(R.id.gdlPaymentsFullLedgerTablet, 8);
    sViewsWithIds.put(R.id.guideline12, 9);
    sViewsWithIds.put(R.id.llLayoutChargePaymentsRow, 10);
    sViewsWithIds.put(R.id.llLayoutTypeRow, 11);
    sViewsWithIds.put(R.id.txtFullLedgerChargesPayments, 12);
    sViewsWithIds.put(R.id.txtFullLedgerChargesSource, 13);
    sViewsWithIds.put(R.id.txtFullPaymentLedgerBalance, 14);
    sViewsWithIds.put(R.id.txtFullPaymentLedgerDate, 15);
    sViewsWithIds.put(R.id.txtFullPaymentLedgerFee, 16);
    sViewsWithIds.put(R.id.txtFullPaymentLedgerTypes, 17);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemPaymentsFullLedgerTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 18 slots are the root at 0 plus the seventeen ids above at 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemPaymentsFullLedgerTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any invalidation leaves just bit 0x1 set, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing, so the result is true whatever is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No local fields are registered, so nothing reaching here ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the entire pass, since no expressions are evaluated against the
        // views.
        mDirtyFlags = 0;
    }
  }
}
