/*
 * Concrete binding for the classifieds filter dialog. It gathers the layout's views, passes them
 * to the parent constructor and keeps one dirty flag for pending work. No variables or expressions
 * are bound, so rebinding only resets the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogFragmentClassifiedsFilterBindingImpl extends DialogFragmentClassifiedsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the non-root views; clRootContainer is not listed because it is the
        // root and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRootDialog, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.rlListContainer, 4);
        sViewsWithIds.put(R.id.rvCategories, 5);
        sViewsWithIds.put(R.id.txtNoCategoriesFound, 6);
        sViewsWithIds.put(R.id.btnApplyFilters, 7);
        sViewsWithIds.put(R.id.txtCancel, 8);
    }

    public DialogFragmentClassifiedsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentClassifiedsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor while indices follow sViewsWithIds. For
        // example, btnApplyFilters comes first but reads bindings[7]; a mismatch would cast the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag so setRootTag can store this binding on it, then schedules the
        // first rebind.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and marks everything for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings use, so a flag set on
            // another thread is seen.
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
            // With no expressions in the layout, clearing the flag is the only effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
