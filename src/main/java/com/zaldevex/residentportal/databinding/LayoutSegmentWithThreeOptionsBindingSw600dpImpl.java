/*
 * Binds the sw600dp variant of the three-option segment layout. A static table maps three view ids
 * to slots in the array that mapBindings fills, and the constructor hands those TextViews to the
 * parent binding and clears the view tags. A dirty-flag word tells the library whether
 * executeBindings still has to run. The component binder variable is only stored, and
 * executeBindings just clears the flags, so no view property is set from it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutSegmentWithThreeOptionsBindingSw600dpImpl extends LayoutSegmentWithThreeOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the three option views take slots 1 to 3;
        // the count of 4 passed to mapBindings must be the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSegmentOption1, 1);
        sViewsWithIds.put(R.id.txtSegmentOption2, 2);
        sViewsWithIds.put(R.id.txtSegmentOption3, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSegmentWithThreeOptionsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSegmentWithThreeOptionsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker the binding library reads during
        // inflation; setRootTag then records this binding on the root so it can be looked up from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so hasPendingBindings stays true until
                // executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one this binding accepts; any other id leaves the state
        // unchanged and returns false.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.SegmentWithTwoOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.SegmentWithTwoOption ComponentBinder) {
        // Only the field is updated; no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mComponentBinder = ComponentBinder;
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
