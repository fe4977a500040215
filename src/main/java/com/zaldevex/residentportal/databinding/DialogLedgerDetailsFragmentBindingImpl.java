/*
 * Maps the ledger details dialog's root and eight tagged views into
 * DialogLedgerDetailsFragmentBinding, and accepts the mBinder variable through setVariable or
 * setMBinder. The public constructor sizes the mapBindings array. The private one casts each slot
 * to its field type before invalidateAll marks everything dirty. executeBindings updates no view,
 * so each rebind only resets the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogLedgerDetailsFragmentBindingImpl extends DialogLedgerDetailsFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these eight ids use slots 1 to 8.
        sViewsWithIds.put(R.id.clPaymentDashboardBalance, 1);
        sViewsWithIds.put(R.id.txtPaymentDashboardBalanceHeading, 2);
        sViewsWithIds.put(R.id.viewPaymentDashboardBalance, 3);
        sViewsWithIds.put(R.id.transferMateUploadDetailLayout, 4);
        sViewsWithIds.put(R.id.txtUploadTransferMateDocuments, 5);
        sViewsWithIds.put(R.id.btnUpload, 6);
        sViewsWithIds.put(R.id.rvPaymentDashboardBalanceDetails, 7);
        sViewsWithIds.put(R.id.btnPaymentDashboardBalanceClose, 8);
    }

    private long mDirtyFlags = -1L;
    public DialogLedgerDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLedgerDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into superclass parameter order: btnPaymentDashboardBalanceClose is
        // first yet reads slot 8, and clPaymentDashboardBalanceRoot receives slot 0, the root. The
        // 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag once mapBindings has used it.
        this.clPaymentDashboardBalanceRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true. For example, after construction
                // it is 0x2 and stays so until executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 45 is the id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.ledger.common.view.LedgerDetailsDialogFragment) variable);
        }
        else {
            // Any id other than 45 is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.LedgerDetailsDialogFragment MBinder) {
        // Only stores the reference; no flag changes and no rebind is requested.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
