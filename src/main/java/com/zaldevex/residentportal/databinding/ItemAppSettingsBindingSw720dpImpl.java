/*
 * Another ItemAppSettingsBinding implementation with the same slot table as the sw600dp one:
 * guidelines at 1 and 2, icon at 3, title at 4, subtitle at 5. The public constructor maps the
 * root once. The private one casts the slots, clears the root tag, stores the binding on the root
 * and calls invalidateAll. Variables set through setVariable or the setters are kept in the
 * inherited fields. executeBindings only zeroes the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAppSettingsBindingSw720dpImpl extends ItemAppSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide the indexes read in the private constructor; for example
        // imgvSettingIcon is under 3, so bindings[3] becomes the icon field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlContainerLeft, 1);
        sViewsWithIds.put(R.id.gdlContainerRight, 2);
        sViewsWithIds.put(R.id.imgvSettingIcon, 3);
        sViewsWithIds.put(R.id.txtSettingTitle, 4);
        sViewsWithIds.put(R.id.txtSettingSubtitle, 5);
    }

    public ItemAppSettingsBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppSettingsBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            );
        // clItemAppSetting is the root view at slot 0; its tag is cleared after the views have
        // been collected.
        this.clItemAppSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x4, marks a rebind as pending for hasPendingBindings.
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
        // Unknown ids leave both variables unchanged and make the call return false; an object of
        // the wrong type for 49 or 48 fails at the cast.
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
        // Only the field changes; no rebind is scheduled.
        this.mMSettingsViewModel = MSettingsViewModel;
    }
    @Override
    public void setMSecondaryMenu(@Nullable com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu MSecondaryMenu) {
        this.mMSecondaryMenu = MSecondaryMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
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
