/*
 * Binds the server-down layout to its views. A static table gives seven view ids fixed slots in an
 * eight-slot array, which mapBindings fills from the inflated root. The private constructor passes
 * those slots, cast to their types, to the superclass. The one variable, the fragment set through
 * setVariable or setMBinder, is stored but never read by executeBindings, which only clears the
 * dirty bits. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock
 * on this.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServerdownBindingImpl extends FragmentServerdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionbarServerDown, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgSettingGear, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtDownForMaintenanceLabel, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtDownForMaintenanceDetails, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackToHome, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x2L; any non-zero value means a rebind is owed.
     */
    private long mDirtyFlags = -1L;

    public FragmentServerdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServerdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root's mapping tag is cleared before setRootTag stores this binding on the root, so
        // a later bind on the same view finds this object.
        this.clMaintenanceDisable.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction even though no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 45 is the generated id of this layout's only variable; any other id returns false,
        // telling the caller the variable does not belong here.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment MBinder) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings pushes nothing from it into views.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
