/*
 * Binds the item_generic_list_row layout. mapBindings fills a two-slot array: the ConstraintLayout
 * root in slot 0 and txtLabel in slot 1. The constructor passes both to the base class and marks
 * the binding dirty. executeBindings only clears that dirty state, so setting the row value does
 * not change the label text.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemGenericListRowBindingImpl extends ItemGenericListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 for the only named child. The root always takes slot 0.
        sViewsWithIds.put(R.id.txtLabel, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGenericListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is root slot 0 plus the single slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGenericListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag. The root is the ConstraintLayout in slot 0.
        this.clItemGenericListRow.setTag(null);
        // Attaches this binding to the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Only id 38 is handled, and it routes to setItemGenericListRow. A value of the wrong type
        // makes that cast throw ClassCastException.
        if (38 == variableId) {
            setItemGenericListRow((com.zaldevex.residentportal.common.components.ItemGenericListRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemGenericListRow(@Nullable com.zaldevex.residentportal.common.components.ItemGenericListRow ItemGenericListRow) {
        // Only assigns the field. No dirty flag is set and no rebind is requested.
        this.mItemGenericListRow = ItemGenericListRow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step, and txtLabel is never written here.
            mDirtyFlags = 0;
        }
    }
}
