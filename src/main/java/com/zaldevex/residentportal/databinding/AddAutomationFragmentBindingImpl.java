/*
 * Concrete binding for the add-automation layout. The constructor collects the views by id, passes
 * seven of them to the parent and keeps the outer root ConstraintLayout privately as mboundView0.
 * With no variables or observable fields, the rebind cycle merely raises and clears a single dirty
 * bit.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class AddAutomationFragmentBindingImpl extends AddAutomationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index order here sets the bindings array layout that the constructor's casts rely on;
        // index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.flGetDeviceList, 2);
        sViewsWithIds.put(R.id.nsvLayout, 3);
        sViewsWithIds.put(R.id.imageViewDownIcon, 4);
        sViewsWithIds.put(R.id.txtViewTitle, 5);
        sViewsWithIds.put(R.id.btnScenes, 6);
        sViewsWithIds.put(R.id.btnTriggerAutoMation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddAutomationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddAutomationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[6]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root's tag before setRootTag swaps it for this binding, so the view can be
        // traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id without storing anything, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed; with a local field count of 0, no
        // field is ever observed.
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
