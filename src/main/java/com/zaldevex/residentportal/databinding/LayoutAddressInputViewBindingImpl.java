/*
 * Concrete address-form binding that finds its twelve views and tracks whether a rebind is
 * pending. The static table gives each view id a slot, and mapBindings fills an array of that size
 * from the root. The constructor casts the slots into the parent's fields and keeps the root
 * scroll view privately. No variables or observable fields exist, so setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only resets the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAddressInputViewBindingImpl extends LayoutAddressInputViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the field order. For example, edtAdministrativeArea sits in
        // slot 10 but is the fifth view argument to the parent constructor, after the container
        // and the three address lines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clRootContainer, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtSelectCountry, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAddressLine1, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAddressLine2, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAddressLine3, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtDependantLocality, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtLocality, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtSortingCode, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAdministrativeArea, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAdministrativeArea, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtPostalCode, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutAddressInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is slot 0 for the root plus the eleven ids in the table. Adding a view id needs
        // both a table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAddressInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[3]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.PostalCodeEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.AddressCommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[9]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it so the binding can
        // later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work as pending. requestRebind then schedules executeBindings, which
                // resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so a pending rebind is seen
        // consistently from any thread.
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
