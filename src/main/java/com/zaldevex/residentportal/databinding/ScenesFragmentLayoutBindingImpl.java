/*
 * Concrete binding for scenes_fragment_layout. A static table maps each view id to a slot,
 * mapBindings fills an 11-slot array from the inflated tree, and the private constructor casts
 * each slot into the matching field of the parent class. The layout has no variables or observed
 * fields, so the dirty-flag methods only set, test and clear a single pending-rebind bit, and
 * executeBindings sets no view values.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ScenesFragmentLayoutBindingImpl extends ScenesFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the ten ids take slots 1 to 10 and mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sceneContainer, 1);
        sViewsWithIds.put(R.id.btnAddScene, 2);
        sViewsWithIds.put(R.id.rvScenesList, 3);
        sViewsWithIds.put(R.id.btnReorderScene, 4);
        sViewsWithIds.put(R.id.btnSaveSceneOrder, 5);
        sViewsWithIds.put(R.id.txtCancelReordering, 6);
        sViewsWithIds.put(R.id.rvAutomationList, 7);
        sViewsWithIds.put(R.id.btnReorderAutomation, 8);
        sViewsWithIds.put(R.id.btnSaveAutomationOrder, 9);
        sViewsWithIds.put(R.id.flGetScenesList, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ScenesFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and places each view in the slot the table gives its id,
        // so the private constructor can cast without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScenesFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order, so each cast picks its slot by id: btnAddScene
        // was put at 2, so bindings[2] becomes btnAddScene, and bindings[0], the root, becomes
        // clRootLayout.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then ties the root view to
        // this binding.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first, empty binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for later rather than running it on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables declared, every id is answered with true and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
