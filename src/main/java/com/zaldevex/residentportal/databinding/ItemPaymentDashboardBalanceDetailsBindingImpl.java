/*
 * Creates the concrete balance details binding by mapping the eight id'd views and the root out of
 * an inflated tree, then handing them to the base constructor. There are no layout variables, so a
 * rebind only clears a dirty flag. The constructor's invalidateAll sets the flag and schedules
 * executeBindings, and that pass resets the flag to 0.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemPaymentDashboardBalanceDetailsBindingImpl extends ItemPaymentDashboardBalanceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the views with ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlPaymentsDashboardBalanceDetails, 1);
        sViewsWithIds.put(R.id.txtTotalTaxLabel, 2);
        sViewsWithIds.put(R.id.txtTotalTaxAmount, 3);
        sViewsWithIds.put(R.id.txtPaymentDashboardBalanceDetailsType, 4);
        sViewsWithIds.put(R.id.txtPaymentDashboardBalanceDetailsAmount, 5);
        sViewsWithIds.put(R.id.txtTaxName, 6);
        sViewsWithIds.put(R.id.txtTaxAmount, 7);
        sViewsWithIds.put(R.id.llTaxInformationContainer, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentDashboardBalanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 is one root plus eight ids. Adding an id to the layout means growing
        // this number and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDashboardBalanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from the slot order. For example,
        // llTaxInformationContainer sits in slot 8 but is the second view argument, so it is read
        // from bindings[8].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root layout and then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so the first pass runs only after
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
