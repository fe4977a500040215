/*
 * Concrete ItemSelectPropertyBinding for the Sw720dp layout. It moves a two-slot view map into the
 * root field and the nested lease binding, and forwards every rebind to that nested binding. The
 * root sits in slot 0, the include in slot 1, and no other view is found by id. Pending work is a
 * bitmask under the instance lock, with 0x2 for a full invalidation and 0x1 for an include change.
 * invalidateAll and the change callback set it, executeBindings zeroes it, and hasPendingBindings
 * tests it along with the include.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectPropertyBindingSw720dpImpl extends ItemSelectPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two entries, equal to the slot count passed to mapBindings. Entry 0 names one include of
        // layout_item_select_property_lease at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_select_property_lease"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_item_select_property_lease});
        // Null because only the root and the include are mapped, and neither is looked up by id.
        sViewsWithIds = null;
    }

    public ItemSelectPropertyBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-element array built from these tables, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectPropertyBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the include, observed as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) bindings[1]
            );
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root.
        this.clParentSelectLease.setTag(null);
        setContainedBinding(this.layoutItemSelectPropertyLease);
        setRootTag(root);
        // Placed last so both fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 records a full invalidation and replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include keeps its views in step with this full rebind.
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
        // Pending work in the include makes this binding pending even with its own flags at zero.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes under it.
        layoutItemSelectPropertyLease.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0, the include, is handled; other ids return false.
                return onChangeLayoutItemSelectPropertyLease((com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItemSelectPropertyLease(com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding LayoutItemSelectPropertyLease, int fieldId) {
        // Only field id 0 from the include sets bit 0x1; other field ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before executing, so a change during execution is caught by a later pass.
            mDirtyFlags = 0;
        }
        // Only the include's bindings run; this layout's own views receive nothing here.
        executeBindingsOn(layoutItemSelectPropertyLease);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItemSelectPropertyLease
        flag 1 (0x2L): null
    flag mapping end*/
}
