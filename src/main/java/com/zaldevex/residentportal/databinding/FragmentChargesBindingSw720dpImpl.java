/*
 * Holds the view references for the charges ledger layout at the 720dp smallest-width size, under
 * the same abstract base as the 600dp variant. Construction maps views to slots once through a
 * static id table and passes them to the base in fixed order. A synchronized dirty-flag word
 * records a pending rebind that executeBindings simply clears, since nothing in the layout is
 * bound to an expression. Setting the ledger fragment variable only keeps the reference.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentChargesBindingSw720dpImpl extends FragmentChargesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the twelve ids here fill slots 1 to 12 of a 13-entry array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPaymentsLedgerRoundedCorner, 1);
        sViewsWithIds.put(R.id.clRootLayoutCharges2, 2);
        sViewsWithIds.put(R.id.clChargesLedgerError, 3);
        sViewsWithIds.put(R.id.clChargesLedgerRoot, 4);
        sViewsWithIds.put(R.id.gdlChargesLedger, 5);
        sViewsWithIds.put(R.id.clChargesLedgerListTitle, 6);
        // These two guideline ids differ from the 600dp table, so each layout variant needs its
        // own mapping.
        sViewsWithIds.put(R.id.gdlChargesLedgerLeft, 7);
        sViewsWithIds.put(R.id.gdlChargesLedgerRight, 8);
        sViewsWithIds.put(R.id.txtChargesLedgerDate, 9);
        sViewsWithIds.put(R.id.txtChargesLedgerBalanceTitle, 10);
        sViewsWithIds.put(R.id.txtChargesLedgerDescription, 11);
        sViewsWithIds.put(R.id.rvChargesLedgerList, 12);
    }

    public FragmentChargesBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 slots in one walk over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChargesBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 land in the two positions just after slot 5, and null fills the next two,
        // the opposite of the 600dp variant; a wrong order would cast views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            );
        clRootLayoutCharges1.setTag(null);
        // Tags the root so the binding can be retrieved from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with a nonzero value, which keeps a rebind pending until
                // executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for a later pass instead of running it here.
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
        boolean variableSet = true;
        // 32: binding variable id of fullLedgerViewModel
        if (32 == variableId) {
            setFullLedgerViewModel((com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment) variable);
        }
        else {
            // Ids other than 32 are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullLedgerViewModel(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment FullLedgerViewModel) {
        // Keeps the reference without marking anything dirty, so no rebind follows from this call.
        this.mFullLedgerViewModel = FullLedgerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so rebinding only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll runs after this initializer and replaces the all-ones value
     * with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
