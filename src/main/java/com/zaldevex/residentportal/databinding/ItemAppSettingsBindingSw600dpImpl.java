/*
 * A second concrete ItemAppSettingsBinding whose slot table differs from the default
 * implementation by placing the icon before the two text views. Construction scans the root into
 * six slots and casts them into the inherited fields. It then registers the binding on the root
 * and requests a first rebind. The two variables arrive through setVariable or the setters and are
 * stored only. executeBindings resets the dirty flags without writing to any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAppSettingsBindingSw600dpImpl extends ItemAppSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Icon takes slot 3, title 4 and subtitle 5, so below bindings[3] is the BaseImageView and
        // bindings[5] is passed as the subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlContainerLeft, 1);
        sViewsWithIds.put(R.id.gdlContainerRight, 2);
        sViewsWithIds.put(R.id.imgvSettingIcon, 3);
        sViewsWithIds.put(R.id.txtSettingTitle, 4);
        sViewsWithIds.put(R.id.txtSettingSubtitle, 5);
    }

    public ItemAppSettingsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: index 0 for the root and 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppSettingsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            );
        // The root is bindings[0], cast to clItemAppSetting, so this clears the root's own tag
        // once mapping is done.
        this.clItemAppSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero 0x4 keeps hasPendingBindings true until executeBindings sets the flags
                // back to 0.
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
        // Id 49 goes to the view-model setter and 48 to the menu setter, and true is returned; any
        // other id returns false and stores nothing.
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
        // Stores the reference without marking dirty flags or requesting a rebind.
        this.mMSettingsViewModel = MSettingsViewModel;
    }
    @Override
    public void setMSecondaryMenu(@Nullable com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu MSecondaryMenu) {
        this.mMSecondaryMenu = MSecondaryMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always answers false.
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
