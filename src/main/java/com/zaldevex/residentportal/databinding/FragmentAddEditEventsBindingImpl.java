/*
 * Binds the add/edit events layout to typed view references. The static table maps 22 view ids to
 * slots 1 to 22, and mapBindings fills a 23-slot array from the inflated tree, with the root in
 * slot 0. The private constructor then hands each slot to the superclass. With no variables and no
 * observed fields, the invalidateAll, hasPendingBindings and executeBindings cycle only sets and
 * clears one dirty bit.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddEditEventsBindingImpl extends FragmentAddEditEventsBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and builds no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores a view whose id is a key here at the mapped slot, e.g.
        // R.id.edtEventTitle goes to slot 8; slots must be unique and below 23, the array size
        // passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarAddEditEvents, 1);
        sViewsWithIds.put(R.id.svAddEditEvent, 2);
        sViewsWithIds.put(R.id.clLayoutAddEditEvents, 3);
        sViewsWithIds.put(R.id.viewErrorBanner, 4);
        sViewsWithIds.put(R.id.gdlLeft, 5);
        sViewsWithIds.put(R.id.gdlRight, 6);
        sViewsWithIds.put(R.id.clAddEditEvents, 7);
        sViewsWithIds.put(R.id.edtEventTitle, 8);
        sViewsWithIds.put(R.id.segBtnAttendingNotAttending, 9);
        sViewsWithIds.put(R.id.edtLocationName, 10);
        sViewsWithIds.put(R.id.addressInputView, 11);
        sViewsWithIds.put(R.id.edtDescription, 12);
        sViewsWithIds.put(R.id.edtCapacity, 13);
        sViewsWithIds.put(R.id.segBtnSingleDayOrMultipleDays, 14);
        sViewsWithIds.put(R.id.edtDateOfEvent, 15);
        sViewsWithIds.put(R.id.edtLastDateEvent, 16);
        sViewsWithIds.put(R.id.gdlCenterInner, 17);
        sViewsWithIds.put(R.id.edtStartTime, 18);
        sViewsWithIds.put(R.id.edtEndTime, 19);
        sViewsWithIds.put(R.id.viewAddImage, 20);
        sViewsWithIds.put(R.id.btnCreateEvent, 21);
        sViewsWithIds.put(R.id.flAddEditEventContainer, 22);
    }

    /**
     * Starts at -1L, with every bit set, so the binding reports pending work before its first
     * pass; it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAddEditEventsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order: slot 0 is the root
     * ConstraintLayout and slot 21 the BaseButtonView. The 0 means there are no observed local
     * fields.
     */
    private FragmentAddEditEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.addressview.AddressInputView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.ExpandableEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.TimeComponent) bindings[19]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.TimeComponent) bindings[18]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[9]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[20]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            );
        // Clears the layout tag mapBindings read from the root, before setRootTag stores this
        // binding on it.
        this.clRootLayoutAddEditEvent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
            // Replaces all bits with 0x1; requestRebind then schedules executeBindings instead of
            // running it now.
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

        /**
         * Accepts any id, stores nothing and always returns true.
         */
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which leaves hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
