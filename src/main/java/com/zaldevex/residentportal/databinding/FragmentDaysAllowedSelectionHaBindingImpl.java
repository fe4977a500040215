/*
 * Attaches the nine views of fragment_days_allowed_selection_ha to the abstract binding and runs a
 * rebind cycle that sets no view values. A ten-slot array from mapBindings feeds the private
 * constructor, which casts each slot, tags the root and marks the binding dirty. executeBindings
 * afterwards only resets the mark.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentDaysAllowedSelectionHaBindingImpl extends FragmentDaysAllowedSelectionHaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 go to the ids below, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRootContainer, 1);
        sViewsWithIds.put(R.id.gdlContainerLeft, 2);
        sViewsWithIds.put(R.id.gdlContainerRight, 3);
        sViewsWithIds.put(R.id.gdlContainerTop, 4);
        sViewsWithIds.put(R.id.gdlContainerBottom, 5);
        sViewsWithIds.put(R.id.btnBackFromThis, 6);
        sViewsWithIds.put(R.id.txtSelectDaysLabel, 7);
        sViewsWithIds.put(R.id.rvAllowedDays, 8);
        sViewsWithIds.put(R.id.btnSaveDays, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDaysAllowedSelectionHaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDaysAllowedSelectionHaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rvAllowedDays was put at slot 8, so bindings[8] is cast to RecyclerView and
        // passed eighth among the views.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            );
        // The root in slot 0 is a NestedScrollView here. A different root element in the layout
        // would need this cast and the field type changed.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero mask means work is pending, and only bit 1 is ever set from here.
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
        // No variable ids exist for this layout, so the value is dropped and true is returned.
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
            // Nothing is bound, so zeroing the mask completes the pass and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
