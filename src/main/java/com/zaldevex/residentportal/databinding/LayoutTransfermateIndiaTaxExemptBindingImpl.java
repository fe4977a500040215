/*
 * Turns an inflated layout_transfermate_india_tax_exempt tree into a binding. It maps nine views
 * into an array, passes eight of them to the parent's fields, and keeps the root itself. The class
 * observes no fields and holds no variables, so binding passes update no views. mDirtyFlags, set
 * by invalidateAll and cleared by executeBindings under synchronized(this), is its only changing
 * state.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTransfermateIndiaTaxExemptBindingImpl extends LayoutTransfermateIndiaTaxExemptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSourceOfFund, 1);
        sViewsWithIds.put(R.id.radioGroupSourceOfFunds, 2);
        sViewsWithIds.put(R.id.radioResidentSavings, 3);
        sViewsWithIds.put(R.id.radioEducationLoan, 4);
        sViewsWithIds.put(R.id.txtSourceOfFundsError, 5);
        sViewsWithIds.put(R.id.edtAmount, 6);
        sViewsWithIds.put(R.id.txtDeclarationDescription, 7);
        // Slot 0 is reserved for the root, so the eight ids fill slots 1 to 8 and mapBindings is
        // asked for 9 slots.
        sViewsWithIds.put(R.id.edtIdentificationNumber, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTransfermateIndiaTaxExemptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTransfermateIndiaTaxExemptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. edtAmount comes
        // first from bindings[6] because R.id.edtAmount maps to 6, and edtIdentificationNumber
        // comes next from bindings[8].
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.reskin.RPRupeesEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.PayerIdentificationEditText) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            );
        // The parent has no field for the root, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, so the view carries no tag once construction finishes.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled pass never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
