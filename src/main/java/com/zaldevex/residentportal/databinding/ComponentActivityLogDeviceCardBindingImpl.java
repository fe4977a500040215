/*
 * Fills the device card binding: a static table gives each view id a slot in the array that
 * mapBindings builds from the root, and the constructor casts those slots into the parent's
 * fields. Slot 0 is the root, clLogRooLayout, and slots 1 to 8 follow the table. The layout has no
 * variables or observable fields, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public class ComponentActivityLogDeviceCardBindingImpl extends ComponentActivityLogDeviceCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 1);
        sViewsWithIds.put(R.id.imgCustomIcon, 2);
        sViewsWithIds.put(R.id.txtDeviceName, 3);
        sViewsWithIds.put(R.id.txtDeviceAttemptStatus, 4);
        sViewsWithIds.put(R.id.txtTimeStamp, 5);
        sViewsWithIds.put(R.id.txtStatusAndUserName, 6);
        sViewsWithIds.put(R.id.txtDetails, 7);
        sViewsWithIds.put(R.id.viewLineActivityLog, 8);
    }

    public ComponentActivityLogDeviceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentActivityLogDeviceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: txtDetails comes fourth yet reads bindings[7], the
        // slot of R.id.txtDetails; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (BaseCircularComponent) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        // Clears the root's tag once the view is found, then records this binding on the root.
        this.clLogRooLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and schedules a rebind, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // The layout has no variables, so every id is ignored and true is returned.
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
            // A rebind only resets the flag; no card view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll sets it to 0x1 before any other call
     * can see it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
