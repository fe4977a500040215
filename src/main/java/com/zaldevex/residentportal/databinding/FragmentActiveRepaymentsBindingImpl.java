/*
 * Implements the fragment_active_repayments binding with no includes, variables or observed
 * fields, so its work ends at collecting view references. mapBindings fills a 10-slot array from
 * the id table, and the private constructor casts each slot into the parent's fields.
 * invalidateAll and executeBindings still run the dirty-flag cycle, with executeBindings only
 * clearing the single bit.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentActiveRepaymentsBindingImpl extends FragmentActiveRepaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, every non-root view is found by its id, at slots 1 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.gdlLeftActiveRepayments, 2);
        sViewsWithIds.put(R.id.gdlRightActiveRepayments, 3);
        sViewsWithIds.put(R.id.nsvActiveRepayments, 4);
        sViewsWithIds.put(R.id.txtCustomTextActiveRepayments, 5);
        sViewsWithIds.put(R.id.errorBannerActiveRepayments, 6);
        sViewsWithIds.put(R.id.rvActiveRepayments, 7);
        sViewsWithIds.put(R.id.txtNoActiveRepayments, 8);
        sViewsWithIds.put(R.id.flActiveRepaymentsFragmentLoader, 9);
    }

    public FragmentActiveRepaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActiveRepaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Only the root at slot 0 carried a binding tag, so only its tag is cleared.
        this.clRootAllClub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1, which hasPendingBindings reports until executeBindings clears
                // it.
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
        // Every id is reported as set, but the value is not stored and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the entire pass; no view reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
