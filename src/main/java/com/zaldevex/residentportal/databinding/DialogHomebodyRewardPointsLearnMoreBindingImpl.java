/*
 * Concrete binding for the learn-more layout that resolves eight views into the parent's fields
 * and binds no data. The constructor maps seven views with ids plus the root, clears the root's
 * tag and calls invalidateAll to schedule one pass. executeBindings then only clears the single
 * dirty flag, after which hasPendingBindings returns false.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogHomebodyRewardPointsLearnMoreBindingImpl extends DialogHomebodyRewardPointsLearnMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of this table, and slot 0 is left for the root.
        // mapBindings is given a size of 8 so that all of them fit.
        sViewsWithIds.put(R.id.clPaymentDashboardBalance, 1);
        sViewsWithIds.put(R.id.imgHomebodyLogo, 2);
        sViewsWithIds.put(R.id.imgEarnRedeemEnjoy, 3);
        sViewsWithIds.put(R.id.txtHeader, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
        sViewsWithIds.put(R.id.btnContinueToHomebody, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    public DialogHomebodyRewardPointsLearnMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHomebodyRewardPointsLearnMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts put each slot into the parent's alphabetical parameter order. For example,
        // btnCancel comes from slot 7 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[4]
            );
        // Drops the root's binding tag after mapping.
        this.clPaymentDashboardBalanceRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it records only that a pass is due.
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
            // Accepts any id without storing it.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock keeps hasPendingBindings accurate. There is nothing else
        // to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change is never reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
