/*
 * Maps an inflated layout_segment_with_three_options tree into its LinearLayout root and three
 * option TextViews, and stores the SegmentWithTwoOption it receives. setVariable with id 17 and
 * setComponentBinder both lead to that one assignment. invalidateAll sets the dirty flag, which
 * keeps hasPendingBindings true until executeBindings resets it; that pass computes no view
 * values.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;

public class LayoutSegmentWithThreeOptionsBindingImpl extends LayoutSegmentWithThreeOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, so the options take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.txtSegmentOption1, 1);
        sViewsWithIds.put(R.id.txtSegmentOption2, 2);
        sViewsWithIds.put(R.id.txtSegmentOption3, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSegmentWithThreeOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSegmentWithThreeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 map straight onto the three text view parameters, with zero observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no superclass field, so it is cast from slot 0 and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can put this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stays nonzero until executeBindings clears it, so a pass is pending.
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
        // This is the same id as in the one-option binding, but the value is cast to
        // SegmentWithTwoOption. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.SegmentWithTwoOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable SegmentWithTwoOption ComponentBinder) {
        // Only stores the reference; no rebind is requested.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
