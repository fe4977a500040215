/*
 * Concrete binding for the confirmation bar layout that finds its views and tracks whether a
 * rebind is pending. A static table maps view ids to slots in an array that mapBindings fills by
 * walking the root. The private constructor then casts each slot into the parent's fields. The
 * layout declares no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAddServiceConfirmationBarComponentBindingImpl extends LayoutAddServiceConfirmationBarComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root card, so ids start at 1. For example, R.id.btnAddService
        // maps to 2, and the constructor reads bindings[2] as the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewDivider, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnAddService, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvRateFormat, 3);
    }

    public LayoutAddServiceConfirmationBarComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAddServiceConfirmationBarComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the root card's tag, then setRootTag stores this binding on the root.
        // invalidateAll then schedules the first binding pass.
        this.clCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at all ones and is set to a single bit here. Any nonzero value
                // reports pending work until executeBindings resets it.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
