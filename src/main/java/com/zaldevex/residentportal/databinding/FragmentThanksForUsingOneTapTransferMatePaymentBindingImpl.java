/*
 * Fills the view fields of FragmentThanksForUsingOneTapTransferMatePaymentBinding from the
 * inflated layout. mapBindings walks the tree into an 11-slot array keyed by sViewsWithIds, and
 * the private constructor casts the slots into the parent's parameters. No variables or observed
 * fields exist, so mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentThanksForUsingOneTapTransferMatePaymentBindingImpl extends FragmentThanksForUsingOneTapTransferMatePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the ids take slots 1 to 10, so flLoader at slot 10 sets the array
     * size at 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBarMakeOneTapPayment, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.incErrorBanner, 4);
        sViewsWithIds.put(R.id.card_payment_successful_panel, 5);
        sViewsWithIds.put(R.id.imgTickMark, 6);
        sViewsWithIds.put(R.id.constraintThanksForUsingPanel, 7);
        sViewsWithIds.put(R.id.txtHeader, 8);
        sViewsWithIds.put(R.id.txtHeaderDescription, 9);
        sViewsWithIds.put(R.id.flLoader, 10);
    }

    public FragmentThanksForUsingOneTapTransferMatePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Keep the 11 in step with sViewsWithIds when ids are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentThanksForUsingOneTapTransferMatePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so flLoader sits in slot 10 but is the
        // fifth view passed.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            );
        // Clears the root's tag once mapBindings has read it.
        this.clMakeOneTapPayment.setTag(null);
        // Associates the root with this binding so it can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind then queues the pass that clears it.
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
        // Reports true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the parent constructor was given 0 local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass just clears the flag, so
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
