/*
 * Connects the views of the fragment_rp_monthly_payment_amount_selection layout to the binding
 * fields and keeps the dirty-flag state that the ViewDataBinding rebind cycle reads. The static
 * table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields. executeBindings applies nothing to the
 * views and only resets the flags, and the fragment setter just stores its argument.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpMonthlyPaymentAmountSelectionBindingImpl extends FragmentRpMonthlyPaymentAmountSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root layout, so the ids here use slots 1 to 8; together with
        // the root, this accounts for the 9 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.baseListFragmentTitle, 4);
        sViewsWithIds.put(R.id.viewTotalBalance, 5);
        sViewsWithIds.put(R.id.viewOtherAmount, 6);
        sViewsWithIds.put(R.id.txtMonthlyPaymentAmountNote, 7);
        sViewsWithIds.put(R.id.btnSavePaymentAmount, 8);
    }

    public FragmentRpMonthlyPaymentAmountSelectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 views indexed by the slots in sViewsWithIds. The
        // private constructor then unpacks this array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRpMonthlyPaymentAmountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag that the root layout carried for mapping. setRootTag then records this
        // binding on the root view, so the binding can be looked up from that view later.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests a rebind, so the first pass
        // goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it.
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
        // 31 is the only id this binding accepts, and it stands for the fragment variable. Any
        // other id changes nothing and returns false, so the caller can tell that the variable was
        // not handled.
        if (31 == variableId) {
            setFragmentRPMonthlyPaymentAmountSelection((com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPMonthlyPaymentAmountSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentRPMonthlyPaymentAmountSelection(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPMonthlyPaymentAmountSelectionFragment FragmentRPMonthlyPaymentAmountSelection) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, because
        // executeBindings reads nothing from the fragment.
        this.mFragmentRPMonthlyPaymentAmountSelection = FragmentRPMonthlyPaymentAmountSelection;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here. Resetting the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so every change notification falls to
        // the default case and is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
