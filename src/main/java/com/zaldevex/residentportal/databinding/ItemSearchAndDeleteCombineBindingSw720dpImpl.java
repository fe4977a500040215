/*
 * Binds a wide-screen row built from two included layouts, item_search and item_search_delete,
 * rather than from plain views. mapBindings creates a child binding for each include in slots 1
 * and 2. The constructor passes both children to the parent as incDelete and incSearch and
 * registers each as contained. Later calls fan out to both children: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. The dirty flag uses three bits: 0x1
 * marks a whole-object change from the delete child, 0x2 one from the search child, and 0x4 a full
 * invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Variant of the binding for the sw720dp layout resource. It shares the abstract type and slot
 * numbering with the default Impl, so the two must change together.
 */
public class ItemSearchAndDeleteCombineBindingSw720dpImpl extends ItemSearchAndDeleteCombineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the root at index 0, item_search goes to slot 1 and item_search_delete to slot 2.
        // The third array gives the layout resource each include is inflated from.
        sIncludes.setIncludes(0, 
            new String[] {"item_search", "item_search_delete"},
            new int[] {1, 2},
            new int[] {R.layout.item_search, com.zaldevex.residentportal.R.layout.item_search_delete});
        // No views are looked up by id, so only the root and the two include slots get filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchAndDeleteCombineBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root at 0 and the two includes at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchAndDeleteCombineBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 leaves room for the two children, which onFieldChange handles as
        // cases 0 and 1. bindings[2] is passed before bindings[1] to follow the parent's parameter
        // order.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.databinding.ItemSearchDeleteBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.ItemSearchBinding) bindings[1]
            );
        // setContainedBinding makes this binding the children's container, so a rebind request
        // from either child goes through this binding rather than scheduling a pass of its own.
        setContainedBinding(this.incDelete);
        setContainedBinding(this.incSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and assigning it also drops any pending
                // child-change bits.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own views are refreshed in the next pass.
        incSearch.invalidateAll();
        incDelete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag, so a pending change in either child still makes
        // the result true.
        if (incSearch.hasPendingBindings()) {
            return true;
        }
        if (incDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware observation inside them follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incSearch.setLifecycleOwner(lifecycleOwner);
        incDelete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is handled as the delete child and field 1 as the search child; any
                // other id falls through to false.
                return onChangeIncDelete((com.zaldevex.residentportal.databinding.ItemSearchDeleteBinding) object, fieldId);
            case 1 :
                return onChangeIncSearch((com.zaldevex.residentportal.databinding.ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncDelete(com.zaldevex.residentportal.databinding.ItemSearchDeleteBinding IncDelete, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object, and any other field id
        // is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after executeBindings left the flag at 0, a whole-object change
                    // from the delete child ORs in 0x1, so the flag becomes 0x1 and
                    // hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncSearch(com.zaldevex.residentportal.databinding.ItemSearchBinding IncSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the search child's bit, 0x2, independent of the delete child's bit 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this same pass, search before delete.
        executeBindingsOn(incSearch);
        executeBindingsOn(incDelete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
