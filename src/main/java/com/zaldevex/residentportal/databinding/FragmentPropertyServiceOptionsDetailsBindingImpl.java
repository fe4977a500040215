/*
 * Concrete binding for the service options details layout. It locates the layout's views once and
 * hands them to the base class. The layout has no variables, no expressions and no includes, so
 * the single dirty flag only records that a first pass is owed, and executeBindings just clears
 * it. hasPendingBindings reads that flag under the same lock used to write it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertyServiceOptionsDetailsBindingImpl extends FragmentPropertyServiceOptionsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes exist, so mapBindings receives a null include table.
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root ConstraintLayout, which
        // mapBindings finds by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.abPropertyServiceOptionsDetails, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTop, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtNoServiceOptionsFound, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.linearLayout, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.bckBtnWIthTextId, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtInfo, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewLine, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvServiceOptions, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flPropertyServicesOptions, 9);
    }

    public FragmentPropertyServiceOptionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyServiceOptionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that let mapBindings find the root layout view.
        this.clServicesOptionsDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because no view property here depends on bound
            // data.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared. Any id reports success, and nothing is kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
