/*
 * Concrete summary binding: its constructor finds the layout's views by id, passes them to the
 * parent, then flags itself for one initial pass. The layout has no variables and no observed
 * fields, so the single dirty bit only records that a pass is due. executeBindings clears that bit
 * and updates no view. The flag word is read and written under this object's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpAutoPaymentSummaryBindingImpl extends FragmentRpAutoPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 19 belong to views with ids, while slot 0 is the root and is found without an
     * entry. This table fixes which array slot each cast in the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.svRootLayout, 5);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 6);
        sViewsWithIds.put(R.id.errorView, 7);
        sViewsWithIds.put(R.id.llPaymentSummary, 8);
        sViewsWithIds.put(R.id.txtPaymentsNoteHeading, 9);
        sViewsWithIds.put(R.id.txtPaymentsNote, 10);
        sViewsWithIds.put(R.id.txtConvenienceFeesHeading, 11);
        sViewsWithIds.put(R.id.txtConvenienceFees, 12);
        sViewsWithIds.put(R.id.txtPaymentsDetailsDivider, 13);
        sViewsWithIds.put(R.id.txtTotalPayment, 14);
        sViewsWithIds.put(R.id.txtTotalPaymentAmount, 15);
        sViewsWithIds.put(R.id.txtPaymentAmountDivider, 16);
        sViewsWithIds.put(R.id.viewPaymentTermsAndCondition, 17);
        sViewsWithIds.put(R.id.btnFinilizePayment, 18);
        sViewsWithIds.put(R.id.btnEditAutoPayment, 19);
    }

    public FragmentRpAutoPaymentSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the root at 0 plus the 19 listed ids, and the count must exceed the
        // largest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRpAutoPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnFinilizePayment receives bindings[18] because its id maps to 18 above. A
        // wrong slot would either throw ClassCastException when the types differ or silently swap
        // two fields when they match.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[19]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[17]
            );
        // Resets the root's tag to null once mapBindings has used it to locate views.
        this.root.setTag(null);
        // Records this binding on the root view, so later lookups on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable to track separately from a
                // full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: the binding sets no view in this layout, so content must come
            // through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
