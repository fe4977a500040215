/*
 * Binds the inflated manage-property-and-lease dialog layout to typed view fields and holds the
 * dialog fragment as its one variable. The public constructor has mapBindings collect the views
 * into a 14-slot array. The private constructor casts each slot into the base class fields, tags
 * the root view and schedules a first rebind. Pending work lives only in mDirtyFlags.
 * invalidateAll sets that field, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentManagePropertyAndLeaseDialogBindingImpl extends FragmentManagePropertyAndLeaseDialogBinding  {

    /**
     * Null because no slot is filled from an included layout; incErrorBanner is found by its id
     * like any other view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 13, and 14 slots are needed in all.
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
     * -1L sets every bit, so hasPendingBindings reports true from the moment the object exists;
     * the constructor's invalidateAll then replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentManagePropertyAndLeaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views in a 14-slot array,
        // with root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentManagePropertyAndLeaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the base constructor expects, so a view of
        // another type at that id throws ClassCastException here. The 0 means no observable fields
        // are watched.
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
        // Clears the tag the root carried from the layout, then setRootTag stores this binding on
        // the root so later bind calls on that view can find it.
        this.clRootManagePropertyLease.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the first pass runs even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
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
        // Returns true only for id 54. Any other id gives false and leaves the binding unchanged,
        // which tells the caller the variable is not part of this layout.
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
        // Only stores the fragment. It sets no dirty bit and calls no requestRebind, so
        // hasPendingBindings does not change and no view is updated.
        this.mManagePropertyLeaseBinder = ManagePropertyLeaseBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is written from the stored fragment,
            // and afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observable fields and none of them can
        // ask for a rebind.
        return false;
    }
}
