/*
 * Binds the larger-screen variant of the manage-property-and-lease dialog layout to typed view
 * fields, with the same id-to-slot map as the other two implementations. The public constructor
 * collects views through mapBindings, and the private one casts them into the base fields, tags
 * the root and calls invalidateAll. The dialog fragment is the only variable this binding accepts.
 * mDirtyFlags is the only pending-work state, set on invalidation and cleared by executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentManagePropertyAndLeaseDialogBindingSw720dpImpl extends FragmentManagePropertyAndLeaseDialogBinding  {

    /**
     * Null because every slot is reached through a plain view id, not an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places each view id at slots 1 to 13 of the bindings array, leaving 0 for the root.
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
     * All bits set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentManagePropertyAndLeaseDialogBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 14 slots. Slot 0 is the root, and an id missing from this layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentManagePropertyAndLeaseDialogBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which base field. The root at slot 0 becomes
        // clRootManagePropertyLease, and the 0 count means no watched observables.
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
        // Removes the layout tag from the root and attaches this binding to it with setRootTag.
        this.clRootManagePropertyLease.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set. The lock guards only the write, not the
                // rebind request.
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
        // Starts as true and turns false for any id other than 54, so the result says whether the
        // variable belonged here.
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
        // Stores the fragment with no dirty bit and no rebind, so views are not refreshed by this
        // call.
        this.mManagePropertyLeaseBinder = ManagePropertyLeaseBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none were registered.
        return false;
    }
}
