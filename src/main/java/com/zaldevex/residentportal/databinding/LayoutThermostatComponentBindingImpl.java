/*
 * Concrete thermostat binding: mapBindings walks the view tree into a 12-slot array, root in slot
 * 0 and the eleven ids below in slots 1 to 11, and the private constructor casts each slot and
 * passes it to the parent in its parameter order. mDirtyFlags, guarded by the instance lock, is
 * set to 0x1 by invalidateAll and cleared by executeBindings, which binds nothing since the layout
 * has no variables or expressions.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutThermostatComponentBindingImpl extends LayoutThermostatComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.imgCool maps to slot 9, which the constructor casts to
        // BaseCircularComponent for the parent's imgCool.
        sViewsWithIds.put(R.id.txtThermostatName, 1);
        sViewsWithIds.put(R.id.imgTemperatureDown, 2);
        sViewsWithIds.put(R.id.txtTemperature, 3);
        sViewsWithIds.put(R.id.txtDegree, 4);
        sViewsWithIds.put(R.id.imgTemperatureUp, 5);
        sViewsWithIds.put(R.id.imgDetails, 6);
        sViewsWithIds.put(R.id.txtStatus, 7);
        sViewsWithIds.put(R.id.clSubLayout, 8);
        sViewsWithIds.put(R.id.imgCool, 9);
        sViewsWithIds.put(R.id.imgHeat, 10);
        sViewsWithIds.put(R.id.imgOff, 11);
    }

    public LayoutThermostatComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutThermostatComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[10]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag after mapping, and setRootTag records this binding on the root
        // view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses the single flag bit 0x1, where the text field bindings use 0x2.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags, including right after
            // construction.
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
        // Always false: with a local field count of 0 there are no observed fields to react to.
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
