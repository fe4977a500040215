/*
 * Concrete binding for the charges layout that maps tagged views into a 13-slot array, hands them
 * to the parent constructor, and uses a single dirty bit so a binding pass is scheduled after
 * construction. The layout has no included sub-layouts, so sIncludes is null and there are no
 * child bindings to invalidate or execute. setVariable accepts one variable id and forwards it to
 * setFullLedgerViewModel, which stores the fragment reference. executeBindings only clears the
 * dirty mask.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentChargesBindingImpl extends FragmentChargesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slot 0 is the root, and the ids map to slots 1 to 12; for example,
        // R.id.rvChargesLedgerList goes to bindings[12], which the constructor passes as the
        // RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPaymentsLedgerRoundedCorner, 1);
        sViewsWithIds.put(R.id.clRootLayoutCharges2, 2);
        sViewsWithIds.put(R.id.clChargesLedgerError, 3);
        sViewsWithIds.put(R.id.clChargesLedgerRoot, 4);
        sViewsWithIds.put(R.id.gdlChargesLedger, 5);
        sViewsWithIds.put(R.id.clChargesLedgerListTitle, 6);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardChargesLedgerLeft, 7);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardChargesLedgerRight, 8);
        sViewsWithIds.put(R.id.txtChargesLedgerDate, 9);
        sViewsWithIds.put(R.id.txtChargesLedgerBalanceTitle, 10);
        sViewsWithIds.put(R.id.txtChargesLedgerDescription, 11);
        sViewsWithIds.put(R.id.rvChargesLedgerList, 12);
    }

    public FragmentChargesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root slot plus the twelve id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChargesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root container.
        this.clRootLayoutCharges1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag this binding uses to request a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the mask is nonzero; with no included bindings, there is nothing
            // else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled. Any other id leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (32 == variableId) {
            setFullLedgerViewModel((com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullLedgerViewModel(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment FullLedgerViewModel) {
        // Stores the reference that getFullLedgerViewModel returns.
        this.mFullLedgerViewModel = FullLedgerViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so this always
        // returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
