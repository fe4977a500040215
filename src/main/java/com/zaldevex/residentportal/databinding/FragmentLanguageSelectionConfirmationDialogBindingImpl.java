/*
 * Fills the confirmation dialog's binding from an inflated view tree, with no data-driven view
 * updates. The constructor maps seven views into an array, hands them to the parent and requests
 * one pass, and executeBindings only clears the dirty flags. The dialog fragment can be set by
 * variable id or by setter, but nothing here reads it, so setting it changes nothing on screen.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentLanguageSelectionConfirmationDialogBindingImpl extends FragmentLanguageSelectionConfirmationDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six non-root views are located by id into slots 1 to 6. Slot 0 holds the root
        // ConstraintLayout, so the array passed to mapBindings has 7 slots.
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.textInstructionHeader, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.textInstruction, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
    }

    public FragmentLanguageSelectionConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSelectionConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Only the root's tag is cleared here, after mapping, and setRootTag then attaches the
        // binding to that same view.
        this.clRootWalletInstruction.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is recognised, and its value is cast to WalletInstructionDialogFragment. Any
        // other id returns false without touching the binding.
        if (22 == variableId) {
            setDeleteWalletInstructionBinder((com.zaldevex.residentportal.modules.wallet.phone.view.WalletInstructionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteWalletInstructionBinder(@Nullable com.zaldevex.residentportal.modules.wallet.phone.view.WalletInstructionDialogFragment DeleteWalletInstructionBinder) {
        // This setter only stores the reference: it sets no dirty bit and requests no rebind,
        // because executeBindings has nothing that depends on it.
        this.mDeleteWalletInstructionBinder = DeleteWalletInstructionBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does here. After the first pass, hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
