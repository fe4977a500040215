/*
 * Binds the settings screen layout: two view ids map to slots 1 and 2 of a three-slot array whose
 * slot 0 holds the root, and the constructor casts them into the superclass fields. The settings
 * view model can be set through setVariable or its setter. It is only stored, since
 * executeBindings just clears the dirty bits under the lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvSettingsMenu, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's mapping tag so setRootTag can attach this binding to it.
        this.clRootSettingsList.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2L and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // 49 is the generated id for the view model variable; any other id falls through and
        // returns false.
        if (49 == variableId) {
            setMSettingsViewModel((com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSettingsViewModel(@Nullable com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel MSettingsViewModel) {
        // No dirty bit or property notification follows, so setting a new view model changes
        // nothing on screen through this binding.
        this.mMSettingsViewModel = MSettingsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind; it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
