/*
 * Binds the sw720dp full-ledger tablet row to the same ItemPaymentsFullLedgerTabletBinding base as
 * the sw600dp variant. Its id map places three guidelines, two rows and six row views into slots 1
 * to 11, and the root goes into slot 0. The private constructor passes them to the base class.
 * With no variables, the dirty-flag cycle only marks one bit in invalidateAll and clears it in
 * executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemPaymentsFullLedgerTabletBindingSw720dpImpl extends ItemPaymentsFullLedgerTabletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three guideline ids are not the ones the sw600dp map uses. The row and text ids in
        // slots 4 to 11 are shared with it.
        sViewsWithIds.put(R.id.gdlPaymentsFullLedgerLeft, 1);
        sViewsWithIds.put(R.id.gdlPaymentsFullLedgerRight, 2);
        sViewsWithIds.put(R.id.gdlPaymentsFullLedgerTablet, 3);
        sViewsWithIds.put(R.id.llLayoutTypeRow, 4);
        sViewsWithIds.put(R.id.txtFullPaymentLedgerTypes, 5);
        sViewsWithIds.put(R.id.txtFullPaymentLedgerDate, 6);
        sViewsWithIds.put(R.id.llLayoutChargePaymentsRow, 7);
        sViewsWithIds.put(R.id.txtFullPaymentLedgerBalance, 8);
        sViewsWithIds.put(R.id.txtFullPaymentLedgerFee, 9);
        sViewsWithIds.put(R.id.txtFullLedgerChargesPayments, 10);
        sViewsWithIds.put(R.id.txtFullLedgerChargesSource, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentsFullLedgerTabletBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPaymentsFullLedgerTabletBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here only base guideline parameters six to eight receive views. The sw600dp variant
        // fills parameters one, two and nine instead. Code that reads a guideline field of the
        // base class must therefore expect null, depending on which width variant was inflated.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // The root in slot 0 is held privately, and its tag is cleared after mapBindings has used
        // it to locate the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind. Until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The passed value is never stored; the method reports true whatever id it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields registered, no field change can reach this method with
        // work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
