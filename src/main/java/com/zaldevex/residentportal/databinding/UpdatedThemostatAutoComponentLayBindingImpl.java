/*
 * Holds the views of a thermostat layout whose root is a ScrollView as typed fields. A static
 * table maps each view id to a slot index, the public constructor has the data binding library
 * walk the inflated tree into a 32-slot array, and the private constructor casts each slot and
 * hands it to the superclass. No variables or observable fields are bound, so the dirty mask only
 * records that a binding pass is pending, and executeBindings just clears it. Construction ends by
 * tagging the root and calling invalidateAll, which schedules the first pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class UpdatedThemostatAutoComponentLayBindingImpl extends UpdatedThemostatAutoComponentLayBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is the root, so
        // the indices start at 1; for example, seekArc resolves to bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSeekArcs, 1);
        sViewsWithIds.put(R.id.seekArc, 2);
        sViewsWithIds.put(R.id.tSeekArc, 3);
        sViewsWithIds.put(R.id.tmpContol, 4);
        sViewsWithIds.put(R.id.relTempUp, 5);
        sViewsWithIds.put(R.id.imgTemperatureUp, 6);
        sViewsWithIds.put(R.id.relDiveder, 7);
        sViewsWithIds.put(R.id.relTempDown, 8);
        sViewsWithIds.put(R.id.imgTemperatureDown, 9);
        sViewsWithIds.put(R.id.roomControl, 10);
        sViewsWithIds.put(R.id.rlHeatBtn, 11);
        sViewsWithIds.put(R.id.imgHeat, 12);
        sViewsWithIds.put(R.id.txtHeat, 13);
        sViewsWithIds.put(R.id.rlCoolBtn, 14);
        sViewsWithIds.put(R.id.imgCool, 15);
        sViewsWithIds.put(R.id.txtCool, 16);
        sViewsWithIds.put(R.id.rlAutoBtn, 17);
        sViewsWithIds.put(R.id.imgAuto, 18);
        sViewsWithIds.put(R.id.txtAuto, 19);
        sViewsWithIds.put(R.id.rlOffBtn, 20);
        sViewsWithIds.put(R.id.txtOff, 21);
        sViewsWithIds.put(R.id.llCurrentTempValues, 22);
        sViewsWithIds.put(R.id.txtOutdoorTemp, 23);
        sViewsWithIds.put(R.id.txtIndoorHumidity, 24);
        sViewsWithIds.put(R.id.linearThermoStatus, 25);
        sViewsWithIds.put(R.id.txtSeekbarTemperature, 26);
        sViewsWithIds.put(R.id.txtThemostatCurrentTemp, 27);
        sViewsWithIds.put(R.id.textFieldFanMode, 28);
        sViewsWithIds.put(R.id.imgMode, 29);
        sViewsWithIds.put(R.id.imgFan, 30);
        sViewsWithIds.put(R.id.txtOffMode, 31);
    }
    /**
     * Holds bindings[0], the layout root. It is kept here because the superclass has no field for
     * the root.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public UpdatedThemostatAutoComponentLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: slot 0 for the root plus 31 ids in the table. Adding an id to the
        // table means raising this count, or the lookup would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private UpdatedThemostatAutoComponentLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // parameter order, not slot order. For example, the second argument reads bindings[18]
        // because the table maps imgAuto to 18. A table entry and a cast that disagree on a view's
        // type raise ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaldevex.residentportal.common.components.entratamation.CircularSeekbarComponent) bindings[2]
            , (com.zaldevex.residentportal.common.components.entratamation.ThermostatSeekbarComponent) bindings[3]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftIcon) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout put on the root, so setRootTag can link this binding to root
        // for later lookups.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty mask and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the mask to exactly bit 0. The lock guards
                // the mask, which hasPendingBindings and executeBindings also touch.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending, including the all-ones starting value.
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
        // With zero observable fields registered, no change notification can reach here, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the mask, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
