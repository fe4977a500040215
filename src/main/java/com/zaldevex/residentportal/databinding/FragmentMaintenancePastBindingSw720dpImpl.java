/*
 * Connects the sw720dp variant of the past-maintenance layout. Its view slots and behaviour match
 * the sw600dp variant: the request button is found by id in slot 7, and no listener is attached.
 * The constructor passes the eight views to FragmentMaintenancePastBinding and queues one pass.
 * setMBinder keeps the fragment only so getMBinder can return it, and executeBindings just clears
 * the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenancePastBindingSw720dpImpl extends FragmentMaintenancePastBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7. Slot 0 is the root layout, which the constructor reads without an
     * id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.nsvCustomLabel, 3);
        sViewsWithIds.put(R.id.txtCustomText, 4);
        sViewsWithIds.put(R.id.rvMaintenance, 5);
        sViewsWithIds.put(R.id.txtNoOpenRequest, 6);
        sViewsWithIds.put(R.id.btnRequestMaintenance, 7);
    }

    public FragmentMaintenancePastBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given size 8 so that slot 7 (the button) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenancePastBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag after mapping; no other view needs its tag cleared.
        this.clOpenMaintenanceFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, so exactly one pending pass is signalled.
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
        // Only variable id 45 is accepted. A wrong object type for it fails at the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment MBinder) {
        // Only stores the reference; the views are not affected.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero is all the pass does, since nothing in this layout depends on the
        // binder.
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
