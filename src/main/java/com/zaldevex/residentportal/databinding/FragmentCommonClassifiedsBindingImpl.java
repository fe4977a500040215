/*
 * Connects the classifieds screen's inflated views to the fields of its abstract binding. A static
 * table gives each child view id a slot number, and mapBindings fills a twelve-slot array by
 * walking the root. The private constructor casts each slot into the superclass constructor. The
 * layout has no variables or watched fields, so rebinding only clears a dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings resets it, each under the same lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentCommonClassifiedsBindingImpl extends FragmentCommonClassifiedsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped here, so the null passed to mapBindings means no nested
        // binding is created.
        sIncludes = null;
        // Child ids get slots 1 to 11, and slot 0 is the tagged root view, so the array needs 12
        // entries. Adding a view to the table means raising that count and adding its cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvErrorLabel, 1);
        sViewsWithIds.put(R.id.gdlStart, 2);
        sViewsWithIds.put(R.id.gdlEnd, 3);
        sViewsWithIds.put(R.id.itemSearchAndDelete, 4);
        sViewsWithIds.put(R.id.filteredView, 5);
        sViewsWithIds.put(R.id.incErrorBannerClassifieds, 6);
        sViewsWithIds.put(R.id.txtCustomTextClassifieds, 7);
        sViewsWithIds.put(R.id.txtDividerClassifieds, 8);
        sViewsWithIds.put(R.id.rvAllClassifieds, 9);
        sViewsWithIds.put(R.id.txtNoClassifiedsFound, 10);
        sViewsWithIds.put(R.id.flAllClassifieds, 11);
    }

    public FragmentCommonClassifiedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which is handed straight to the private
        // constructor so each view is looked up only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCommonClassifiedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 0,
        // the root ConstraintLayout, and the second is slot 5, filteredView. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.FilteredResultsView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.ItemSearchAndDelete) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (android.view.View) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            );
        // The root view was located through its tag during mapping; clearing it here leaves the
        // tag unused once the view is held in a field.
        this.clClassifiedsFragment.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty on creation, so the first pending-binding pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 1 is enough because this layout uses only that single bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there are no expressions to evaluate, so after one pass
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
