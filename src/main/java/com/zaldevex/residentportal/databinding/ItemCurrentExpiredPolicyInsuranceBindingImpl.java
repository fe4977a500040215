/*
 * Concrete binding for the policy card layout: the public constructor has mapBindings walk the
 * inflated tree into a 26-slot array, and the private one casts each slot into the parent's
 * alphabetically ordered fields, then tags the root and invalidates. The layout has no variables
 * or observed fields, so the rebind cycle only moves a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it under the same
 * lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemCurrentExpiredPolicyInsuranceBindingImpl extends ItemCurrentExpiredPolicyInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 25; slot 0 is kept for the root, which has no entry here. Changing a
        // number here needs the matching index in the cast list below.
        sViewsWithIds.put(R.id.btnCurrentAndExpiredPolicyStatus, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.hsvPolicyTitle, 4);
        sViewsWithIds.put(R.id.txtCurrentAndExpiredPolicyNumber, 5);
        sViewsWithIds.put(R.id.txtCurrentAndExpiredPolicyName, 6);
        sViewsWithIds.put(R.id.imgHombebodyPolicyName, 7);
        sViewsWithIds.put(R.id.hsvPolicyDate, 8);
        sViewsWithIds.put(R.id.txtCurrentAndExpiredPolicyCoverageDates, 9);
        sViewsWithIds.put(R.id.txtCurrentAndExpiredPolicyDividerTop, 10);
        sViewsWithIds.put(R.id.txtCurrentAndExpiredPolicyViewCoverage, 11);
        sViewsWithIds.put(R.id.txtViewCoverageDownArrow, 12);
        sViewsWithIds.put(R.id.clCoverageDetails, 13);
        sViewsWithIds.put(R.id.txtYourCoverage, 14);
        sViewsWithIds.put(R.id.txtLiabilityLabel, 15);
        sViewsWithIds.put(R.id.txtLiabilityValue, 16);
        sViewsWithIds.put(R.id.txtPersonalDetailsLabel, 17);
        sViewsWithIds.put(R.id.txtPersonalDetailsValue, 18);
        sViewsWithIds.put(R.id.txtDeductibleLabel, 19);
        sViewsWithIds.put(R.id.txtDeductibleValue, 20);
        sViewsWithIds.put(R.id.txtOptionalLabel, 21);
        sViewsWithIds.put(R.id.txtOptionalValue, 22);
        sViewsWithIds.put(R.id.txtCurrentAndExpiredPolicyDividerBottom, 23);
        sViewsWithIds.put(R.id.btnFileClaim, 24);
        sViewsWithIds.put(R.id.hbPolicyBanner, 25);
    }

    public ItemCurrentExpiredPolicyInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped ids plus the root slot; a count below 26 would put bindings[25] out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemCurrentExpiredPolicyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Casts follow the parent's field order, not slot order:
        // for example btnFileClaim has id slot 24, so bindings[24] is its second argument, and
        // bindings[0], the root, becomes clCurrentAndExpiredPolicyRootLayout.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.homebody.HomebodyPolicyBanner) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            );
        // Removes the layout tag that marked this view as the layout root, then setRootTag records
        // this binding on the root view.
        this.clCurrentAndExpiredPolicyRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass runs even though nothing has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings rather than running it now; several calls made before
        // then are merged into one pass.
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
        // Returns true for every id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the only work is clearing the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
