/*
 * Maps an inflated layout_segment_with_one_options tree into its LinearLayout root and its option
 * TextView, and stores the SegmentWithOneOption it receives. setVariable with id 17 and
 * setComponentBinder both end in that one assignment. The dirty flag is set at construction and by
 * invalidateAll, and executeBindings only resets it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.SegmentWithOneOption;

public class LayoutSegmentWithOneOptionsBindingImpl extends LayoutSegmentWithOneOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root keeps slot 0, so the option text takes slot 1.
        sViewsWithIds.put(R.id.txtSegmentOption, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSegmentWithOneOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSegmentWithOneOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root has no superclass field, so it is cast from slot 0 and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until the scheduled executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not a SegmentWithOneOption makes the cast
        // throw ClassCastException.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.SegmentWithOneOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable SegmentWithOneOption ComponentBinder) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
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
