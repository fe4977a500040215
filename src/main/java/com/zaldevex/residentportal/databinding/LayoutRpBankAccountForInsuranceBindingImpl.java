/*
 * Supplies the concrete insurance bank-account binding. It finds the seven identified views once
 * with mapBindings and passes them to LayoutRpBankAccountForInsuranceBinding. It binds no
 * variables or observable fields, so each rebind only sets and clears one dirty flag, from
 * invalidateAll through requestRebind to executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutRpBankAccountForInsuranceBindingImpl extends LayoutRpBankAccountForInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the order registered here; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNameOnAccount, 1);
        sViewsWithIds.put(R.id.edtBankName, 2);
        sViewsWithIds.put(R.id.viewAccountType, 3);
        sViewsWithIds.put(R.id.edtRoutingNumber, 4);
        sViewsWithIds.put(R.id.edtAccountNumber, 5);
        sViewsWithIds.put(R.id.edtConfirmAccountNumber, 6);
        sViewsWithIds.put(R.id.btnSaveAccount, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRpBankAccountForInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus seven id slots and must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRpBankAccountForInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Index 7, the save button, goes first, and
        // index 1, the name field, goes fifth.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[2]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[1]
            , (com.zaldevex.residentportal.common.components.reskin.RPRoutingNumberEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the root tag cleared, setRootTag records this binding on the root view so it can be
        // found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing is tracked per variable; executeBindings resets
                // it to 0.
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
        // Claims every variable as set without keeping it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
