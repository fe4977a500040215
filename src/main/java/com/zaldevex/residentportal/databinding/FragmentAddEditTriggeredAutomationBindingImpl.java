/*
 * Fills the triggered-automation handle fields from an inflated view tree. There are no includes
 * and no bound variables or observed fields. A static table gives each view id a slot from 1 to
 * 19, and slot 0 is the root. The constructor unpacks the 20-slot array into the superclass fields
 * and then requests one rebind. That rebind only clears the single dirty flag, because
 * executeBindings has nothing else to do.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddEditTriggeredAutomationBindingImpl extends FragmentAddEditTriggeredAutomationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags occur in this layout, so mapBindings receives null for includes.
        sIncludes = null;
        // The root RelativeLayout takes slot 0 and is not listed here. The ids below fill slots 1
        // to 19, and the constructor's casts read those same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.incErrorBannerEvent, 2);
        sViewsWithIds.put(R.id.nsvLayoutAddAutomation, 3);
        sViewsWithIds.put(R.id.llDevicesList, 4);
        sViewsWithIds.put(R.id.linearDevice, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtWhenTitle, 8);
        sViewsWithIds.put(R.id.edtSelectWhenDevice, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.txtAutomationTitle, 11);
        sViewsWithIds.put(R.id.lblSelectActionError, 12);
        sViewsWithIds.put(R.id.rvActionsList, 13);
        sViewsWithIds.put(R.id.btnLargeAddAction, 14);
        sViewsWithIds.put(R.id.btnSmallAddAction, 15);
        sViewsWithIds.put(R.id.llBtnView, 16);
        sViewsWithIds.put(R.id.btnSaveAutomation, 17);
        sViewsWithIds.put(R.id.btnDeleteAutomation, 18);
        sViewsWithIds.put(R.id.flFragmentContainer, 19);
    }

    public FragmentAddEditTriggeredAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditTriggeredAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false. Each cast matches
        // its table entry, for example slot 18 is btnDeleteAutomation as an EMBaseButtonView.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView) bindings[18]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The root is found without an id, and its tag is cleared after mapping.
        this.sceneRootLayout.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Sets the lone flag so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. It stands for a full invalidation, not for any field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, pending work depends only on this flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since the layout holds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
