/*
 * Binds the wide-screen variant of the manage-property-and-lease dialog layout to the same typed
 * view fields. It maps the same ids to the same slots as
 * FragmentManagePropertyAndLeaseDialogBindingImpl, so both layouts must keep those view types at
 * those ids. mapBindings fills a 14-slot array, and the private constructor casts it into the base
 * fields, tags the root and schedules a first rebind. Pending state is kept only in mDirtyFlags,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentManagePropertyAndLeaseDialogBindingSw600dpImpl extends FragmentManagePropertyAndLeaseDialogBinding  {

    /**
     * Null because no slot comes from an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives every non-root view its slot, from 1 to 13, while index 0 holds the root
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlHorizontalOuterTop, 1);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 2);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 3);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 4);
        sViewsWithIds.put(R.id.clInner, 5);
        sViewsWithIds.put(R.id.gdlVerticalInnerLeft, 6);
        sViewsWithIds.put(R.id.gdlVerticalInnerRight, 7);
        sViewsWithIds.put(R.id.txtManagedPropertyOrLeaseTitle, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.incErrorBanner, 10);
        sViewsWithIds.put(R.id.rvManage, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.txtCancel, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentManagePropertyAndLeaseDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed here must match the largest slot number plus one, or mapBindings has no
        // room for txtCancel at slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentManagePropertyAndLeaseDialogBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each found view to the base class, cast to the declared type. A different widget
        // at an id fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Drops the root's layout tag and stores this binding on the root in its place.
        this.clRootManagePropertyLease.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The write is locked, while requestRebind
                // runs after the lock is released.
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
        // Only variable id 54 is accepted, cast to the dialog fragment. An object of another type
        // with that id throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        // 54 is the generated id of the ManagePropertyLeaseBinder variable
        if (54 == variableId) {
            setManagePropertyLeaseBinder((com.zaldevex.residentportal.modules.managepropertylease.view.ManagePropertyLeaseDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManagePropertyLeaseBinder(@Nullable com.zaldevex.residentportal.modules.managepropertylease.view.ManagePropertyLeaseDialogFragment ManagePropertyLeaseBinder) {
        // Keeps the reference for getters only. Nothing is marked dirty and no rebind is
        // requested.
        this.mManagePropertyLeaseBinder = ManagePropertyLeaseBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and touches no view, so a scheduled rebind only clears pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }
}
