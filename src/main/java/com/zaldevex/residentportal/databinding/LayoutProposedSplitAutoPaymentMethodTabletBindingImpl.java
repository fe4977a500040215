/*
 * Concrete binding for the tablet payment method layout. It only maps its six views and keeps the
 * fragment reference without binding anything to it. Its dirty flags serve only to report pending
 * work: invalidateAll sets one bit and executeBindings clears them all. No field or variable
 * change ever marks them, so after the first pass hasPendingBindings stays false unless
 * invalidateAll runs again.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProposedSplitAutoPaymentMethodTabletBindingImpl extends LayoutProposedSplitAutoPaymentMethodTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no include here, so mapBindings gets null for includes and only the id map
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtPaymentMethodLabel, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rlPaymentMethod, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flPaymentMethod, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvPaymentMethod, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flFragmentContainer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutProposedSplitAutoPaymentMethodTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the ConstraintLayout root and slots 1 to 5 are the id-mapped views,
        // in the order the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProposedSplitAutoPaymentMethodTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so onFieldChange below has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is held privately because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 45 is the generated id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment MBinder) {
        // Stores the fragment only: there is no dirty bit, no property notification and no rebind,
        // so nothing in this layout reacts to the change.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so a pass only resets the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
