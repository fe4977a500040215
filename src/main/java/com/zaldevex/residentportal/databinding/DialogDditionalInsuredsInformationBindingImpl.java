/*
 * Finds each view of dialog_dditional_insureds_information by id and hands them to the parent
 * constructor. It then tracks pending rebinds with a single dirty flag. mapBindings fills an
 * eight-slot array: the root is in slot 0 and the seven ids are in slots 1 to 7, as numbered in
 * the static block. The constructor reads those slots back by number, registers the binding on the
 * root and marks it dirty. executeBindings only clears the flag, since no variable or observed
 * field feeds any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogDditionalInsuredsInformationBindingImpl extends DialogDditionalInsuredsInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The constructor reads each view back by these numbers. Changing one here without the
        // matching cast below would put the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightAdditionalInsuredInfo, 1);
        sViewsWithIds.put(R.id.gdlLeftAdditionalInsuredInfo, 2);
        sViewsWithIds.put(R.id.txtHeaderAddInsureInfo, 3);
        sViewsWithIds.put(R.id.txtBodyAddInsure, 4);
        sViewsWithIds.put(R.id.btnCloseAddInsureInfo, 5);
        sViewsWithIds.put(R.id.btnYesEnrollMasterPolicyInfo, 6);
        sViewsWithIds.put(R.id.btnNoEnrollMasterPolicyInfo, 7);
    }

    public DialogDditionalInsuredsInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array: the root is slot 0, plus the seven ids put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDditionalInsuredsInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence. For example, bindings[7] becomes btnNoEnrollMasterPolicyInfo and bindings[6]
        // becomes btnYesEnrollMasterPolicyInfo, while bindings[2] is the left guideline and
        // bindings[1] the right one.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout, and its tag is cleared once the mapping is done.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        // Starts every new instance in the pending state, with mDirtyFlags set to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 0x1 is used, and hasPendingBindings treats any value other than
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
        // Accepts any id and value, keeps neither, and always reports true.
        boolean variableSet = true;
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
            // Once this is 0, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
