/*
 * Finds the views of the layout under root and hands them to FragmentCreateNewPasswordOtpBinding.
 * This binding has no includes, no observable slots and no variables. As a result, its binding
 * cycle shrinks to one dirty bit: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentCreateNewPasswordOtpBindingImpl extends FragmentCreateNewPasswordOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only the id table fills slots.
        sIncludes = null;
        // Ids fill slots 1 to 14 and the root takes slot 0, which gives the 15 passed to
        // mapBindings. Each slot's cast in the private constructor must match the view at that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInnerRootOTPCreateNewPassword, 1);
        sViewsWithIds.put(R.id.txtHeaderOTPCreateNewPassword, 2);
        sViewsWithIds.put(R.id.bodyOTPCreateNewPassword, 3);
        sViewsWithIds.put(R.id.errorBannerOTPCreateNewPassword, 4);
        sViewsWithIds.put(R.id.edtConfirmNewPasswordOTPCreateNewPassword, 5);
        sViewsWithIds.put(R.id.edtNewPasswordOTPCreateNewPassword, 6);
        sViewsWithIds.put(R.id.bodyMustIncludeAtLeastCharacters, 7);
        sViewsWithIds.put(R.id.bodyOneLowercaseLetter, 8);
        sViewsWithIds.put(R.id.bodyOneUppercaseLetter, 9);
        sViewsWithIds.put(R.id.bodyOneNumber, 10);
        sViewsWithIds.put(R.id.bodyOneSpecialCharacter, 11);
        sViewsWithIds.put(R.id.btnSaveOTPCreateNewPassword, 12);
        sViewsWithIds.put(R.id.btnCancelOTPCreateNewPassword, 13);
        sViewsWithIds.put(R.id.flViewOTPCreateNewPassword, 14);
    }
    /**
     * All bits stay set until the constructor's invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateNewPasswordOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewPasswordOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are reserved. Arguments follow the superclass parameter
        // order, not slot order: slot 7 goes first and slot 2 goes last.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[2]
            );
        // Clears the root's mapping tag, then setRootTag stores this binding on root.
        this.clRootOTPCreateNewPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one bit this binding uses, then schedules a pass.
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

    /**
     * Returns true for any id and stores nothing; no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
