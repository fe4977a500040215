/*
 * Concrete binding for the property service layout. It has no includes, no variables and no
 * observed fields, so it only maps ten views into an array, hands them to the parent constructor,
 * and keeps a single dirty bit that is set on invalidation and cleared when a pass runs.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddEditPropertyServiceBindingImpl extends FragmentAddEditPropertyServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so every view is either the tagged root or found by
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is written to its slot, and slot 0 is left for the root. For example,
        // R.id.weeklyServiceView goes to slot 7, which the constructor casts to
        // WeeklyOrWeekOfTheMonthPropertyServiceComponent.
        sViewsWithIds.put(R.id.abAddEditPorpertyService, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.incErrorBanner, 4);
        sViewsWithIds.put(R.id.scheduleView, 5);
        sViewsWithIds.put(R.id.oneTimeServiceCalendarView, 6);
        sViewsWithIds.put(R.id.weeklyServiceView, 7);
        sViewsWithIds.put(R.id.addOrUpdateServiceView, 8);
        sViewsWithIds.put(R.id.flAddEditPropertyServices, 9);
    }

    public FragmentAddEditPropertyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditPropertyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. bindings[0] is the root, passed as
        // clParentAddEditPropertyService.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.AddOrUpdateServiceConfirmationBarComponent) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.calendarview.view.CalendarListView) bindings[6]
            , (com.zaldevex.residentportal.common.components.ScheduleComponent) bindings[5]
            , (com.zaldevex.residentportal.common.components.propertyserviceview.view.WeeklyOrWeekOfTheMonthPropertyServiceComponent) bindings[7]
            );
        // Clears the root's lookup tag after mapping, so getTag on it returns null.
        this.clParentAddEditPropertyService.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules one pass, which here only resets the flags.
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
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever requests a rebind.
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
