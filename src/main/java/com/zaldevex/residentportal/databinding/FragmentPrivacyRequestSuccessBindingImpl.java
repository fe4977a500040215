/*
 * Builds the success-screen binding by having mapBindings fill a ten-slot array from the inflated
 * tree. The root goes in slot 0 and the ids in sViewsWithIds take slots 1 to 9. The private
 * constructor casts each slot into the base-class fields. With no variables or observed fields,
 * the dirty-flag cycle holds one bit: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it under the lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPrivacyRequestSuccessBindingImpl extends FragmentPrivacyRequestSuccessBinding {

    /**
     * Null because the success layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots starting at 1, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.nsvErrorLabel, 2);
        sViewsWithIds.put(R.id.gdlStart, 3);
        sViewsWithIds.put(R.id.gdlEnd, 4);
        sViewsWithIds.put(R.id.txtSuccessTitle, 5);
        sViewsWithIds.put(R.id.txtSuccessDescriptionDttm, 6);
        sViewsWithIds.put(R.id.txtSuccessDescriptionEmail, 7);
        sViewsWithIds.put(R.id.btnOkay, 8);
        sViewsWithIds.put(R.id.flLoaderContainer, 9);
    }

    public FragmentPrivacyRequestSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyRequestSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Indices must match sViewsWithIds; for example,
        // txtSuccessDescriptionEmail is slot 7, so bindings[7] is its second TextViewBlackPrimary
        // argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            );
        this.clClassifiedsFragment.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Leaves bit 0x1 set, so a bind pass is pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the check see the latest value written by invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run; resetting the flags to 0 is the entire bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
