/*
 * Wires a dimmer row layout to its binding fields: the static table assigns each identified view a
 * slot, mapBindings fills a six-slot array from the inflated view tree, and the private
 * constructor hands those slots to the parent as typed views. There are no variables or observed
 * fields, so the dirty flags only record that a rebind was requested, and executeBindings clears
 * them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DimmerControlListItemBindingImpl extends DimmerControlListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll first
     * runs; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the layout root, so the identified views take slots 1 to 5, which matches the
        // count of 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDimmer, 1);
        sViewsWithIds.put(R.id.txtDimmerName, 2);
        sViewsWithIds.put(R.id.txtLightName, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.txtPercentage, 5);
    }

    public DimmerControlListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DimmerControlListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.clRooLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because no variable or observed field exists that could mark
            // anything else dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
