/*
 * Concrete binding for the fragment_complete_repayments layout. A static table assigns each view
 * id an array slot, and the public constructor has the library walk the view tree into a 10-slot
 * array. The private constructor then hands those slots to the parent's fields. The layout has no
 * variables and no observed objects, so a rebind only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCompleteRepaymentsBindingImpl extends FragmentCompleteRepaymentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; slot 0 is kept for the root, which mapBindings finds by its
     * layout tag, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.gdlLeftCompleteRepayments, 2);
        sViewsWithIds.put(R.id.gdlRightCompleteRepayments, 3);
        sViewsWithIds.put(R.id.nsvCompleteRepayments, 4);
        sViewsWithIds.put(R.id.txtCustomTextCompleteRepayments, 5);
        sViewsWithIds.put(R.id.errorBannerCompleteRepayments, 6);
        sViewsWithIds.put(R.id.rvCompleteRepayments, 7);
        sViewsWithIds.put(R.id.txtNoCompleteRepayments, 8);
        sViewsWithIds.put(R.id.flCompleteRepaymentsFragmentLoader, 9);
    }

    /**
     * Starts at -1 so every bit counts as pending; the constructor's call to invalidateAll then
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompleteRepaymentsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9, which are the root plus the nine ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteRepaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on the root.
        this.clRootAllClub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        // Schedules executeBindings, which here only resets mDirtyFlags to 0, so
        // hasPendingBindings reports false afterwards.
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

    /**
     * This layout declares no variables, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
