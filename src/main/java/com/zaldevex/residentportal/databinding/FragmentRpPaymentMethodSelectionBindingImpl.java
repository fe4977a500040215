/*
 * Concrete binding for the payment method selection layout. A static table maps view ids to slots,
 * mapBindings resolves the root tree into an array of those slots, and the private constructor
 * casts each slot into the parent's typed fields. Rebinding state lives in mDirtyFlags, which
 * invalidateAll sets and executeBindings clears, both under the object's lock. The fragment
 * variable can be set directly or by id through setVariable, but neither path marks the binding
 * dirty.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpPaymentMethodSelectionBindingImpl extends FragmentRpPaymentMethodSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets a fixed slot from 1 to 10. Slot 0 is left for the root
        // ConstraintLayout, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlVerticalRight, 1);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 2);
        sViewsWithIds.put(R.id.incErrorBanner, 3);
        sViewsWithIds.put(R.id.txtSelectPaymentMethod, 4);
        sViewsWithIds.put(R.id.viewError, 5);
        sViewsWithIds.put(R.id.errViewErrorBanner, 6);
        sViewsWithIds.put(R.id.rvSelectPaymentMethod, 7);
        sViewsWithIds.put(R.id.btnAddNewPaymentMethod, 8);
        sViewsWithIds.put(R.id.txtPaymentMethodNotFound, 9);
        sViewsWithIds.put(R.id.flPaymentMethodSelection, 10);
    }

    public FragmentRpPaymentMethodSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the tree once into the 11-element array and hands it to the private
        // constructor, which then reads views by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRpPaymentMethodSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // R.id.gdlVerticalRight maps to slot 1, and bindings[1] is passed in the gdlVerticalRight
        // position, while the left guideline comes from slot 2. Changing the table or the argument
        // order without the other would swap views and still compile.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root layout's tag before setRootTag ties this binding to the root view.
        this.clPaymentMethodSelection.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combines the flags, dropping the initial all-ones value;
                // any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released.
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
        // 30 is the generated id of the fragmentPaymentMethodSelectionBinding variable
        if (30 == variableId) {
            setFragmentPaymentMethodSelectionBinding((com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment) variable);
        }
        else {
            // An unknown id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentPaymentMethodSelectionBinding(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment FragmentPaymentMethodSelectionBinding) {
        // Only stores the reference: mDirtyFlags is left alone and requestRebind is not called, so
        // setting the fragment does not schedule a rebind on its own.
        this.mFragmentPaymentMethodSelectionBinding = FragmentPaymentMethodSelectionBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever schedules a rebind, which matches the local field count
        // of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state without writing to any view, so hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
