/*
 * Wraps the select-lease item, whose root ConstraintLayout holds one included property-lease
 * layout, and passes its binding work on to that included binding. The constructor maps two views,
 * keeps the included binding, marks everything dirty and asks for a rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object and then on
 * the included binding. mDirtyFlags is read and written only while holding this object's lock.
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

public class ItemSelectLeaseBindingSw600dpImpl extends ItemSelectLeaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: index 0 is the root and index 1 is the include. setIncludes records
        // that the view at index 0 contains layout_item_select_property_lease, whose binding goes
        // to index 1.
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
     * Starts with every bit set, so the object reads as dirty until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectLeaseBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectLeaseBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , null
            );
        this.clParentSelectLease.setTag(null);
        this.mboundView0 = (LayoutItemSelectPropertyLeaseBinding) bindings[1];
        // Makes the include a contained binding of this one, so both are driven by the same
        // rebind.
        setContainedBinding(this.mboundView0);
        // Tags the root with this binding, so a later bind() on the same view finds it instead of
        // mapping again.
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
        // Reports every id as handled, and stores the value nowhere.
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
        // Only field id 0 marks a change: flags 0 become 0x1 and true is returned. Any other id
        // returns false and leaves the flags as they were.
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
            // Flags are cleared under the lock before the included binding runs its pending work,
            // so a change that arrives during that call sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
