/*
 * Concrete binding for the event summary layout: it finds each view by id once, hands the views to
 * the parent constructor, and runs a rebind cycle that has no data to apply. The static id table
 * fixes each view's slot in the array that mapBindings fills, and the private constructor casts
 * those slots in the parent's parameter order. A single dirty-flag long, guarded by the instance
 * lock, records whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMakePaymentEventSummaryBindingImpl extends FragmentMakePaymentEventSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarPaymentEventSummary, 1);
        sViewsWithIds.put(R.id.svRootLayout, 2);
        sViewsWithIds.put(R.id.clInnerEventSummary, 3);
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.btnBackWithTextTitleEvent, 6);
        sViewsWithIds.put(R.id.rlPaymentSummary, 7);
        sViewsWithIds.put(R.id.txtPaymentsNoteHeading, 8);
        sViewsWithIds.put(R.id.txtPaymentsNote, 9);
        sViewsWithIds.put(R.id.txtPaymentsDetailsDivider, 10);
        sViewsWithIds.put(R.id.txtTotalPayment, 11);
        sViewsWithIds.put(R.id.txtTotalPaymentAmount, 12);
        sViewsWithIds.put(R.id.txtPaymentAmountDivider, 13);
        sViewsWithIds.put(R.id.viewEventTermsAndCondition, 14);
        sViewsWithIds.put(R.id.btnFinalizePayment, 15);
    }

    public FragmentMakePaymentEventSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: 15 id-mapped views plus the root at index 0. mapBindings walks the
        // view tree once to fill the array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentEventSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order; for example slot 15,
        // btnFinalizePayment, is the third view argument, and slot 0 becomes the root field.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[14]
            );
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root so a later bind on the same view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, meaning every view needs binding, so a plain assignment is
                // enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so setting a variable never triggers a
        // rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; clearing the flags is the whole pass and
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
