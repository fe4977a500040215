/*
 * Finds each view of dialog_delete_clubs by id and passes them to the parent constructor. It keeps
 * one dirty flag for pending rebinds. mapBindings fills a seven-slot array, with the root in slot
 * 0 and six ids in slots 1 to 6. The constructor casts each slot to the parent's parameter order,
 * clears the root's tag, registers on the root and marks itself dirty. executeBindings only clears
 * that flag, because setVariable keeps nothing and onFieldChange observes no field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogDeleteClubsBindingImpl extends DialogDeleteClubsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow layout order here, and the constructor below indexes the array by
        // these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDeleteClub, 1);
        sViewsWithIds.put(R.id.txtClubNameDeleteDialog, 2);
        sViewsWithIds.put(R.id.viewDividerDeleteDialog, 3);
        sViewsWithIds.put(R.id.txtDeleteLabelDialog, 4);
        sViewsWithIds.put(R.id.btnDeleteClubDialog, 5);
        sViewsWithIds.put(R.id.btnCancelDeleteDialog, 6);
    }

    public DialogDeleteClubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array: slot 0 is the root, plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDeleteClubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order. For example, bindings[6]
        // becomes btnCancelDeleteDialog and bindings[0] becomes clDeleteClubRoot, while
        // bindings[1] is the inner clDeleteClub.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (android.view.View) bindings[3]
            );
        // clDeleteClubRoot is the root view from slot 0, and its tag is cleared once the mapping
        // is done.
        this.clDeleteClubRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so a new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this binding sets, and any value other than zero
                // means pending.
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
            // Returns true for every id and value without storing either.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
