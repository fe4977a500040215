/*
 * Builds DialogAdditionalInsuredsPeopleBinding from an inflated tree. It collects eight views into
 * an index-addressed array in one traversal and hands them to the superclass in that class's
 * parameter order. After that it only tracks whether a rebind is pending, through one lock-guarded
 * flag. Rebinding clears that flag and touches no view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogAdditionalInsuredsPeopleBindingImpl extends DialogAdditionalInsuredsPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 7, and slot 0 is reserved for the root. That is why mapBindings is
        // asked for 8 slots and rlRootLayout is read from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightAdditionalInsured, 1);
        sViewsWithIds.put(R.id.gdlLeftAdditionalInsured, 2);
        sViewsWithIds.put(R.id.txtHeaderAddInsure, 3);
        sViewsWithIds.put(R.id.edtFirstNameAddInsure, 4);
        sViewsWithIds.put(R.id.edtSecondNameAddInsure, 5);
        sViewsWithIds.put(R.id.btnSaveInsured, 6);
        sViewsWithIds.put(R.id.btnCloseAddInsure, 7);
    }

    public DialogAdditionalInsuredsPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAdditionalInsuredsPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered above for that view. For example, btnCloseAddInsure
        // has slot 7 and is the first argument, so it receives bindings[7].
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings next runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
