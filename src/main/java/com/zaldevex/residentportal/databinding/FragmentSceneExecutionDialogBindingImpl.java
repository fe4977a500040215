/*
 * Binds the scene-execution dialog layout's views to the fields declared by
 * FragmentSceneExecutionDialogBinding. mapBindings scans the root view once into an eleven-slot
 * array, and the private constructor casts each slot to the type the parent expects. No variables
 * or observable fields are bound, so invalidateAll only raises one dirty bit, which
 * executeBindings clears.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSceneExecutionDialogBindingImpl extends FragmentSceneExecutionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 through 10. Slot 0 is the root ConstraintLayout, which becomes
     * clRootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gd20percent, 1);
        sViewsWithIds.put(R.id.imgBackArrow, 2);
        sViewsWithIds.put(R.id.txtSceneName, 3);
        sViewsWithIds.put(R.id.vwSeparator, 4);
        sViewsWithIds.put(R.id.scrollView4, 5);
        sViewsWithIds.put(R.id.llDevicesList, 6);
        sViewsWithIds.put(R.id.btnCloseDialog, 7);
        sViewsWithIds.put(R.id.imgSceneCheck, 8);
        sViewsWithIds.put(R.id.txtSceneNameCompletion, 9);
        sViewsWithIds.put(R.id.txtComplete, 10);
    }

    public FragmentSceneExecutionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: ten id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSceneExecutionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot order. For example,
        // btnCloseDialog is passed first but lives in slot 7, so a wrong index would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag after mapping, before this binding is stored on it by setRootTag.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and asks for a rebind.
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
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing bit 0 ends the pending rebind. Nothing else needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
