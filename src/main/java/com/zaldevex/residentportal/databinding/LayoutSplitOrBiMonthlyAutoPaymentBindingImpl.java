/*
 * Builds the LayoutSplitOrBiMonthlyAutoPaymentBinding that tags its root with
 * R.string.deviceLabelPhone. It maps 17 view ids to array slots, lets mapBindings fill an 18-slot
 * array from the root, and casts each slot into the base constructor. It fills
 * clSplitOrBiMonthlyAutoPaymentParent and leaves constraintLayout2 null. setVariable stores
 * nothing and onFieldChange reports no change, so the dirty flag only records that a rebind is
 * pending until executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutSplitOrBiMonthlyAutoPaymentBindingImpl extends LayoutSplitOrBiMonthlyAutoPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to clSplitOrBiMonthlyAutoPaymentParent; the Sw600dp implementation gives
        // that slot to constraintLayout2 instead, while slots 2 to 17 match in both.
        sViewsWithIds.put(R.id.clSplitOrBiMonthlyAutoPaymentParent, 1);
        sViewsWithIds.put(R.id.txtPaymentType, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.txtAmountLabel, 5);
        sViewsWithIds.put(R.id.txtAmount, 6);
        sViewsWithIds.put(R.id.txtPaymentDayLabel, 7);
        sViewsWithIds.put(R.id.txtMonth, 8);
        sViewsWithIds.put(R.id.txtPaymentEndLabel, 9);
        sViewsWithIds.put(R.id.txtPaymentEnd, 10);
        sViewsWithIds.put(R.id.txtRewardCreditCardCopy, 11);
        sViewsWithIds.put(R.id.txtSplitOrBiMonthlyAutoPaymentHold, 12);
        sViewsWithIds.put(R.id.txtPaymentAccountNeedsRelinkOther, 13);
        sViewsWithIds.put(R.id.txtPending, 14);
        sViewsWithIds.put(R.id.btnAcceptTerms, 15);
        sViewsWithIds.put(R.id.btnEditProcessedTerms, 16);
        sViewsWithIds.put(R.id.viewGrayedOutSplitBimonthly, 17);
    }

    public LayoutSplitOrBiMonthlyAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 for the root and 1 to 17 for the ids above; the count must grow with
        // any slot added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSplitOrBiMonthlyAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots are read out of order:
        // txtAmount takes bindings[6] and then txtAmountLabel takes bindings[5]. The fifth view
        // argument is null because constraintLayout2 has no slot here.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            );
        // the root is tagged with the device label of this layout variant
        this.clParentSplitOrBimonthlyAutoPayment.setTag(this.clParentSplitOrBimonthlyAutoPayment.getResources().getString(R.string.deviceLabelPhone));
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit; hasPendingBindings
                // treats any nonzero value as pending.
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
        // No variable is stored, yet true comes back for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, matching the local field count of 0 passed to the base
        // class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings take; no
        // view is written afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
