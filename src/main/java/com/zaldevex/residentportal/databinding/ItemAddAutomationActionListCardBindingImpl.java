/*
 * Concrete binding for the automation action card: it locates the card's views, stores them in the
 * inherited fields and has nothing further to apply. mapBindings fills a three-slot array from the
 * root and the id table below. The private constructor casts each slot into the superclass.
 * mDirtyFlags records whether a rebind is pending, and executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAddAutomationActionListCardBindingImpl extends ItemAddAutomationActionListCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.edtSelectWhenDevice, 1);
        sViewsWithIds.put(R.id.imgCustomIcon, 2);
    }

    public ItemAddAutomationActionListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids in sViewsWithIds; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddAutomationActionListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon) bindings[1]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[2]
            );
        // The root is the public clLogRooLayout field rather than a private copy, so its tag is
        // cleared through that field before setRootTag links the binding to root.
        this.clLogRooLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules a rebind.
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
            // Nonzero means pending: true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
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
            // Clearing the flags under the lock is the entire rebind for this card.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
