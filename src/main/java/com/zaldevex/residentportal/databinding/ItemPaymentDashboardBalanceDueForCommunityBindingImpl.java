/*
 * Supplies concrete views for the community balance-due binding and has no data variables or
 * observed fields. The constructor maps the layout into a 17-slot array, with the root at slot 0
 * and 16 id-mapped views in slots 1 to 16. It hands them to the parent in the order the parent
 * constructor expects. A rebind only clears the dirty flag, so all content changes come from
 * callers working on the public view fields directly.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemPaymentDashboardBalanceDueForCommunityBindingImpl extends ItemPaymentDashboardBalanceDueForCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 hold the WithMakePayment group and slots 9 to 16 the plain group. The root
        // is found without an id entry and fills slot 0.
        sViewsWithIds.put(R.id.clBalanceDueWithMakePayment, 1);
        sViewsWithIds.put(R.id.gdlCommunityBalanceDueWithMakePayment, 2);
        sViewsWithIds.put(R.id.txtCommunityBalanceDueVerbiageWithMakePayment, 3);
        sViewsWithIds.put(R.id.imgInfoOnBalanceDueWithMakePayment, 4);
        sViewsWithIds.put(R.id.txtCommunityAmountBalanceDueWithMakePayment, 5);
        sViewsWithIds.put(R.id.pbarCommunityBalanceDueWithMakePayment, 6);
        sViewsWithIds.put(R.id.txtCommunityRepaymentBalanceDueWithMakePayment, 7);
        sViewsWithIds.put(R.id.txtCommunityMakePaymentBalanceDueButton, 8);
        sViewsWithIds.put(R.id.clPaymentBalanceDue, 9);
        sViewsWithIds.put(R.id.txtCommunityBalanceDueVerbiage, 10);
        sViewsWithIds.put(R.id.imgInfoOnBalanceDue, 11);
        sViewsWithIds.put(R.id.txtCommunityAmountBalanceDue, 12);
        sViewsWithIds.put(R.id.pbarCommunityBalanceDue, 13);
        sViewsWithIds.put(R.id.txtCommunityRepaymentBalanceDue, 14);
        sViewsWithIds.put(R.id.btnCommunityFullRequestMaintenance, 15);
        sViewsWithIds.put(R.id.btnCommunityFullMakePayment, 16);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentDashboardBalanceDueForCommunityBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 is one more than the highest slot, 16. Adding a mapped view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }

    private ItemPaymentDashboardBalanceDueForCommunityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must be cast to the view type the parent expects at that position. For
        // example, slot 16 is the full make-payment button and slot 15 the request-maintenance
        // button.
        super(bindingComponent, root, 0
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[13]
                , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[6]
                , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[12]
                , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[5]
                , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[10]
                , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
                , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[8]
                , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[14]
                , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[7]
        );
        // Only the root had a tag to clear, because every other view is found by id.
        this.clCommunityPaymentDashboardBanner.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, which only resets the flag because there is nothing
        // to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag covers the whole binding because there is no variable whose change
            // needs its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, so callers cannot tell from the result
        // whether a variable exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, matching the local field count of 0 passed to the parent.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
