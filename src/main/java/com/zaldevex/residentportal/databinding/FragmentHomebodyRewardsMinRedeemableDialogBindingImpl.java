/*
 * Concrete binding for the minimum-redeemable dialog layout: the constructor finds six views in
 * one mapBindings pass, casts them into the parent's fields and schedules a first rebind. The
 * dialog variable enters either through setVariable with id 33 or through its typed setter, and
 * both only store the reference. A long dirty flag guarded by the object's lock marks pending
 * work, and executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentHomebodyRewardsMinRedeemableDialogBindingImpl extends FragmentHomebodyRewardsMinRedeemableDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so the five ids take slots 1 to 5;
        // txt_minimum_redeemable_amount_and_points reaches the txtMinimumRedeemableAmountAndPoints
        // field through slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHomebodyRewardMinRedeemable, 1);
        sViewsWithIds.put(R.id.txtHomebodyRewardMinRedeemableHeading, 2);
        sViewsWithIds.put(R.id.viewHomebodyRewardMinRedeemable, 3);
        sViewsWithIds.put(R.id.txt_minimum_redeemable_amount_and_points, 4);
        sViewsWithIds.put(R.id.btnHomebodyRewardMinRedeemableClose, 5);
    }

    public FragmentHomebodyRewardsMinRedeemableDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomebodyRewardsMinRedeemableDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag, then tags root with this binding so that a later bind on it
        // returns this instance.
        this.clHomebodyRewardMinRedeemableRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flag with a single nonzero bit, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Example: setVariable(33, dialog) stores dialog and returns true, while setVariable(7,
        // dialog) ignores it and returns false, so a caller can tell the id did not match.
        if (33 == variableId) {
            setHomebodyRewardsMinRedeemableDialog((com.zaldevex.residentportal.modules.payments.makepayment.phone.view.HomebodyRewardsMinRedeemableDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomebodyRewardsMinRedeemableDialog(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.phone.view.HomebodyRewardsMinRedeemableDialog HomebodyRewardsMinRedeemableDialog) {
        // Only stores the reference for getHomebodyRewardsMinRedeemableDialog; no flag is set and
        // no rebind is requested.
        this.mHomebodyRewardsMinRedeemableDialog = HomebodyRewardsMinRedeemableDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; there are no expressions, so no view
            // is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
