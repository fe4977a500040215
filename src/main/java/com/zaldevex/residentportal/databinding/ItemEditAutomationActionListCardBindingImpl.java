/*
 * Finds the root and two id-tagged children in one pass over the view tree, passes all three to
 * the abstract parent, and tracks pending work in one dirty-flag word. The root is not kept in a
 * separate private field: it becomes the parent's clLogRooLayout, taken from bindings slot 0. The
 * layout binds no variables, so executeBindings only clears the flags that invalidateAll set.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemEditAutomationActionListCardBindingImpl extends ItemEditAutomationActionListCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 and 2. Slot 0 is reserved for the root, which gives the array
        // size of 3 passed below.
        sViewsWithIds.put(R.id.edtSelectWhenDevice, 1);
        sViewsWithIds.put(R.id.imgCustomIcon, 2);
    }

    public ItemEditAutomationActionListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditAutomationActionListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon) bindings[1]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[2]
            );
        // Clears the plain tag on the root after mapping has used it. setRootTag then records this
        // binding on the view so that bind can find it again.
        this.clLogRooLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
