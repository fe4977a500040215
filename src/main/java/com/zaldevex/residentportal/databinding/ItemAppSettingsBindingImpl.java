/*
 * Concrete binding for item_app_settings that maps the inflated hierarchy into the inherited view
 * fields. It schedules a first rebind through the ViewDataBinding dirty-flag cycle. setVariable
 * routes the numeric ids 49 and 48 to the view-model and menu setters. Those setters store the
 * reference only, and executeBindings just clears the dirty flags, so no variable value is written
 * to a view here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAppSettingsBindingImpl extends ItemAppSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title takes slot 3, subtitle 4 and icon 5; the casts in the private constructor must use
        // these same indexes, or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlContainerLeft, 1);
        sViewsWithIds.put(R.id.gdlContainerRight, 2);
        sViewsWithIds.put(R.id.txtSettingTitle, 3);
        sViewsWithIds.put(R.id.txtSettingSubtitle, 4);
        sViewsWithIds.put(R.id.imgvSettingIcon, 5);
    }

    public ItemAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        // clItemAppSetting is bindings[0], the root itself, so this clears the root's tag after
        // mapping.
        this.clItemAppSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which is nonzero, so hasPendingBindings is true until the
                // next executeBindings.
                mDirtyFlags = 0x4L;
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
        // Example: setVariable(49, vm) stores vm through setMSettingsViewModel and returns true,
        // while setVariable(7, x) touches neither field and returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (49 == variableId) {
            setMSettingsViewModel((com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel) variable);
        }
        else if (48 == variableId) {
            setMSecondaryMenu((com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSettingsViewModel(@Nullable com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel MSettingsViewModel) {
        // Only the field is written; mDirtyFlags and the rebind request stay as they are.
        this.mMSettingsViewModel = MSettingsViewModel;
    }
    @Override
    public void setMSecondaryMenu(@Nullable com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu MSecondaryMenu) {
        this.mMSecondaryMenu = MSecondaryMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
