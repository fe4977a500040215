/*
 * Concrete binding for the invoice-selection layout. A static table maps ten view ids to slots 1
 * to 10, and mapBindings fills an eleven-entry array with the root at slot 0. The private
 * constructor passes those slots to the parent's final fields. mDirtyFlags, guarded by the
 * binding's lock, is set by invalidateAll and cleared by executeBindings, which writes no view
 * values. There are no variables or observed fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSelectInvoiceBindingImpl extends FragmentSelectInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the field order: R.id.gdlRightSelectInvoice is slot
        // 1, so bindings[1] becomes gdlRightSelectInvoice.
        sViewsWithIds.put(R.id.gdlRightSelectInvoice, 1);
        sViewsWithIds.put(R.id.gdlLeftSelectInvoice, 2);
        sViewsWithIds.put(R.id.txtHeaderSelectInvoice, 3);
        sViewsWithIds.put(R.id.headerBarrierSelectInvoice, 4);
        sViewsWithIds.put(R.id.incErrorBanner, 5);
        sViewsWithIds.put(R.id.rvSelectInvoice, 6);
        sViewsWithIds.put(R.id.btnSaveSelectInvoice, 7);
        sViewsWithIds.put(R.id.btnCancelSelectInvoice, 8);
        sViewsWithIds.put(R.id.centerGuideline, 9);
        sViewsWithIds.put(R.id.flSelectInvoice, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            );
        // Clears the root layout's tag; setRootTag then marks the root as owned by this binding.
        this.rlRootLayoutSelectInvoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // No variables exist here, so the id and value are ignored and true comes back for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
