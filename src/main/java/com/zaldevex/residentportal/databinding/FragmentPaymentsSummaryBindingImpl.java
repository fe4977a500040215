/*
 * Concrete binding for the payments summary layout: it locates the layout's views once, hands them
 * to the parent constructor, and tracks whether a rebind is pending with a single dirty flag. The
 * static table maps each view id to a slot in the array that mapBindings fills, with slot 0
 * reserved for the root. The layout declares no variables or observed fields, so onFieldChange and
 * executeBindings have no values to apply, and a rebind pass only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentsSummaryBindingImpl extends FragmentPaymentsSummaryBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The slot numbers must match the indexes
        // the private constructor casts: for example, R.id.btnFinilizePayment goes to slot 14, and
        // bindings[14] is cast to BaseButtonView as the second view argument.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentPaymentsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus the 14 ids in the table, so it has to cover the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's layout tag, which mapBindings has already read, before setRootTag
        // associates this binding with the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a request from one thread and
        // a rebind on another see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. After construction this stays true until the
            // first executeBindings runs.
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
        // No observed fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to copy into the views, so a pass only resets the
            // flag. After that, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
