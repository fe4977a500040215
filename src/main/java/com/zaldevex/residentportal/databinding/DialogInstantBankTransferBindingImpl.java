/*
 * Binds the instant bank transfer dialog's inflated views to typed fields and accepts one
 * variable, mBinder. The public constructor has mapBindings fill an array of views by slot. The
 * private one casts each slot, passes it to the superclass and marks all bindings dirty. Since
 * executeBindings updates no view, a rebind only clears the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogInstantBankTransferBindingImpl extends DialogInstantBankTransferBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so these nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 1);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 2);
        sViewsWithIds.put(R.id.llInnerIBT, 3);
        sViewsWithIds.put(R.id.imgHeaderLogoIBT, 4);
        sViewsWithIds.put(R.id.txtHeaderInstantBankTransfer, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.txtMessageInstantBankTransfer, 7);
        sViewsWithIds.put(R.id.btnContinueInstantBankTransfer, 8);
        sViewsWithIds.put(R.id.btnCancelInstantBankTransfer, 9);
    }

    private long mDirtyFlags = -1L;
    public DialogInstantBankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogInstantBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order:
        // btnCancelInstantBankTransfer comes first yet reads slot 9, where its id maps above. The
        // 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.clInstantBankTransfer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, so it is true right after
                // construction and false once executeBindings sets the flags to 0.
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
        // Stays true only for id 45; any other id is reported as not belonging to this layout.
        boolean variableSet = true;
        // 45 is the id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog MBinder) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
