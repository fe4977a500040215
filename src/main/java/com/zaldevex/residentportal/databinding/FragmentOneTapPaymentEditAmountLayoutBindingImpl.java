/*
 * Completes the edit-amount binding by locating the thirteen views through the static id table,
 * passing them to the abstract parent, and managing a dirty flag that the binding lifecycle reads.
 * There are no variables or expressions, so a rebind only resets the flag. The public constructor
 * must run mapBindings before the private constructor so the array is ready. The private
 * constructor tags the root and calls invalidateAll, so a first pass is requested as soon as the
 * binding exists.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentOneTapPaymentEditAmountLayoutBindingImpl extends FragmentOneTapPaymentEditAmountLayoutBinding {

    /**
     * No included layouts, so this stays null and mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 12 by view id, keeping 0 for the root. Slot numbers, not declaration
        // order, decide which view each constructor argument gets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightAddNote, 1);
        sViewsWithIds.put(R.id.gdlLeftAddNote, 2);
        sViewsWithIds.put(R.id.txtHeader, 3);
        sViewsWithIds.put(R.id.headerBarrier, 4);
        sViewsWithIds.put(R.id.itemTotalBalance, 5);
        sViewsWithIds.put(R.id.itemOtherAmount, 6);
        sViewsWithIds.put(R.id.edtAmount, 7);
        sViewsWithIds.put(R.id.incErrorBanner, 8);
        sViewsWithIds.put(R.id.chkIAgreeToPartialPayment, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.btnCancel, 11);
        sViewsWithIds.put(R.id.centerGuideline, 12);
    }

    public FragmentOneTapPaymentEditAmountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus twelve ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOneTapPaymentEditAmountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by number rather than in sequence. For example, edtAmount was given
        // 7, so bindings[7] is the fifth view argument. centerGuideline, last in the table at 12,
        // is the third argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[9]
            , (com.zaldevex.residentportal.common.components.reskin.multiCurrencyView.RPMultiCurrencyEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[8]
            , (com.zaldevex.residentportal.common.components.reskin.chooseItem.RPChooseItemView) bindings[6]
            , (com.zaldevex.residentportal.common.components.reskin.chooseItem.RPChooseItemView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            );
        // Removes the mapping tag from rlRootLayout, which is the root, and records this binding
        // on the root view.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the value marks a full rebind, and requestRebind asks the base class
                // to run executeBindings on a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag starts
            // nonzero and invalidateAll sets it to 1.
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
        // With zero observed fields, no field change ever needs a rebind, so the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the dirty state under the same lock used by invalidateAll
            // and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
