/*
 * Mirrors LayoutRpBankAccountBindingSw600dpImpl line for line. It maps the same 23 ids to the same
 * slots and hands the views to LayoutRpBankAccountBinding in the same order. Both must change
 * together, or the two bindings would expose different views in the same parent fields. The public
 * constructor finds the views once with mapBindings, and the private one casts and forwards them.
 * With no variables, each rebind cycle from invalidateAll to executeBindings only sets and clears
 * one dirty bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutRpBankAccountBindingSw720dpImpl extends LayoutRpBankAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indices for mapBindings; index 0 belongs to the root, so ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdl50Percent, 1);
        sViewsWithIds.put(R.id.txtAchVerbiage, 2);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 3);
        sViewsWithIds.put(R.id.edtBankName, 4);
        sViewsWithIds.put(R.id.edtRoutingNumber, 5);
        sViewsWithIds.put(R.id.edtAccountNumber, 6);
        sViewsWithIds.put(R.id.edtAccountHolderName, 7);
        sViewsWithIds.put(R.id.chkDefaultRefundAccount, 8);
        sViewsWithIds.put(R.id.txtBankAccountDefaultRefundAccountLabel, 9);
        sViewsWithIds.put(R.id.llCheckingOrSaving, 10);
        sViewsWithIds.put(R.id.txtCheckingAcct, 11);
        sViewsWithIds.put(R.id.txtSavingAcct, 12);
        sViewsWithIds.put(R.id.txtErrorTextForCheckingAndSavingOptionSelection, 13);
        sViewsWithIds.put(R.id.ofacViewEcheck, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionLeft, 16);
        sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionRight, 17);
        sViewsWithIds.put(R.id.chkSaveToWallet, 18);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 19);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 20);
        sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionViewProperty, 21);
        sViewsWithIds.put(R.id.txtCreditCardInstructionLabel, 22);
        sViewsWithIds.put(R.id.btnSaveAccount, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRpBankAccountBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots hold the root plus ids 1 to 23. A larger index added to sViewsWithIds
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutRpBankAccountBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its views in a fixed order that differs from the slot order; for
        // example, bindings[8] goes second and bindings[19] third. Null fills three slots no id
        // maps to, and 0 local fields registers no observable.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[23]
            , (com.zaldevex.residentportal.common.components.RPCheckBox) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[19]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[18]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[3]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.reskin.RPRoutingNumberEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[14]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with a single bit; executeBindings later sets it to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a scheduled pass has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
