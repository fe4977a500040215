/*
 * Finds each view of item_all_club_layout once, passes the references to ItemAllClubLayoutBinding,
 * and tracks whether a rebind is pending. The static table maps view ids to slot numbers.
 * mapBindings walks the root view and uses that table to fill an 18-slot array, with slot 0
 * holding the root. The private constructor then casts each slot to its view type. A single long
 * of dirty flags, read and written inside synchronized blocks, ties together invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAllClubLayoutBindingImpl extends ItemAllClubLayoutBinding {

    /**
     * Set to null below, so mapBindings receives no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so numbering starts at 1, and the highest slot, 17, gives an array size of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAllClub, 1);
        sViewsWithIds.put(R.id.txtClubNameAllClub, 2);
        sViewsWithIds.put(R.id.txtCreatedOnAllClub, 3);
        sViewsWithIds.put(R.id.txtDescriptionAllClub, 4);
        sViewsWithIds.put(R.id.hsvAllClubs, 5);
        sViewsWithIds.put(R.id.llActionButtonFirstRowAllClub, 6);
        sViewsWithIds.put(R.id.viewLinkAllClub, 7);
        sViewsWithIds.put(R.id.membersLinkAllClub, 8);
        sViewsWithIds.put(R.id.leaveClubLinkAllClub, 9);
        sViewsWithIds.put(R.id.deleteClubLinkAllClub, 10);
        sViewsWithIds.put(R.id.llActionButtonSecondRowAllClub, 11);
        sViewsWithIds.put(R.id.reportLinkAllClub, 12);
        sViewsWithIds.put(R.id.barrierBelowLinearLayoutsAllClubs, 13);
        sViewsWithIds.put(R.id.btnJoinAllClubs, 14);
        sViewsWithIds.put(R.id.btnCreateEventAllClubs, 15);
        sViewsWithIds.put(R.id.barrierBelowJoinAndCreateEventAllClubs, 16);
        sViewsWithIds.put(R.id.txtPendingPropertyApprovalAllClubs, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAllClubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must stay one more than the highest slot in sViewsWithIds; otherwise the last views
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAllClubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its matching parameter. For example, R.id.hsvAllClubs
        // maps to 5, so bindings[5] becomes the HorizontalScrollView argument hsvAllClubs. The 0
        // is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[8]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[17]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[7]
            );
        // Clears the tag the root carries from inflation so that setRootTag can store this binding
        // on the view. Later lookups of an existing binding for that view rely on this tag.
        this.clRootItemAllClub.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the item
        // is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings or hasPendingBindings
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change is never reported and no rebind follows
        // from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions are evaluated here. The call only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
