/*
 * Concrete binding for the UnionPay instruction dialog. It collects all fifteen views in one pass
 * of mapBindings and passes them, cast to their field types, to the abstract parent. With no
 * variables or observed fields, binding is only bookkeeping: invalidateAll sets a dirty bit and
 * requests a rebind, executeBindings clears the bit, and hasPendingBindings reads it. All three
 * touch the flag under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogUnionPayInstructionBindingImpl extends DialogUnionPayInstructionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 go to the views that carry ids. Slot 0 is the root ConstraintLayout, which
        // mapBindings takes from the root itself rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 1);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 2);
        sViewsWithIds.put(R.id.llInnerIBT, 3);
        sViewsWithIds.put(R.id.imgHeaderLogo, 4);
        sViewsWithIds.put(R.id.txtHeader, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.txtMessage, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
        sViewsWithIds.put(R.id.llUnionPayRoot, 9);
        sViewsWithIds.put(R.id.txtUnionPayTitle, 10);
        sViewsWithIds.put(R.id.txtUnionPayDescription1, 11);
        sViewsWithIds.put(R.id.txtUnionPayDescription2, 12);
        sViewsWithIds.put(R.id.btnClosePopup, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
    }

    public DialogUnionPayInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen id-mapped views. The array length must exceed the
        // largest slot index, 14, for every view to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogUnionPayInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor, not the slot numbers. For example,
        // btnCancel comes first but reads bindings[14], and clInstantBankTransfer, the root, reads
        // bindings[0].
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Removes the root's tag before setRootTag attaches this binding to the same view.
        this.clInstantBankTransfer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables or observed
                // fields to track separately.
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
        // No views are updated. Clearing the flag is the whole bind step, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
