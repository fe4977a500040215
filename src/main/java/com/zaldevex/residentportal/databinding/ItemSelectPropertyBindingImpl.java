/*
 * Concrete binding for item_select_property. It unpacks a two-slot view map into the base fields
 * and leaves all binding work to the included lease binding. The root lands in slot 0 and the
 * include in slot 1; no view is looked up by id. A dirty-flag bitmask under the instance lock
 * tracks two things: a full invalidation (0x2) and a change reported by the include (0x1).
 * invalidateAll and the field-change callback set these bits, executeBindings clears them, and
 * hasPendingBindings checks them together with the include.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectPropertyBindingImpl extends ItemSelectPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two entries, matching the count passed to mapBindings. Entry 0 says the root holds one
        // include of layout_item_select_property_lease, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_select_property_lease"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_item_select_property_lease});
        // Null because no view besides the root and the include is bound by id.
        sViewsWithIds = null;
    }

    public ItemSelectPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array from the tables above; the private constructor
        // then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is the single observed field, with local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) bindings[1]
            );
        // Clears the tag read on the root during mapping; setRootTag then stores this binding on
        // the root.
        this.clParentSelectLease.setTag(null);
        setContainedBinding(this.layoutItemSelectPropertyLease);
        setRootTag(root);
        // Runs last, so both fields exist before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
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
        // A pending include makes this binding pending even when its own flags are clear.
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
        // Forwarded so the included binding observes with the same owner.
        layoutItemSelectPropertyLease.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0, the include, is observed; other ids report no change.
                return onChangeLayoutItemSelectPropertyLease((com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItemSelectPropertyLease(com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding LayoutItemSelectPropertyLease, int fieldId) {
        // Only field id 0 of the include sets bit 0x1; other field ids return false.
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
            // Cleared before executing, so a change during execution sets a fresh bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound on this layout's own views; only the include's pending bindings run.
        executeBindingsOn(layoutItemSelectPropertyLease);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItemSelectPropertyLease
        flag 1 (0x2L): null
    flag mapping end*/
}
