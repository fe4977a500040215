/*
 * Maps the leave-club dialog's root and six tagged views into the fields of
 * DialogLeaveClubsBinding. No variables or observed fields exist, so binding work is limited to
 * the dirty flags. The constructor sets them through invalidateAll, and executeBindings clears
 * them.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogLeaveClubsBindingImpl extends DialogLeaveClubsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, leaving slots 1 to 6 for these ids.
        sViewsWithIds.put(R.id.clLeaveClub, 1);
        sViewsWithIds.put(R.id.txtClubNameLeaveDialog, 2);
        sViewsWithIds.put(R.id.viewDividerLeaveDialog, 3);
        sViewsWithIds.put(R.id.txtLeaveLabelDialog, 4);
        sViewsWithIds.put(R.id.btnLeaveClubDialog, 5);
        sViewsWithIds.put(R.id.btnCancelLeaveDialog, 6);
    }

    private long mDirtyFlags = -1L;
    public DialogLeaveClubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLeaveClubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: txtLeaveLabelDialog reads slot 4
        // though it is the sixth argument, and clLeaveClubRoot gets slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.clLeaveClubRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it to
                // 0.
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
        // Every id is reported as set although nothing is stored.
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
}
