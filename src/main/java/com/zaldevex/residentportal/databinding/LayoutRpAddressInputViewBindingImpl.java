/*
 * Binds the address input layout, whose root is a NestedScrollView, to the views declared in
 * LayoutRpAddressInputViewBinding. sViewsWithIds gives each of eleven view IDs a slot from 1 to
 * 11. mapBindings fills a twelve-slot array with the root in slot 0, and the constructor passes
 * the slots to the base class. The layout has no variables or observed fields, so invalidateAll
 * sets the dirty flag and executeBindings clears it without updating any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpAddressInputViewBindingImpl extends LayoutRpAddressInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes the private constructor reads; changing
        // one without the other hands a view to the wrong field or makes its cast throw.
        sViewsWithIds.put(R.id.clRootContainer, 1);
        sViewsWithIds.put(R.id.txtSelectCountry, 2);
        sViewsWithIds.put(R.id.edtAddressLine1, 3);
        sViewsWithIds.put(R.id.edtAddressLine2, 4);
        sViewsWithIds.put(R.id.edtAddressLine3, 5);
        sViewsWithIds.put(R.id.edtDependantLocality, 6);
        sViewsWithIds.put(R.id.edtLocality, 7);
        sViewsWithIds.put(R.id.edtSortingCode, 8);
        sViewsWithIds.put(R.id.txtAdministrativeArea, 9);
        sViewsWithIds.put(R.id.edtAdministrativeArea, 10);
        sViewsWithIds.put(R.id.edtPostalCode, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutRpAddressInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the eleven mapped IDs plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRpAddressInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order: edtAdministrativeArea, the
        // fifth view parameter, takes slot 10, and txtSelectCountry, the last, takes slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[3]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[9]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag goes from all ones to 1 here; requestRebind schedules executeBindings,
                // which sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag reports pending work, including the all-ones start value held
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no expression in this layout updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
