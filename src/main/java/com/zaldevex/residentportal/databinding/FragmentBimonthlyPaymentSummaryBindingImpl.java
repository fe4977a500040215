/*
 * Binds the bimonthly payment summary layout: the constructor finds eleven views through the
 * id-to-slot table, hands them to the parent binding and schedules one binding pass. No
 * expressions or variables are bound here. The dirty-flag cycle therefore only runs from
 * invalidateAll setting a bit, through requestRebind, to executeBindings clearing it, and
 * hasPendingBindings reports that state.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentBimonthlyPaymentSummaryBindingImpl extends FragmentBimonthlyPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is absent
        // because it holds the root, clBimonthlySummaryRoot. The size of 11 passed in the
        // constructor must cover the highest slot, 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.svRootLayout, 5);
        sViewsWithIds.put(R.id.rvBimonthlyPaymentSummary, 6);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 7);
        sViewsWithIds.put(R.id.btnFinalizePayment, 8);
        sViewsWithIds.put(R.id.viewPaymentTermsAndCondition, 9);
        sViewsWithIds.put(R.id.txtPaymentsNoteHeading, 10);
    }

    public FragmentBimonthlyPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBimonthlyPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[9]
            );
        // Clears the tag mapBindings read from the root, then setRootTag ties the root view to
        // this binding instance.
        this.clBimonthlySummaryRoot.setTag(null);
        setRootTag(root);
        // Starts the first pass: the flag field begins with every bit set, and invalidateAll
        // replaces that with 0x1. hasPendingBindings then stays true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
