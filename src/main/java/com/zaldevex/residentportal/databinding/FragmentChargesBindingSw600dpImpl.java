/*
 * Holds the view references for the charges ledger layout at the 600dp smallest-width size and
 * fills in the behavior its abstract binding base leaves open. The public constructor walks the
 * inflated view tree once, using a static table from view id to slot index. It then hands the
 * found views to the base constructor in a fixed order. One dirty-flag word, guarded by
 * synchronizing on the instance, tracks whether a rebind is pending; executeBindings only clears
 * it, since the layout binds no expressions. The ledger fragment variable is stored when set but
 * not read here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentChargesBindingSw600dpImpl extends FragmentChargesBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 12 and the array needs 13 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public FragmentChargesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 13 slots; a view whose id is
        // absent from the table gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChargesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, and slot 0 is the root layout. Two
        // positions get null here while slots 7 and 8 follow them, the reverse of the 720dp
        // variant.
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
        clRootLayoutCharges1.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag word, so earlier bits are dropped; the nonzero
                // value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; it is not run within this call.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullLedgerViewModel(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment FullLedgerViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mFullLedgerViewModel = FullLedgerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given a local field count of 0, so there is nothing
        // observed whose change would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized after the base constructor returns but before this constructor's body, so the
     * invalidateAll call there replaces the all-ones value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
