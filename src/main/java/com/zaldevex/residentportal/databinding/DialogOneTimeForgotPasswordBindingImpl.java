/*
 * Concrete binding for the one-time forgot-password dialog. Eight ids are assigned slots 1 to 8,
 * and mapBindings collects nine views from the root into an array, with the root at slot 0. The
 * private constructor casts every slot into the parent's fields. The class tracks no variables or
 * observables, so its only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogOneTimeForgotPasswordBindingImpl extends DialogOneTimeForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Worked slots: oneTimePasswordDialogHeader is slot 1 and becomes the fourth field
        // argument, while viewLineTouchId is slot 3 and is passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oneTimePasswordDialogHeader, 1);
        sViewsWithIds.put(R.id.oneTimePasswordDialogDescription, 2);
        sViewsWithIds.put(R.id.viewLineTouchId, 3);
        sViewsWithIds.put(R.id.oneTimePasswordDialogResetPassword, 4);
        sViewsWithIds.put(R.id.viewLineResetPassword, 5);
        sViewsWithIds.put(R.id.oneTimePasswordDialogMayBeLater, 6);
        sViewsWithIds.put(R.id.viewLineMayBeLater, 7);
        sViewsWithIds.put(R.id.oneTimePasswordDialogDontAsk, 8);
    }

    public DialogOneTimeForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 9 must cover the highest slot, 8, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOneTimeForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, which is why onFieldChange below
        // never asks for a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.clRootOneTimeForgotPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 overwrites whatever the flag held before requestRebind schedules
                // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
