/*
 * Connects a wallet instruction dialog layout that holds a close image, a scrollable text area and
 * update and delete payment buttons to the base binding's fields. mapBindings fills ten slots, and
 * the constructor passes null for btnOk, textInstruction and textInstructionHeader, which this
 * layout lacks. setVariable stores the fragment for variable id 22. No view reads that fragment,
 * so executeBindings only clears the flags set by invalidateAll.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentWalletInstructionDialogBindingImpl extends FragmentWalletInstructionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are indexes into the bindings array cast in the constructor. Slot 0 is
        // the root, hence the size 10 given to mapBindings.
        sViewsWithIds.put(R.id.txtInstructionHeader, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.svAutoPaymentVerbiage, 4);
        sViewsWithIds.put(R.id.txtInstructionTop, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.txtInstructionBottom, 7);
        sViewsWithIds.put(R.id.btnUpdatePaymentMethod, 8);
        sViewsWithIds.put(R.id.btnDeletePaymentMethod, 9);
    }

    public FragmentWalletInstructionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWalletInstructionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // btnDeletePaymentMethod comes first yet reads slot 9, and btnUpdatePaymentMethod reads
        // slot 8.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) null
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView) bindings[4]
            , (android.widget.TextView) null
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The root is taken from the inherited clRootWalletInstruction field (slot 0), so no
        // separate root field is kept.
        this.clRootWalletInstruction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value left by the field initializer with the single bit
                // 0x2, keeping hasPendingBindings true until executeBindings runs.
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // binding.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mDeleteWalletInstructionBinder = DeleteWalletInstructionBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading the stored fragment or touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
