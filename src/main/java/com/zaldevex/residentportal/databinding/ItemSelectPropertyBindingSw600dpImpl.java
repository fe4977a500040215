/*
 * Concrete ItemSelectPropertyBinding for the Sw600dp layout. It unpacks a two-slot view map into
 * the root and the included lease binding, then hands all binding work to that include.
 * mapBindings places the root in slot 0 and the include in slot 1, and looks up no views by id. A
 * lock-guarded bitmask records a full invalidation (0x2) and an include change (0x1).
 * invalidateAll and the field-change callback set the bits, executeBindings resets them, and
 * hasPendingBindings reads them along with the include's state.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectPropertyBindingSw600dpImpl extends ItemSelectPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two entries match the slot count given to mapBindings. Entry 0 declares one include
        // of layout_item_select_property_lease in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_select_property_lease"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_item_select_property_lease});
        // Null since no view other than the root and the include is mapped by id.
        sViewsWithIds = null;
    }

    public ItemSelectPropertyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a two-element array from these tables, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectPropertyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the include as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) bindings[1]
            );
        // Removes the tag mapping used on the root; setRootTag then attaches this binding to the
        // root.
        this.clParentSelectLease.setTag(null);
        setContainedBinding(this.layoutItemSelectPropertyLease);
        setRootTag(root);
        // Called last so both fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and overwrites the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated with this binding so its views rebind together.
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
        // A pending include alone is enough to report this binding as pending.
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
        // The include gets the same lifecycle owner as this binding.
        layoutItemSelectPropertyLease.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the include; any other id reports no change.
                return onChangeLayoutItemSelectPropertyLease((com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItemSelectPropertyLease(com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding LayoutItemSelectPropertyLease, int fieldId) {
        // Only the include's field id 0 sets bit 0x1; any other field id returns false.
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
            // Reset first, so changes that arrive during execution are kept for a later pass.
            mDirtyFlags = 0;
        }
        // No expressions are applied to this layout's own views; only the include's bindings run.
        executeBindingsOn(layoutItemSelectPropertyLease);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItemSelectPropertyLease
        flag 1 (0x2L): null
    flag mapping end*/
}
