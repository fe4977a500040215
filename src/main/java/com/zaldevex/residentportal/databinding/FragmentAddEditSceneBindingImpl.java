/*
 * Binds the add/edit scene fragment layout to typed view fields, and keeps its two included
 * sub-layout bindings in step with it. The static tables give each view a slot in a 13-entry
 * array. The constructor fills that array from the inflated tree and hands the slots to the
 * superclass fields. One dirty-flag word holds a bit for each include plus a bit for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both includes, because this layout has no expressions of its own.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddEditSceneBindingImpl extends FragmentAddEditSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 is the slot count also passed to mapBindings. Slot 0 is the root and slot 1 is
        // the LinearLayout that hosts an include. Slots 2 and 3 are the included bindings, and
        // slots 4 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include placed directly under slot 0, the root, is bound from layout_delete_view and
        // stored in slot 2, which becomes incDeleteView.
        sIncludes.setIncludes(0, 
            new String[] {"layout_delete_view"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_delete_view});
        // The include nested inside slot 1, the LinearLayout, is bound from schedule_scene_lay and
        // stored in slot 3, which becomes incScheduleSceneLayout.
        sIncludes.setIncludes(1, 
            new String[] {"schedule_scene_lay"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.schedule_scene_lay});
        // Each view id gets a fixed slot here. The constructor's casts must read the same slot
        // numbers, for example btnSaveScene at slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flGetDeviceList, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.nsvLayout, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtSceneName, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtDeviceListingError, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.listEditSceneList, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewDivider, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSaveScene, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSceneCancel, 12);
    }

    public FragmentAddEditSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes. They are field ids 0 and
        // 1 in onFieldChange. The casts follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (com.zaldevex.residentportal.common.components.entratamation.EntratamationCommonEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.ScheduleSceneLayBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Registers both includes as children of this binding, so their rebinding is driven from
        // here.
        setContainedBinding(this.incDeleteView);
        setContainedBinding(this.incScheduleSceneLayout);
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found them another way. Their
        // view tags are cleared once mapping is done.
        this.llDevicesList.setTag(null);
        this.sceneRootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 2 (0x4) replaces any include bits already set.
                // Any non-zero value still reports pending work.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so each must be invalidated separately.
        incDeleteView.invalidateAll();
        incScheduleSceneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's own flags are set or if either include still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDeleteView.hasPendingBindings()) {
            return true;
        }
        if (incScheduleSceneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any lifecycle-aware data they observe follows this
        // fragment's lifecycle.
        incDeleteView.setLifecycleOwner(lifecycleOwner);
        incScheduleSceneLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the scheduled-scene include and 1 is the delete include. Any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncScheduleSceneLayout((com.zaldevex.residentportal.databinding.ScheduleSceneLayBinding) object, fieldId);
            case 1 :
                return onChangeIncDeleteView((com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncScheduleSceneLayout(com.zaldevex.residentportal.databinding.ScheduleSceneLayBinding IncScheduleSceneLayout, int fieldId) {
        // Only fieldId 0, meaning the include as a whole changed, counts. For example, a change to
        // the scheduled include with fieldId 0 sets bit 0x1 and returns true. Any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncDeleteView(com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding IncDeleteView, int fieldId) {
        // Same rule as above, but it sets bit 0x2 for the delete include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. With no expressions of its own, the only work left is
            // running the includes' bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incDeleteView);
        executeBindingsOn(incScheduleSceneLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist, yet every id, known or not, is reported as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incScheduleSceneLayout
        flag 1 (0x2L): incDeleteView
        flag 2 (0x4L): null
    flag mapping end*/
}
