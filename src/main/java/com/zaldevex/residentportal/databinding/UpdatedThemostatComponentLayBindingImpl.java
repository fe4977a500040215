/*
 * Concrete binding for the thermostat layout rooted at a ConstraintLayout. A static table maps 20
 * view ids to slots 1 to 20, mapBindings fills a 21-slot array from the inflated tree, and the
 * private constructor casts each slot into the superclass fields, keeping slot 0 as the root.
 * Nothing is bound, so the dirty mask only marks a pending pass: invalidateAll sets it at the end
 * of construction and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class UpdatedThemostatComponentLayBindingImpl extends UpdatedThemostatComponentLayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are local to this table. seekArc is slot 1 here but slot 2 in the
        // ScrollView variant.
        sViewsWithIds.put(R.id.seekArc, 1);
        sViewsWithIds.put(R.id.tmpContol, 2);
        sViewsWithIds.put(R.id.relTempUp, 3);
        sViewsWithIds.put(R.id.imgTemperatureUp, 4);
        sViewsWithIds.put(R.id.relDiveder, 5);
        sViewsWithIds.put(R.id.relTempDown, 6);
        sViewsWithIds.put(R.id.imgTemperatureDown, 7);
        sViewsWithIds.put(R.id.roomControl, 8);
        sViewsWithIds.put(R.id.rlHeatBtn, 9);
        sViewsWithIds.put(R.id.imgHeat, 10);
        sViewsWithIds.put(R.id.txtHeat, 11);
        sViewsWithIds.put(R.id.rlCoolBtn, 12);
        sViewsWithIds.put(R.id.imgCool, 13);
        sViewsWithIds.put(R.id.txtCool, 14);
        sViewsWithIds.put(R.id.rlOffBtn, 15);
        sViewsWithIds.put(R.id.txtOff, 16);
        sViewsWithIds.put(R.id.linearThermoStatus, 17);
        sViewsWithIds.put(R.id.txtThemostattStatus, 18);
        sViewsWithIds.put(R.id.txtSeekbarTemperature, 19);
        sViewsWithIds.put(R.id.txtThemostatCurrentTemp, 20);
    }
    /**
     * Holds bindings[0], the layout root, which has no field in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public UpdatedThemostatComponentLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: one for the root plus the 20 ids in the table. A new entry needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UpdatedThemostatComponentLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Casts follow the superclass parameter order; for example, the
        // first argument reads bindings[13] because the table maps imgCool to 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.entratamation.CircularSeekbarComponent) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root so setRootTag can store this binding there instead.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; assigning it under the lock resets the whole mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones starting value, means a pass is still owed.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind, so it only clears the mask under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
