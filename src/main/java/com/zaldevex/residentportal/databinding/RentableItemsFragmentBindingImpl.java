/*
 * Builds the rentable items binding from an inflated root. mapBindings fills five slots; the
 * constructor casts them into the parent's fields, tags the root, and marks the binding dirty
 * before requesting a rebind. There are no variables or watched fields, so executeBindings only
 * resets the dirty word.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class RentableItemsFragmentBindingImpl extends RentableItemsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 because slot 0 is the root, which gives the count of 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.txtCustomText, 1);
        sViewsWithIds.put(R.id.rvRentedItemsList, 2);
        sViewsWithIds.put(R.id.txtNoRentedItems, 3);
        sViewsWithIds.put(R.id.flLoaderContainerRentableItems, 4);
    }

    public RentableItemsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RentableItemsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot table: slot 4 is the loader FrameLayout and slot 1 is
        // txtCustomText. Pairing a slot with a view of another class fails with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
            );
        // Removes the layout tag from the root once the root has been read into slot 0; setRootTag
        // then attaches this binding to the root view.
        this.clRootContainer.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered and so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
