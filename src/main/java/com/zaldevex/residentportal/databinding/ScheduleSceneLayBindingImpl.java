/*
 * Concrete binding for schedule_scene_lay. A static id-to-slot table lets mapBindings gather the
 * twelve named views plus the root into a 13-slot array, and the private constructor casts those
 * slots into the parent's fields while keeping the ConstraintLayout root in a private field. With
 * no variables or observed fields, the other methods only set, test and clear a one-bit dirty flag
 * around an executeBindings that writes nothing to the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ScheduleSceneLayBindingImpl extends ScheduleSceneLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Named views take slots 1 to 12 in the order put here; slot 0 is the root, which has no
        // entry, giving the count of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchScheduleOnOff, 1);
        sViewsWithIds.put(R.id.txtLabel, 2);
        sViewsWithIds.put(R.id.customAccessStartTime, 3);
        sViewsWithIds.put(R.id.txtLabelSceneRunDays, 4);
        sViewsWithIds.put(R.id.txtRunDaysError, 5);
        sViewsWithIds.put(R.id.checkBoxSunday, 6);
        sViewsWithIds.put(R.id.checkBoxMonday, 7);
        sViewsWithIds.put(R.id.checkBoxTuesday, 8);
        sViewsWithIds.put(R.id.checkBoxWedenesday, 9);
        sViewsWithIds.put(R.id.checkBoxThursday, 10);
        sViewsWithIds.put(R.id.checkBoxFriday, 11);
        sViewsWithIds.put(R.id.checkBoxSaturday, 12);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduleSceneLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped before either constructor body runs, so every cast below reads an
        // already-filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleSceneLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: checkBoxFriday, the
        // first parameter, takes bindings[11] because R.id.checkBoxFriday was put at 11, and
        // checkBoxSunday takes bindings[6].
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[11]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[7]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[12]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[6]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[10]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[8]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[9]
            , (com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent) bindings[3]
            , (com.zaldevex.residentportal.common.components.entratamation.EMOnOffSwitch) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The parent has no field for the root, so it is kept here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, such as the initial -1 or the 0x1 set by invalidateAll, report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id gets true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
