/*
 * Connects the community announcement dialog layout to its typed binding. The public constructor
 * collects 14 view slots with mapBindings, and the private constructor casts each slot into the
 * parent's fields. The binding holds one fragment variable but writes nothing to the views. As a
 * result, a rebind only clears the dirty flags shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogCommunityAnnouncementBindingImpl extends DialogCommunityAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtAnnouncementDialogTitle, 1);
        sViewsWithIds.put(R.id.ivtxtAnnouncementDialogClose, 2);
        sViewsWithIds.put(R.id.viewDialogClose, 3);
        sViewsWithIds.put(R.id.separatedView, 4);
        sViewsWithIds.put(R.id.clDetails, 5);
        sViewsWithIds.put(R.id.hvErrorLabel, 6);
        sViewsWithIds.put(R.id.clWVAnnouncementImage, 7);
        sViewsWithIds.put(R.id.imgAnnouncement, 8);
        sViewsWithIds.put(R.id.hsvAnnouncement, 9);
        sViewsWithIds.put(R.id.txtDate, 10);
        sViewsWithIds.put(R.id.txtAnnouncementDescription, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.errViewErrorBanner, 13);
    }

    /**
     * Bit set of pending work, read and written only under the instance lock. It starts at -1 so
     * every bit reads as pending until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    public DialogCommunityAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCommunityAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. A slot whose
        // view has a different class than its cast throws ClassCastException here. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Clears the marker tag on the root layout after mapBindings has read it. setRootTag then
        // records this binding on the root view.
        this.clAnnouncementDialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind then asks the library to schedule
                // executeBindings.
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
        // Id 6 is the only id routed here; any other id returns false, telling the caller the
        // value was not taken.
        if (6 == variableId) {
            setAnnouncementDialog((com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementDialog(@Nullable com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementDialogFragment AnnouncementDialog) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mAnnouncementDialog = AnnouncementDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
