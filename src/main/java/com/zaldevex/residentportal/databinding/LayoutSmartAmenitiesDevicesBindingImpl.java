/*
 * Concrete binding for the smart amenities device list layout. It maps five view ids plus the root
 * into a six-slot array, casts each slot into the parent's fields, and keeps a dirty-flag word
 * under a lock on this. With no variables, a single bit, 0x1, marks invalidation, and
 * executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutSmartAmenitiesDevicesBindingImpl extends LayoutSmartAmenitiesDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root ConstraintLayout takes slot 0, so the listed views start at 1; the highest
        // slot, 5, plus one gives the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.smartAmentiesActionBarView, 1);
        sViewsWithIds.put(R.id.relCynefen, 2);
        sViewsWithIds.put(R.id.listSmartAmentiesDevices, 3);
        sViewsWithIds.put(R.id.flSmartAmenityDeviceList, 4);
        sViewsWithIds.put(R.id.txtDeviceListStatus, 5);
    }

    public LayoutSmartAmenitiesDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSmartAmenitiesDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root had a binding tag to clear; setRootTag then stores this binding on it so
        // it can be found from the view.
        this.clRootLayoutSmartAmenities.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, since there is no variable to track separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, and true comes back for every
        // id.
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
            // Clearing the flags is all this pass does; hasPendingBindings then reports false
            // until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
