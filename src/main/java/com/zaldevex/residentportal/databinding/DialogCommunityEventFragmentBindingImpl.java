/*
 * Connects the community event dialog layout to its typed binding. The public constructor gathers
 * 24 view slots with mapBindings, and the private one casts them into the parent's fields in its
 * parameter order. The event fragment passed through setVariable or setAnnouncementDialog is only
 * stored, and executeBindings writes nothing to views. As a result, a rebind requested by
 * invalidateAll only clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogCommunityEventFragmentBindingImpl extends DialogCommunityEventFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 23, and slot 0 is the root. clDialogRoot is slot 1, a view distinct
        // from the root held in clAnnouncementDialogRoot.
        sViewsWithIds.put(R.id.clDialogRoot, 1);
        sViewsWithIds.put(R.id.txtEventDialogTitle, 2);
        sViewsWithIds.put(R.id.viewDialogClose, 3);
        sViewsWithIds.put(R.id.separatedView, 4);
        sViewsWithIds.put(R.id.clDetails, 5);
        sViewsWithIds.put(R.id.hvErrorLabel, 6);
        sViewsWithIds.put(R.id.imgEvents, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.hsvLocation, 9);
        sViewsWithIds.put(R.id.txtLocation, 10);
        sViewsWithIds.put(R.id.txtPrice, 11);
        sViewsWithIds.put(R.id.txtCreatedBy, 12);
        sViewsWithIds.put(R.id.txtEventDescription, 13);
        sViewsWithIds.put(R.id.txtWithLabelDirection, 14);
        sViewsWithIds.put(R.id.imgTimer, 15);
        sViewsWithIds.put(R.id.txtCapacity, 16);
        sViewsWithIds.put(R.id.segBtnAttendingNotAttending, 17);
        sViewsWithIds.put(R.id.txtAttendEvent, 18);
        sViewsWithIds.put(R.id.txtAttended, 19);
        sViewsWithIds.put(R.id.btnClose, 20);
        sViewsWithIds.put(R.id.txtClose, 21);
        sViewsWithIds.put(R.id.errViewErrorBanner, 22);
        sViewsWithIds.put(R.id.flLoader, 23);
    }

    /**
     * Starts at -1 so every bit reads as pending, and is only touched under the instance lock.
     */
    private long mDirtyFlags = -1L;
    public DialogCommunityEventFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogCommunityEventFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot numbers; for example, btnClose takes slot
        // 20 and clAnnouncementDialogRoot takes slot 0. A view whose class differs from its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[17]
            , (android.view.View) bindings[4]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Clears the root's marker tag after mapping, then setRootTag records this binding on the
        // root view.
        this.clAnnouncementDialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit; requestRebind then asks the library to schedule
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
        // Only id 6 is accepted, and a non-null value that is not a CommunityEventDialogFragment
        // throws ClassCastException. Other ids return false.
        if (6 == variableId) {
            setAnnouncementDialog((com.zaldevex.residentportal.modules.community.phone.view.CommunityEventDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementDialog(@Nullable com.zaldevex.residentportal.modules.community.phone.view.CommunityEventDialogFragment AnnouncementDialog) {
        // Stores the fragment without marking dirty or requesting a rebind, since executeBindings
        // reads no variable.
        this.mAnnouncementDialog = AnnouncementDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the parent, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; views keep whatever the layout or fragment code set on them.
            mDirtyFlags = 0;
        }
    }
}
