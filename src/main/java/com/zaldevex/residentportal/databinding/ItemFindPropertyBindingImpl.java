/*
 * Binds the find-property row, whose only content is an included select-property-lease layout
 * inside the root ConstraintLayout. mapBindings fills slot 0 with the root and slot 1 with the
 * child binding. The child is registered as contained, and invalidation, pending checks and the
 * lifecycle owner are forwarded to it from here. Two dirty bits are kept: bit 1 (0x2), set by
 * invalidateAll, and bit 0 (0x1), set when the child reports a change to all its fields.
 * executeBindings clears both bits and then runs the child's pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;

public class ItemFindPropertyBindingImpl extends ItemFindPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in slot 0, the root, and its binding is stored in slot 1; the table
        // size of 2 matches the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_select_property_lease"},
            new int[] {1},
            new int[] {R.layout.layout_item_select_property_lease});
        sViewsWithIds = null;
    }

    public ItemFindPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFindPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; local field 0 is the included binding,
        // which is what onFieldChange expects.
        super(bindingComponent, root, 1
            , (LayoutItemSelectPropertyLeaseBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.layoutItemSelectPropertyLease);
        this.parentFindProperty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the included views,
        // not only this binding's flag.
        layoutItemSelectPropertyLease.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs only when the own flag is clear, so pending work inside the included
        // layout still counts as pending here.
        if (layoutItemSelectPropertyLease.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutItemSelectPropertyLease.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemSelectPropertyLease((LayoutItemSelectPropertyLeaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItemSelectPropertyLease(LayoutItemSelectPropertyLeaseBinding LayoutItemSelectPropertyLease, int fieldId) {
        switch (fieldId) {
            case com.zaldevex.residentportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutItemSelectPropertyLease);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItemSelectPropertyLease
        flag 1 (0x2L): null
    flag mapping end*/
}
