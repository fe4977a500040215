/*
 * Connects the views of the amenity-service add/edit fragment layout to typed fields, with no
 * bound variables and no expressions. A static table maps thirteen view ids to slots in the array
 * that mapBindings fills. The constructor casts those slots into the superclass fields and then
 * marks everything dirty. The dirty flag is the only state and is guarded by this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNewAddEditAmenityServiceBindingImpl extends FragmentNewAddEditAmenityServiceBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. Slot 0 is absent from this table; the
        // constructor reads it as the parent ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abNewAmenityReservation, 1);
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.csTabbedLayout, 3);
        sViewsWithIds.put(R.id.incAmenityReservationErrorBanner, 4);
        sViewsWithIds.put(R.id.txtTitleHeaderSelectDesireDate, 5);
        sViewsWithIds.put(R.id.txtAmenityReservationMessage, 6);
        sViewsWithIds.put(R.id.constraintLayoutAmenityAvailableTime, 7);
        sViewsWithIds.put(R.id.txtAvailability, 8);
        sViewsWithIds.put(R.id.llAvailabilityContainer, 9);
        sViewsWithIds.put(R.id.scheduleView, 10);
        sViewsWithIds.put(R.id.verticalCalendarView, 11);
        sViewsWithIds.put(R.id.previousAndNextComponentNewAmenityReservation, 12);
        sViewsWithIds.put(R.id.flLoaderContainerAvailabilityList, 13);
    }

    public FragmentNewAddEditAmenityServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the thirteen mapped ids plus slot 0. If the layout lacks one of these
        // ids, mapBindings leaves that slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewAddEditAmenityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 1
        // goes first as the ActionBarView, slot 0 goes second as the ConstraintLayout, and so on.
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.stepper.CustomStepperView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.PreviousAndNextComponent) bindings[12]
            , (com.zaldevex.residentportal.common.components.ScheduleComponent) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.calendarview.calendar.view.VerticalCalendarView) bindings[11]
            );
        // Clears the tag left on the parent layout once the views have been mapped.
        this.clParentAddEditPropertyService.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the dirty flag ends at 0x1 instead of all bits
        // set, and a first rebind is requested.
        invalidateAll();
    }

    /**
     * Any non-zero value makes hasPendingBindings report true until executeBindings runs.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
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
