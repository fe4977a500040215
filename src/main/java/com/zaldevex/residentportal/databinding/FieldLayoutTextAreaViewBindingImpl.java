/*
 * Locates the text area layout's views, passes them to the abstract parent in its parameter order
 * and keeps a single dirty flag. Nothing is bound into the views, so each rebind merely zeroes the
 * flag. invalidateAll raises the flag and requests a rebind, and hasPendingBindings reads it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FieldLayoutTextAreaViewBindingImpl extends FieldLayoutTextAreaViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 1 and the LinearLayout slot 2; the root sits in slot 0 and has no
        // entry here.
        sViewsWithIds.put(R.id.txtTextAreaTitle, 1);
        sViewsWithIds.put(R.id.llTextAreasContainer, 2);
    }

    public FieldLayoutTextAreaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private FieldLayoutTextAreaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent wants the LinearLayout before the title, so bindings[2] is passed second and
        // bindings[1] third; passing them in slot order would give each field the other view.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            );
        this.container.setTag(null);
        // Links the root to this binding so later lookups on that view can return it.
        setRootTag(roots);
        // Sets the flag to 0x1 over its all-ones start value and schedules the first rebind.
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
