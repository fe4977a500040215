/*
 * Builds the new device card binding from an inflated view tree and runs a binding pass that has
 * nothing to bind. The public constructor has mapBindings fill a 14-slot array with the root and
 * the thirteen views listed in sViewsWithIds. The private constructor then casts each slot into
 * the superclass fields, tags the root and marks the binding dirty. Under a lock on the binding,
 * invalidateAll sets mDirtyFlags, hasPendingBindings checks it and executeBindings clears it
 * without writing to any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ComponentNewDeviceCardBindingImpl extends ComponentNewDeviceCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the thirteen ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relDevice, 1);
        sViewsWithIds.put(R.id.imgDeviceIcon, 2);
        sViewsWithIds.put(R.id.viewSeperator, 3);
        sViewsWithIds.put(R.id.animContainer, 4);
        sViewsWithIds.put(R.id.circle, 5);
        sViewsWithIds.put(R.id.imgCommunityDoor, 6);
        sViewsWithIds.put(R.id.id_button_orange, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.progressBarPdkLoader, 9);
        sViewsWithIds.put(R.id.favouriteDoorComponent, 10);
        sViewsWithIds.put(R.id.relDeviceDetails, 11);
        sViewsWithIds.put(R.id.txtDeviceName, 12);
        sViewsWithIds.put(R.id.txtDeviceStatus, 13);
    }

    public ComponentNewDeviceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentNewDeviceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order while slots follow the table. For
        // example, animContainer comes first but reads slot 4, and clRootLayout reads the root in
        // slot 0. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zaldevex.residentportal.modules.entratamation.community.phone.adapter.AnimatedCircleView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.FavouriteDoorComponent) bindings[10]
            , (com.zaldevex.residentportal.common.components.entratamation.CountDownTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[6]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Resets the root view's own tag to null after mapping.
        this.clRootLayout.setTag(null);
        // Stores this binding on the root, so later lookups of the binding for that view return
        // it.
        setRootTag(root);
        // Leaves the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones initial value.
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
        // No variables are kept: any id and value are accepted, and true is returned without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock, so hasPendingBindings turns false; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
