/*
 * Binds the scene card to an inflated view tree, with a binding pass that sets nothing.
 * mapBindings fills a 15-slot array, with the root at slot 0 and fourteen ids at slots 1 to 14.
 * The private constructor casts the slots into the superclass fields before tagging the root and
 * invalidating. Always under a lock on the binding, invalidateAll sets mDirtyFlags,
 * hasPendingBindings tests it and executeBindings zeroes it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ComponentSceneCardBindingImpl extends ComponentSceneCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot, for example txtSceneName at 1 and
        // scheduleSceneGroup at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSceneName, 1);
        sViewsWithIds.put(R.id.txtDeviceCount, 2);
        sViewsWithIds.put(R.id.txtSceneRunTime, 3);
        sViewsWithIds.put(R.id.imgSceneRun, 4);
        sViewsWithIds.put(R.id.llIcons, 5);
        sViewsWithIds.put(R.id.imgEditScene, 6);
        sViewsWithIds.put(R.id.imgUpAndDown, 7);
        sViewsWithIds.put(R.id.imgDetails, 8);
        sViewsWithIds.put(R.id.vwSeparator, 9);
        sViewsWithIds.put(R.id.imgScheduleIcon, 10);
        sViewsWithIds.put(R.id.tvSchedule, 11);
        sViewsWithIds.put(R.id.tvScheduleDetails, 12);
        sViewsWithIds.put(R.id.switchIsScheduledScene, 13);
        sViewsWithIds.put(R.id.scheduleSceneGroup, 14);
    }

    public ComponentSceneCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids, the highest being 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentSceneCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are alphabetical while slots follow the table. So imgDetails, the
        // second argument, reads slot 8, and txtSceneName reads slot 1. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[10]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.zaldevex.residentportal.common.components.entratamation.EMOnOffSwitch) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Resets the root's plain view tag to null once mapping is done.
        this.clRootLayout.setTag(null);
        // Ties this binding to the root, so looking up the binding for that view returns it.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so one executeBindings pass follows.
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
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock ends the pending status; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
