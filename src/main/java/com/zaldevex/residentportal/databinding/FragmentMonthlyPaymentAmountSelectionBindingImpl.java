/*
 * Completes the monthly payment amount selection binding by mapping nine slots: the root at 0 and
 * eight id-bearing views at 1 to 8. It stores the fragment variable when asked but evaluates no
 * binding expressions. setVariable accepts only variable id 29. There are no observed fields, so
 * onFieldChange never marks anything dirty, and executeBindings only clears the flags. Bit 1 (0x2)
 * is the sole flag, used for full invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMonthlyPaymentAmountSelectionBindingImpl extends FragmentMonthlyPaymentAmountSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slots 1 to 8 follow the root in slot 0, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.scrollView3, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.baseListFragmentTitle, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewTotalBalance, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewOtherAmount, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtMonthlyPaymentAmountNote, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSavePaymentAmount, 8);
    }

    public FragmentMonthlyPaymentAmountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyPaymentAmountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the base constructor's parameter order: for
        // example bindings[4] becomes baseListFragmentTitle, since R.id.baseListFragmentTitle maps
        // to slot 4.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.TotalAmountSelection) bindings[6]
            , (com.zaldevex.residentportal.common.components.TotalAmountSelection) bindings[5]
            );
        // The root reaches slot 0 without an id entry. Its tag is reset to null after mapping.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-invalidation bit; assigning it replaces the all-ones
                // starting value.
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
        // Only id 29 is handled; the value is cast to the fragment type before it is stored. Any
        // other id returns false so the caller knows the variable was not set.
        if (29 == variableId) {
            setFragmentMonthlyPaymentAmountSelection((com.zaldevex.residentportal.modules.payments.autopayment.common.view.MonthlyPaymentAmountSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentMonthlyPaymentAmountSelection(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.MonthlyPaymentAmountSelectionFragment FragmentMonthlyPaymentAmountSelection) {
        // The value is only stored. No rebind is requested and no views read it, so setting it
        // changes nothing on screen.
        this.mFragmentMonthlyPaymentAmountSelection = FragmentMonthlyPaymentAmountSelection;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is observed, and false never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
