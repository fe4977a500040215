/*
 * Finds each view of dialog_device_deprecation_custom_dialog by id and hands them to the parent
 * constructor. It tracks pending rebinds with a single dirty flag. mapBindings fills an eight-slot
 * array, with the root in slot 0 and seven ids in slots 1 to 7. The constructor reads the slots
 * back in the parent's parameter order, clears the root's tag, registers on the root and marks
 * itself dirty. executeBindings does nothing but clear the flag, because setVariable stores
 * nothing and onFieldChange handles no field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogDeviceDeprecationCustomDialogBindingImpl extends DialogDeviceDeprecationCustomDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are given in this order, and the cast list in the private constructor
        // refers back to these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDeviceDialog, 1);
        sViewsWithIds.put(R.id.txtImportantNote, 2);
        sViewsWithIds.put(R.id.txtYouLose, 3);
        sViewsWithIds.put(R.id.txtAppName, 4);
        sViewsWithIds.put(R.id.txtDecember, 5);
        sViewsWithIds.put(R.id.txtNoLongerSupport, 6);
        sViewsWithIds.put(R.id.bntAcknowledge, 7);
    }

    public DialogDeviceDeprecationCustomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array: the root in slot 0 plus the seven ids put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDeviceDeprecationCustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order. For example, bindings[7] becomes
        // bntAcknowledge and bindings[4] txtAppName, and bindings[2] is txtImportantNote while
        // bindings[3] is txtYouLose.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        // clsDialogRoot comes from slot 0, the root, and its tag is cleared once the mapping is
        // done.
        this.clsDialogRoot.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 so that the first rebind has work to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is written here, and hasPendingBindings treats any value other than
                // zero as pending.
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
            // Keeps neither argument and returns true for any id.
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
            // Back at 0, the binding reports no pending work until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
