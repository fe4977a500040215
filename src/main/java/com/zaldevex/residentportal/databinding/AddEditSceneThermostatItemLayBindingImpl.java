/*
 * Concrete binding for the thermostat item layout: it resolves the layout's views by id once,
 * hands them to the abstract parent in its constructor, and keeps a dirty flag. The layout
 * declares no variables and no observed fields, so setVariable, onFieldChange and executeBindings
 * do no view work. The flag only records that a rebind was requested until executeBindings resets
 * it. invalidateAll, hasPendingBindings and executeBindings all touch the flag inside
 * synchronized(this), so their reads and writes stay consistent across threads.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class AddEditSceneThermostatItemLayBindingImpl extends AddEditSceneThermostatItemLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so numbering starts at 1 and the array needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxThermostat, 1);
        sViewsWithIds.put(R.id.imgTemperatureDown, 2);
        sViewsWithIds.put(R.id.txtTemperature, 3);
        sViewsWithIds.put(R.id.imgTemperatureUp, 4);
        sViewsWithIds.put(R.id.imgDetails, 5);
        sViewsWithIds.put(R.id.imgCool, 6);
        sViewsWithIds.put(R.id.imgHeat, 7);
        sViewsWithIds.put(R.id.imgOff, 8);
    }

    public AddEditSceneThermostatItemLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and puts each view listed in sViewsWithIds
        // at its mapped index; the private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddEditSceneThermostatItemLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, and each cast index must agree with
        // sViewsWithIds; for example imgCool is mapped to 6, so bindings[6] is passed in the
        // imgCool position.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[7]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        // Clears any tag the layout left on the root view before setRootTag stores this binding
        // there.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so executeBindings runs at least once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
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
            // Returns true for every variableId, and the value passed in is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work, since this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
