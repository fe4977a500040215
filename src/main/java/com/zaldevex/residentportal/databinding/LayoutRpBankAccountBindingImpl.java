/*
 * Binds the bank account layout, whose root is a ConstraintLayout, to the fields of
 * LayoutRpBankAccountBinding. sViewsWithIds gives eighteen view IDs slots 1 to 18, and mapBindings
 * fills a nineteen-slot array with the root in slot 0. The constructor passes those slots to the
 * base, with null for the eight fields this layout maps no ID to. The layout has no variables or
 * observed fields, so binding only sets and clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpBankAccountBindingImpl extends LayoutRpBankAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads; a mismatch hands a
        // view to the wrong field or makes its cast throw.
        sViewsWithIds.put(R.id.nsvEcheckView, 1);
        sViewsWithIds.put(R.id.clChildRootEcheck, 2);
        sViewsWithIds.put(R.id.txtAchVerbiage, 3);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 4);
        sViewsWithIds.put(R.id.edtBankName, 5);
        sViewsWithIds.put(R.id.edtRoutingNumber, 6);
        sViewsWithIds.put(R.id.edtAccountNumber, 7);
        sViewsWithIds.put(R.id.edtAccountHolderName, 8);
        sViewsWithIds.put(R.id.llCheckingOrSaving, 9);
        sViewsWithIds.put(R.id.txtCheckingAcct, 10);
        sViewsWithIds.put(R.id.txtSavingAcct, 11);
        sViewsWithIds.put(R.id.txtErrorTextForCheckingAndSavingOptionSelection, 12);
        sViewsWithIds.put(R.id.chkSaveToWallet, 13);
        sViewsWithIds.put(R.id.ofacViewEcheck, 14);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 15);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 16);
        sViewsWithIds.put(R.id.txtBankInstructionLabel, 17);
        sViewsWithIds.put(R.id.btnSaveAccount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRpBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are the eighteen mapped IDs plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutRpBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: btnSaveAccount, first, reads
        // slot 18. The nulls fill chkDefaultRefundAccount, constraintLayout, the three guidelines,
        // txtBankAccountDefaultRefundAccountLabel, txtCreditCardInstructionLabel and
        // txtPaymentsTermsAndConditionViewProperty.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , null
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , null
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.reskin.RPRoutingNumberEditText) bindings[6]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[14]
            , (android.view.View) bindings[3]
            , null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , null
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 and asks for a rebind, which runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
