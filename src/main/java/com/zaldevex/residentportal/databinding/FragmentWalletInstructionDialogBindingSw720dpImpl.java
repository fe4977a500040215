/*
 * Connects a wallet instruction dialog layout made of a header, a divider, instruction text and an
 * OK button to the base binding. It uses the same slot map and null pattern as the Sw600dp
 * subclass. mapBindings yields five slots, and the eight fields for views absent from this layout
 * are passed as null. Variable id 22 stores the fragment, and executeBindings only resets the
 * dirty flags that invalidateAll and the initializer set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentWalletInstructionDialogBindingSw720dpImpl extends FragmentWalletInstructionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–4 are named here and slot 0 is the root, giving the array size of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.textInstructionHeader, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.textInstruction, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    public FragmentWalletInstructionDialogBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWalletInstructionDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOk comes from slot 4 and textInstruction from slot 3. The delete and update buttons,
        // close image, container, scroll view, top and bottom texts and txtInstructionHeader are
        // null.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) null
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) null
            , (android.widget.LinearLayout) null
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView) null
            , (android.widget.TextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (android.view.View) bindings[2]
            );
        this.clRootWalletInstruction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 over the all-ones start value, so a freshly built binding reports
                // pending bindings until its first rebind.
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
        // Ids other than 22 leave the binding unchanged and return false.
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
        // Stores the reference only, so no dirty bit changes and no rebind is scheduled.
        this.mDeleteWalletInstructionBinder = DeleteWalletInstructionBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
