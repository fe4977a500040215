/*
 * Concrete binding for the waiting overlay layout. A static table sends the title and progress ids
 * to array slots filled by mapBindings, and the constructor casts those slots into the parent's
 * fields. Nothing is bound or observed, so the dirty flag only records that a rebind is pending
 * and executeBindings just clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutAwaitingApiResponseBindingImpl extends LayoutAwaitingApiResponseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so only the id table is used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor: title in slot 1, progress in slot
        // 2, root in slot 0.
        sViewsWithIds.put(R.id.txtTitleWaitingForApi, 1);
        sViewsWithIds.put(R.id.pbarWaitingForApi, 2);
    }

    public LayoutAwaitingApiResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAwaitingApiResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing; onFieldChange always returns
        // false to match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[1]
            );
        // Clears the tag mapBindings used on the root so the view's tag is free.
        this.clWaitingForApiResponse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 makes hasPendingBindings true until the next executeBindings resets
                // it.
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
            // Clearing the flag is all a rebind does, because no view property depends on data
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
