/*
 * Maps the add/edit vehicle fragment layout onto typed view fields, binding no variables or
 * expressions. The static table places each view id in a slot, mapBindings walks the root view to
 * fill a 16-entry array, and the private constructor casts and forwards those entries to the
 * superclass. One flag word records a pending rebind: invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings zeroes it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddEditVehicleBindingSw720dpImpl extends FragmentAddEditVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings stores the root view at 0. The fifteen ids take
        // slots 1 through 15, and an id not listed gets no slot.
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

    public FragmentAddEditVehicleBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 entries hold the root at 0 and the listed ids at 1 to 15. The count must exceed every
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditVehicleBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts rely on the view type at each slot, so reordering the
        // id table requires updating these indices.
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
        // The root container's tag is dropped once mapping has read it, and setRootTag then
        // records this binding on the root view.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // This is placed last so the first rebind request comes only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 requests a full rebind. requestRebind is deliberately outside the
                // synchronized block.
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
        // The variable is discarded, and true is returned regardless of id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives bound data, so zeroing the flags is all a rebind does. After this,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
