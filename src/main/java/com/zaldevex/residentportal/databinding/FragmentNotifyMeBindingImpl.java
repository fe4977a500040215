/*
 * Links the notify-me layout to its twelve views. A static id table and mapBindings find the views
 * once in the constructor and hand them to the superclass. From then on, the single dirty flag
 * only records that a binding pass is due. There are no variables and no bound values, so
 * executeBindings just clears that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNotifyMeBindingImpl extends FragmentNotifyMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 match the cast order in the private constructor. Slot 0 is the root
        // ConstraintLayout, which is found by tag and not by id.
        sViewsWithIds.put(R.id.svChildNotifyMe, 1);
        sViewsWithIds.put(R.id.linearDevice, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.llChildNotifyMe, 5);
        sViewsWithIds.put(R.id.incErrorBanner, 6);
        sViewsWithIds.put(R.id.edtMessage, 7);
        sViewsWithIds.put(R.id.llBtn, 8);
        sViewsWithIds.put(R.id.btnSaveMessage, 9);
        sViewsWithIds.put(R.id.btnDeleteAction, 10);
        sViewsWithIds.put(R.id.flMessageProperty, 11);
    }

    public FragmentNotifyMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotifyMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            );
        // Drops the lookup tag from the root once the views are found, which leaves its tag free.
        this.clParentNotifyMe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until that runs, hasPendingBindings stays true.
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
        // Reports every id as set but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
