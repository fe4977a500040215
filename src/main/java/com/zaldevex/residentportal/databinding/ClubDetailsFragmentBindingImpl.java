/*
 * Concrete binding for the club details layout. The public constructor has mapBindings scan the
 * root into a sixteen-slot array. Slot 0 is the root ConstraintLayout, kept privately as
 * mboundView0, and slots 1 to 15 hold the views listed in sViewsWithIds. The private constructor
 * passes those slots, cast to their view types, to the parent in the parent's parameter order,
 * which is not the slot order. With no layout variables, the dirty flag carries only a
 * pending-rebind bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class ClubDetailsFragmentBindingImpl extends ClubDetailsFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root. btnJoinClub at 15 is the highest slot,
        // which is why mapBindings is asked for 16 entries.
        sViewsWithIds.put(R.id.svClubInformation, 1);
        sViewsWithIds.put(R.id.viewErrorBanner, 2);
        sViewsWithIds.put(R.id.viewInfoBanner, 3);
        sViewsWithIds.put(R.id.clInnerContainer, 4);
        sViewsWithIds.put(R.id.imgClub, 5);
        sViewsWithIds.put(R.id.txtClubName, 6);
        sViewsWithIds.put(R.id.txtCreatedByDate, 7);
        sViewsWithIds.put(R.id.txtCreatedByName, 8);
        sViewsWithIds.put(R.id.txtClubDescription, 9);
        sViewsWithIds.put(R.id.llContainer, 10);
        sViewsWithIds.put(R.id.viewClubMembers, 11);
        sViewsWithIds.put(R.id.viewClubReport, 12);
        sViewsWithIds.put(R.id.viewLeaveClub, 13);
        sViewsWithIds.put(R.id.viewDeleteClub, 14);
        sViewsWithIds.put(R.id.btnJoinClub, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ClubDetailsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClubDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnJoinClub
        // comes first and reads slot 15, while svClubInformation comes fifth and reads slot 1. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[8]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[11]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[12]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[14]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[3]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[13]
            );
        // No parent field holds the root, so mboundView0 keeps it. Its tag is cleared, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 so the next rebind pass runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because no variables exist to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
