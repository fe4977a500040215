/*
 * Concrete binding for the screening form layout. One pass over the tree fills twelve slots: slot
 * 0 from the root's tag and slots 1 to 11 by resource id. The slots are then passed by position to
 * the parent constructor. The layout has no includes, variables or observed fields, so the dirty
 * flag holds one bit and a binding pass only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class OfacScreeningFormViewBindingImpl extends OfacScreeningFormViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Each id maps to the slot its view fills; for example, edtFirstNameOFAC goes to slot 6,
        // which the private constructor casts to CommonEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nssOFACScreening, 1);
        sViewsWithIds.put(R.id.clChildRootOFACScreening, 2);
        sViewsWithIds.put(R.id.txtCardHolderInfo, 3);
        sViewsWithIds.put(R.id.chkSameAsProfileInfo, 4);
        sViewsWithIds.put(R.id.infoBannerOFAC, 5);
        sViewsWithIds.put(R.id.edtFirstNameOFAC, 6);
        sViewsWithIds.put(R.id.edtMiddleNameOFAC, 7);
        sViewsWithIds.put(R.id.chkMiddleNameOFAC, 8);
        sViewsWithIds.put(R.id.edtLastNameOFAC, 9);
        sViewsWithIds.put(R.id.edtBirthDateOFAC, 10);
        sViewsWithIds.put(R.id.addressInputOFACView, 11);
    }

    public OfacScreeningFormViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: index 0 is the root and 1 to 11 come from the id table, so this size
        // must grow with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OfacScreeningFormViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.addressview.AddressInputView) bindings[11]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[8]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.ItemInformationBanner) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
            );
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.clRootOFACScreening.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit and schedules a pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only resets the bit that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
