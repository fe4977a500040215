/*
 * Connects the credit-card form views of a layout resource to typed fields and keeps the binding
 * of one included compliance layout in step with this one. The static tables tell mapBindings
 * which of 22 array slots each view goes into. The private constructor casts those slots into the
 * parent's fields, registers the included binding as a child and schedules the first pass. A
 * single long, mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them together with the child's state, and
 * executeBindings clears them and then runs the child's bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutRpCreditCardBindingSw720dpImpl extends LayoutRpCreditCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 22 slots. Slot 1, the ConstraintLayout, holds the included layout, so slot
        // 2 receives that layout's binding object rather than a plain view.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_canada_compliance_view"},
            new int[] {2},
            new int[] {R.layout.layout_canada_compliance_view});
        // Maps each view ID to a slot from 3 to 21. Slot 0 is the root scroll view and slots 1 and
        // 2 come from the include table, so no index is used twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdl50Percent, 3);
        sViewsWithIds.put(R.id.gdlVertical75Percent, 4);
        sViewsWithIds.put(R.id.imgSecurePayment, 5);
        sViewsWithIds.put(R.id.txtSecurePaymentsWithTlsPci, 6);
        sViewsWithIds.put(R.id.edtCreditCardNickName, 7);
        sViewsWithIds.put(R.id.edtCreditCardNumber, 8);
        sViewsWithIds.put(R.id.edtNameOnCreaditCard, 9);
        sViewsWithIds.put(R.id.edtExpDate, 10);
        sViewsWithIds.put(R.id.edtCvvCode, 11);
        sViewsWithIds.put(R.id.edtBillingZipCode, 12);
        sViewsWithIds.put(R.id.ofacViewCard, 13);
        sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionLeft, 14);
        sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionRight, 15);
        sViewsWithIds.put(R.id.chkSaveToWallet, 16);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 17);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 18);
        sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionViewProperty, 19);
        sViewsWithIds.put(R.id.txtCreditCardInstructionLabel, 20);
        sViewsWithIds.put(R.id.btnSaveCard, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutRpCreditCardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 22 entries, filled by
        // view tags and by the ID table. The private constructor then casts those entries by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutRpCreditCardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // matches case 0 in onFieldChange. Three arguments are passed as null because no slot in
        // the array supplies them.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[21]
            , null
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[17]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.creditCardEdittext.RPCreditCardEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.expiryDateView.RPExpiryDateEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[19]
            , null
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[18]
            );
        // Clears the tag that the mapping step read, so the view's tag is free once binding is set
        // up.
        this.constraintLayout.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding rather than being scheduled on their own.
        setContainedBinding(this.layoutCanadaComplianceSetDefaultCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this binding.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the included binding and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutCanadaComplianceSetDefaultCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCanadaComplianceSetDefaultCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listeners to the variables with a lifecycle need to know when to start and stop
        layoutCanadaComplianceSetDefaultCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCanadaComplianceSetDefaultCard((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding id for a change to the whole object. It sets flag 0, turning
     * mDirtyFlags from 0 into 0x1, and returning true lets the caller request a rebind. Any other
     * field id is ignored.
     */
    private boolean onChangeLayoutCanadaComplianceSetDefaultCard(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCanadaComplianceSetDefaultCard);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCanadaComplianceSetDefaultCard
        flag 1 (0x2L): null
    flag mapping end*/
}
