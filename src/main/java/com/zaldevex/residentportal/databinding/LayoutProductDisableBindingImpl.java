/*
 * Maps the views of layout_product_disable into an eight-slot array and passes them to the base
 * constructor; the root ConstraintLayout takes slot 0 and the other seven views are placed by id.
 * A ProductDisableLayout arrives through setVariable or setMBinder and is stored, but no view in
 * this layout reads it. executeBindings only takes and clears mDirtyFlags. invalidateAll still
 * sets a bit and requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutProductDisableBindingImpl extends LayoutProductDisableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from these ids. Slot 0 is the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.llOuterImage, 3);
        sViewsWithIds.put(R.id.llInnerImage, 4);
        sViewsWithIds.put(R.id.txtProductMessage, 5);
        sViewsWithIds.put(R.id.txtInfoMessage, 6);
        sViewsWithIds.put(R.id.btnContactProperty, 7);
    }

    public LayoutProductDisableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductDisableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's binding tag once it has been mapped.
        this.clLayoutProductDisable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the id mapped to mBinder; other ids return false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.common.components.ProductDisableLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.ProductDisableLayout MBinder) {
        // Only stores the value. No dirty bit or rebind request follows, and the binding pass has
        // nothing that depends on the binder.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what lets hasPendingBindings return
            // false after invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
