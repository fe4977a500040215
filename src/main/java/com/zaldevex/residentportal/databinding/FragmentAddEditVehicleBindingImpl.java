/*
 * Binds the add/edit vehicle fragment layout to typed view references, with no variables or
 * expressions bound. The static table gives each layout id a slot, mapBindings fills a 16-slot
 * array by walking the root view, and the private constructor passes those slots to the
 * superclass. The dirty-flag word only records whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddEditVehicleBindingImpl extends FragmentAddEditVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out because mapBindings puts the root view there, so ids take slots 1 to
        // 15. A view whose id is absent from this table gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.actionBarView, 1);
                sViewsWithIds.put(R.id.clVehicleDetailsContainer, 2);
                sViewsWithIds.put(R.id.gdlLeft, 3);
                sViewsWithIds.put(R.id.gdlRight, 4);
                sViewsWithIds.put(R.id.txtNewVehicleDetails, 5);
                sViewsWithIds.put(R.id.errorBannerAddEditVehicle, 6);
                sViewsWithIds.put(R.id.edtVehicleMake, 7);
                sViewsWithIds.put(R.id.edtVehicleModel, 8);
                sViewsWithIds.put(R.id.edtVehicleBodyColor, 9);
                sViewsWithIds.put(R.id.edtVehicleYear, 10);
                sViewsWithIds.put(R.id.customSelectFuelType, 11);
                sViewsWithIds.put(R.id.edtVehiclePlateNo, 12);
                sViewsWithIds.put(R.id.customPlateState, 13);
                sViewsWithIds.put(R.id.btnSaveVehicle, 14);
                sViewsWithIds.put(R.id.flAddEditVehicleFragmentContainer, 15);
    }

    public FragmentAddEditVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must cover the highest slot used (15) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast must match the view type found at that
        // slot, so moving an id in the table above means changing the index here as well.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // Once mapping is done the root container no longer needs its tag, and setRootTag then
        // ties the root view to this binding.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // This runs last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks everything for rebinding. requestRebind is called outside the lock.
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
        // The value is not stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
