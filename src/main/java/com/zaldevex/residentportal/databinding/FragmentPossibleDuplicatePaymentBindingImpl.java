/*
 * Concrete binding for the possible-duplicate-payment layout, looking up its views by id and
 * handing them to the parent constructor. A single dirty-flag word tracks whether a rebind is
 * pending. No layout variables or observed fields exist, so each rebind just clears that word. The
 * constructor must run its steps in order: map the views, store the fields, tag the root, then
 * call invalidateAll to schedule the first pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPossibleDuplicatePaymentBindingImpl extends FragmentPossibleDuplicatePaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the array mapBindings fills; slot 0 is the root, so the
        // ids use 1 to 8 and the array is sized 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightDuplicatePayment, 1);
        sViewsWithIds.put(R.id.gdlLeftDuplicatePayment, 2);
        sViewsWithIds.put(R.id.txtHeaderDuplicatePayments, 3);
        sViewsWithIds.put(R.id.txtDescription, 4);
        sViewsWithIds.put(R.id.txtButtonViewPaymentHistory, 5);
        sViewsWithIds.put(R.id.checkBoxTerms, 6);
        sViewsWithIds.put(R.id.btnContinueDuplicatePayment, 7);
        sViewsWithIds.put(R.id.btnCancelDuplicatePayment, 8);
    }

    public FragmentPossibleDuplicatePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPossibleDuplicatePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in parameter order, not slot order: gdlLeftDuplicatePayment
        // receives slot 2 and gdlRightDuplicatePayment slot 1, matching the mapping above, and the
        // root at slot 0 becomes rlRootLayout.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            );
        // Removes the lookup tag from the root, then setRootTag records this binding on the root
        // view for later retrieval.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with 1, which still counts as pending;
                // requestRebind schedules executeBindings rather than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so the answer
            // reflects the latest write from any thread.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind here; hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
