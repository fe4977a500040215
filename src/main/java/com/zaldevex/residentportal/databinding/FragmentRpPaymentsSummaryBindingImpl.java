/*
 * Concrete binding for the payments summary layout. The static table gives slots 1 to 14 to views
 * with ids, mapBindings fills a 15-element array from the root tree, and the private constructor
 * casts each slot into the parent's fields. This binding holds no variables, so its only state is
 * mDirtyFlags: set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under the object's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpPaymentsSummaryBindingImpl extends FragmentRpPaymentsSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from the table because it holds the root ConstraintLayout. The 14
        // entries plus the root give the array size of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.svRootLayout, 4);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 5);
        sViewsWithIds.put(R.id.llPaymentSummary, 6);
        sViewsWithIds.put(R.id.txtPaymentsNoteHeading, 7);
        sViewsWithIds.put(R.id.txtPaymentsNote, 8);
        sViewsWithIds.put(R.id.txtPaymentsDetailsDivider, 9);
        sViewsWithIds.put(R.id.txtTotalPayment, 10);
        sViewsWithIds.put(R.id.txtTotalPaymentAmount, 11);
        sViewsWithIds.put(R.id.txtPaymentAmountDivider, 12);
        sViewsWithIds.put(R.id.viewMakepaymentPaymentTermsAndCondition, 13);
        sViewsWithIds.put(R.id.btnFinilizePayment, 14);
    }

    public FragmentRpPaymentsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once into the 15-slot array, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRpPaymentsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, svRootLayout
        // comes from slot 4 but is the eighth view argument, and the two TextView dividers come
        // from slots 12 and 9, where a swap would still compile.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[13]
            );
        // this.root is the field taken from slot 0, while plain root is the constructor's View
        // parameter. The field's tag is cleared, and then setRootTag ties this binding to the
        // parameter view.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; this write replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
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
        // Stores nothing; the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so field changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written during a rebind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
