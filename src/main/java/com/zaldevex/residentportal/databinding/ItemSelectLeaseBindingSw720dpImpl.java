/*
 * Wraps the select-lease item: a root ConstraintLayout holding one included property-lease layout
 * whose binding receives this object's binding work. Construction maps two views, keeps the
 * included binding, invalidates both and asks for a rebind. The lifecycle, invalidation,
 * pending-check and execute calls act on this object first and then on the include. mDirtyFlags is
 * shared state and is only touched while holding this object's lock.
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

public class ItemSelectLeaseBindingSw720dpImpl extends ItemSelectLeaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root and index 1 is the include. setIncludes states that the root
        // contains layout_item_select_property_lease, whose binding belongs at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_select_property_lease"},
            new int[] {1},
            new int[] {R.layout.layout_item_select_property_lease});
        sViewsWithIds = null;
    }
    @NonNull
    private final LayoutItemSelectPropertyLeaseBinding mboundView0;

    /**
     * -1L sets every bit, so the object counts as dirty until invalidateAll in the constructor
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectLeaseBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectLeaseBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , null
            );
        this.clParentSelectLease.setTag(null);
        this.mboundView0 = (LayoutItemSelectPropertyLeaseBinding) bindings[1];
        // Makes the include a contained binding, so this binding drives its rebinds.
        setContainedBinding(this.mboundView0);
        // Tags the root with this binding, so bind() on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero own flag answers at once; only a clean state falls through to the
            // include's check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemSelectProperty((LayoutItemSelectPropertyLeaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItemSelectProperty(LayoutItemSelectPropertyLeaseBinding LayoutItemSelectProperty, int fieldId) {
        // Field id 0 ORs in 0x1 (for example 0x2 becomes 0x3) and returns true; any other id
        // returns false.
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
            // Clearing before the include executes means a change during that call leaves a new
            // bit set, not a lost one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
