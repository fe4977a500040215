/*
 * Concrete binding for the scrolling door panel. The constructor maps views into a six-slot array
 * by id, passes them to the parent constructor in its parameter order, clears the root's layout
 * tag, tags the root with this binding and then requests a rebind. No expression is evaluated, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ComponentDoorLockListGuestsBindingImpl extends ComponentDoorLockListGuestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, which is found by its tag; these ids fill slots 1 to 5 in
        // order.
        sViewsWithIds.put(R.id.txtInteriorDoors, 1);
        sViewsWithIds.put(R.id.txtInteriorDoorCode, 2);
        sViewsWithIds.put(R.id.rvInteriodDoorList, 3);
        sViewsWithIds.put(R.id.vwDoorSeparatorBottom, 4);
        sViewsWithIds.put(R.id.chkTextDoorCodeToUser, 5);
    }

    public ComponentDoorLockListGuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentDoorLockListGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, the
        // check box comes from slot 5 and the scroll view root from slot 0.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the layout tag that mapBindings read, before setRootTag stores this binding on
        // the root.
        this.sceneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind is due. requestRebind then
                // schedules executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same monitor that invalidateAll and hasPendingBindings
            // use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
