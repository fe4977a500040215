/*
 * Concrete binding for the shared header-plus-list layout, with no variables or includes.
 * mapBindings gathers the root and the eight views with ids into slots, and the constructor
 * reorders them into the parent's field order before marking the binding dirty. The single dirty
 * bit is only set and cleared, since executeBindings has no values to push into the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutHeaderRecycleViewCommonBindingImpl extends LayoutHeaderRecycleViewCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // Ids get slots 1 to 8 in layout order, for example the RecyclerView at 5 and the
        // empty-list card at 6; slot 0 stays with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeftReSkinClub, 1);
        sViewsWithIds.put(R.id.gdlRightReSkinClub, 2);
        sViewsWithIds.put(R.id.reSkinMyClubTitle, 3);
        sViewsWithIds.put(R.id.btnAddNewClub, 4);
        sViewsWithIds.put(R.id.rvCommonRecycleView, 5);
        sViewsWithIds.put(R.id.reSkinEmptyListMyClubs, 6);
        sViewsWithIds.put(R.id.reSkinEventBarrier, 7);
        sViewsWithIds.put(R.id.txtReSkinAllClubTitle, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutHeaderRecycleViewCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderRecycleViewCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0. The add button comes first from slot 4 because the parent
        // expects alphabetical field order.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
            );
        // The root ConstraintLayout is held here because the parent class declares no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no declared variables, every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; no view properties are written.
            mDirtyFlags = 0;
        }
    }
}
