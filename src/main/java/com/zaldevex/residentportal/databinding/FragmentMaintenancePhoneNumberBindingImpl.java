/*
 * Connects the fragment_maintenance_phone_number layout. It maps nine views from the inflated tree
 * by position and passes eight of them to the base class. The root ConstraintLayout is kept
 * privately as mboundView0, and a first pass is queued. The layout has no expressions or
 * listeners, so setMBinder only stores the fragment and executeBindings only clears the dirty
 * flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenancePhoneNumberBindingImpl extends FragmentMaintenancePhoneNumberBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 8. Slot 0 is the root, which the constructor reads without an id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvCustomLabel, 1);
        sViewsWithIds.put(R.id.txtCustomText, 2);
        sViewsWithIds.put(R.id.clRootContainer, 3);
        sViewsWithIds.put(R.id.txtTabHeading, 4);
        sViewsWithIds.put(R.id.viewBottomLine, 5);
        sViewsWithIds.put(R.id.rvPhoneNumberList, 6);
        sViewsWithIds.put(R.id.txtEmptyResponse, 7);
        sViewsWithIds.put(R.id.flLoaderContainerMaintenancePhoneNumber, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaintenancePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 covers slots 0 to 8, one more than the past-maintenance bindings need.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenancePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root is cast from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks one pending pass for hasPendingBindings.
                mDirtyFlags = 0x2L;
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
        // Variable id 45 carries the PhoneNumberFragment; any other id returns false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.PhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.PhoneNumberFragment MBinder) {
        // No dirty bit is set and no rebind is requested, because no view reads the binder.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
