/*
 * Binds a filter-category row whose root ConstraintLayout holds a label and a checkbox, with no
 * data expressions to evaluate. The public constructor walks the inflated tree once through
 * mapBindings, and the private one hands the views it found to the superclass. Both end by marking
 * the binding dirty, so a rebind is scheduled. The dirty flag is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class ItemFilterCategoryBindingImpl extends ItemFilterCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root. That
     * is why mapBindings is asked for 3 entries, covering slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtLabel, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
    }

    public ItemFilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds, so slot 1 becomes the label and slot 2 the checkbox; a view of
     * another type at either id would fail the cast here.
     */
    private ItemFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseCheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextViewBlackPrimary) bindings[1]
            );
        this.clContainer.setTag(null);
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
