/*
 * Concrete binding for the club information dialog. One mapBindings pass over the root fills 21
 * slots: slot 0 is the dialog root and slots 1 to 20 are the views listed by id. The private
 * constructor passes them to the superclass in its parameter order. With no includes, variables or
 * observed fields, the only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings, which updates no view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentClubInformationBindingImpl extends DialogFragmentClubInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each of the 20 ids gets a fixed slot so the constructor
        // can cast by index.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clContentRoot, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hsvTitle, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTitle, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgClose, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewDivider, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.nsvScrollableContent, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewErrorBanner, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewInfoBanner, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgClub, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtClubName, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCreatedByDate, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCreatedByName, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtClubDescription, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llContainer, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewClubMembers, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewClubReport, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewLeaveClub, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewDeleteClub, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnJoinClub, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnClose, 20);
    }

    public DialogFragmentClubInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 1 to 20 from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentClubInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed. Slots follow the superclass's
        // parameter order, so btnClose comes first yet sits in slot 20.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.imageview.ImageViewBlack) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[15]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[16]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[18]
            , (android.view.View) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[8]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[17]
            );
        // Clears the tag on the dialog root, the one view mapBindings located by tag rather than
        // by id.
        this.clDialogRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0x1 and schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, so hasPendingBindings stays true until it runs or
        // executePendingBindings is called.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the layout has no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, as the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
