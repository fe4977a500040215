/*
 * Builds the concrete binding for the occupants list item. It locates each view with an id in an
 * inflated tree and passes them to the abstract base in the order the base constructor expects.
 * The layout has no variables or observable fields, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, and that pass clears the flag
 * without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemOccupantsListItemsBindingImpl extends ItemOccupantsListItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the seven ids take slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightItemRenterInsurances, 1);
        sViewsWithIds.put(R.id.gdlLeftItemRenterInsurance, 2);
        sViewsWithIds.put(R.id.txtFirstNameItemRenterInsurance, 3);
        sViewsWithIds.put(R.id.txtCarrierItemRenterInsurance, 4);
        sViewsWithIds.put(R.id.txtUserPolicy, 5);
        sViewsWithIds.put(R.id.imgCoverageItemRenterInsurance, 6);
        sViewsWithIds.put(R.id.viewDividerOccupantItem, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOccupantsListItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root plus seven ids. mapBindings walks the tree once and puts
        // each view at the slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOccupantsListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above. For example, gdlLeftItemRenterInsurance is put in
        // slot 2, so it is read from bindings[2] as the first view argument; a mismatch would cast
        // the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then records this binding on the root view so that
        // later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all fields are set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and it stands for the whole layout. The field's
                // initial all-ones value already counts as pending before this call narrows it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and the call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views. Resetting the flag to 0 is what makes
        // hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
