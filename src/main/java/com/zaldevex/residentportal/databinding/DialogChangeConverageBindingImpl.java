/*
 * Connects the views of the change-coverage dialog layout to the typed fields declared in
 * DialogChangeConverageBinding. Construction runs in a fixed order. mapBindings walks the inflated
 * tree and fills a 27-slot array. The private constructor casts each slot into the superclass
 * argument list. The root's layout tag is then replaced with this binding's tag, and invalidateAll
 * requests a first pass. The layout declares no variables or observed fields, so executeBindings
 * only clears mDirtyFlags, which each method reads or writes under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogChangeConverageBindingImpl extends DialogChangeConverageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering runs from 1 to 26, and that is why 27 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 1);
        sViewsWithIds.put(R.id.progressWaitingForAPIResponse, 2);
        sViewsWithIds.put(R.id.panelPremiumAmountDetails, 3);
        sViewsWithIds.put(R.id.txtPolicyDetailsLabel, 4);
        sViewsWithIds.put(R.id.viewPremiumAmount, 5);
        sViewsWithIds.put(R.id.viewAdminFee, 6);
        sViewsWithIds.put(R.id.viewIdTheft, 7);
        sViewsWithIds.put(R.id.viewMonthlyTotal, 8);
        sViewsWithIds.put(R.id.txtInstruction, 9);
        sViewsWithIds.put(R.id.txtCoverageAmountLabel, 10);
        sViewsWithIds.put(R.id.viewLiability, 11);
        sViewsWithIds.put(R.id.viewPersonalContent, 12);
        sViewsWithIds.put(R.id.viewDeductible, 13);
        sViewsWithIds.put(R.id.viewHurricaneDeductible, 14);
        sViewsWithIds.put(R.id.txtValidationLabel, 15);
        sViewsWithIds.put(R.id.txtLabelTheftIdProtection, 16);
        sViewsWithIds.put(R.id.llRadioButtonContainer, 17);
        sViewsWithIds.put(R.id.chkIndividualCoverage, 18);
        sViewsWithIds.put(R.id.chkFamilyCoverage, 19);
        sViewsWithIds.put(R.id.txtBottomInstruction, 20);
        sViewsWithIds.put(R.id.llButtonContainer, 21);
        sViewsWithIds.put(R.id.btnSaveChanges, 22);
        sViewsWithIds.put(R.id.btnCancel, 23);
        sViewsWithIds.put(R.id.llChangeCoverageRootLayout, 24);
        sViewsWithIds.put(R.id.loadingPanel, 25);
        sViewsWithIds.put(R.id.pbarLoader, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: builds the bindings array from the root view and hands it to the private
     * constructor. A new entry in sViewsWithIds needs the 27 raised, or its slot index falls
     * outside the array.
     */
    public DialogChangeConverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogChangeConverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not the slot
        // numbers; for example btnCancel is slot 23 and comes first. The 0 is the count of
        // observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[23]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[22]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[19]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[26]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.modules.insurance.phone.view.LabelWithValueComponent) bindings[6]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[14]
            , (com.zaldevex.residentportal.modules.insurance.phone.view.LabelWithValueComponent) bindings[7]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[11]
            , (com.zaldevex.residentportal.modules.insurance.phone.view.LabelWithValueComponent) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.modules.insurance.phone.view.LabelWithValueComponent) bindings[5]
            );
        // Slot 0 holds the root LinearLayout, which has no public field in the superclass, so it
        // is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings to place it in slot 0; clearing it
        // frees the view tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding and bind can find it from
        // the view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass once the fields are all set.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and asks the framework to schedule executeBindings. The lock
     * keeps this write from interleaving with executeBindings clearing the flags.
     */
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
        switch (localFieldId) {
        }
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
