/*
 * Binds the general-info section layout by mapping the inflated view tree into a slot array and
 * handing the eight named views to the superclass. It then tags the root and schedules a first
 * binding pass. The fragment can be stored through setVariable or its setter, but executeBindings
 * here only clears the dirty flags and updates no view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment;

public class LayoutMaintenanceRequestGeneralInfoBindingImpl extends LayoutMaintenanceRequestGeneralInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. Each id gets the slot index where mapBindings stores
        // that view, and slot 0 is kept for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlCentert, 1);
        sViewsWithIds.put(R.id.txtGeneralInfoLabel, 2);
        sViewsWithIds.put(R.id.viewContactPreference, 3);
        sViewsWithIds.put(R.id.viewPetSegment, 4);
        sViewsWithIds.put(R.id.viewEntryNote, 5);
        sViewsWithIds.put(R.id.viewIAgree, 6);
        sViewsWithIds.put(R.id.txtDoYouAgree, 7);
        sViewsWithIds.put(R.id.viewYesNoSegment, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMaintenanceRequestGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0 plus the eight mapped ids; the private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMaintenanceRequestGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked, so onFieldChange always
        // returns false. The casts follow the superclass parameter order, so slot 7 is passed
        // second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseDropDown) bindings[3]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[6]
            , (com.zaldevex.residentportal.common.components.SegmentComponent) bindings[4]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit, so hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is handled; any other id stores nothing and returns false.
        if (12 == variableId) {
            setBinderMaintenanceRequestTablet((AddEditMaintenanceRequestTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinderMaintenanceRequestTablet(@Nullable AddEditMaintenanceRequestTabletFragment BinderMaintenanceRequestTablet) {
        // Stores the fragment without setting a flag or requesting a rebind.
        this.mBinderMaintenanceRequestTablet = BinderMaintenanceRequestTablet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
