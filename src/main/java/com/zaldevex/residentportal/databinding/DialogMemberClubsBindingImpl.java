/*
 * Concrete binding for the member clubs dialog. A static table maps six view ids to slots 1 to 6,
 * and mapBindings fills a seven-slot array from the root view, with slot 0 holding the root. The
 * private constructor hands the slots to the parent's fields. The class binds no variables or
 * observables, so the dirty flag only records whether a requested rebind has run.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogMemberClubsBindingImpl extends DialogMemberClubsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the indices used in the constructor casts; for example,
        // R.id.rvMembersDialog lands in bindings[5] and becomes rvMembersDialog.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMemberClub, 1);
        sViewsWithIds.put(R.id.txtClubNameMemberDialog, 2);
        sViewsWithIds.put(R.id.viewDividerMemberDialog, 3);
        sViewsWithIds.put(R.id.txtMemberLabelDialog, 4);
        sViewsWithIds.put(R.id.rvMembersDialog, 5);
        sViewsWithIds.put(R.id.btnCloseMembersDialog, 6);
    }

    public DialogMemberClubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMemberClubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.clMemberClubRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flag.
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
