/*
 * Concrete binding for the club comment feed item: it maps the inflated view tree into 15 slots,
 * casts each slot into the parent's final fields, and tracks pending work in a bit mask. The
 * layout declares no variables, so a bind pass only clears the mask and runs the nested
 * viewUserName binding. Bit 0 records a change in that nested binding, and bit 1 is what
 * invalidateAll sets. Reads and writes of mDirtyFlags take the lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemClubCommentFeedLayoutBindingImpl extends ItemClubCommentFeedLayoutBinding {

    /**
     * Describes the included layouts that mapBindings must resolve into nested bindings rather
     * than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // the member username layout is included into the image container at index 1
        sIncludes.setIncludes(1, new String[] {"layout_member_username"}, new int[] {2},
                new int[] {R.layout.layout_member_username});
        // Maps view ids to slot indexes; mapBindings stores each found view at its slot. For
        // example, R.id.btnReply goes to bindings[12], which the private constructor passes on as
        // btnReply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlStart, 3);
        sViewsWithIds.put(R.id.gdlEnd, 4);
        sViewsWithIds.put(R.id.clClubFeed, 5);
        sViewsWithIds.put(R.id.imgClubFeed, 6);
        sViewsWithIds.put(R.id.txtClubFeedPosterName, 7);
        sViewsWithIds.put(R.id.txtCreatedOnClubFeed, 8);
        sViewsWithIds.put(R.id.txtClubFeedName, 9);
        sViewsWithIds.put(R.id.txtDescriptionClubFeed, 10);
        sViewsWithIds.put(R.id.clubCommentView, 11);
        sViewsWithIds.put(R.id.btnReply, 12);
        sViewsWithIds.put(R.id.deleteClubLinkAllClub, 13);
        sViewsWithIds.put(R.id.rvClubComments, 14);
    }

    /**
     * 15 is one more than the highest slot index, 14; the array must hold slots 0 to 14.
     */
    public ItemClubCommentFeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemClubCommentFeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observed slot, index 0, used by onFieldChange for
        // viewUserName. Slot 0 is the root ConstraintLayout and slot 1 the image container.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommentView) bindings[11]
            , (com.zaldevex.residentportal.common.components.LinkTextWithImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding) bindings[2]
            );
        // These two views had no id entry in sViewsWithIds and were found through their tags, so
        // the tags are cleared once they are mapped.
        this.clRootItemClubFeed.setTag(null);
        this.llImageClubFeed.setTag(null);
        // Registers the nested binding as part of this one, so that its pending work and lifecycle
        // follow this binding.
        setContainedBinding(this.viewUserName);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped; executeBindings
                // does not test single bits anyway.
                mDirtyFlags = 0x2L;
        }
        viewUserName.invalidateAll();
        // Schedules a bind pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding also counts; it is checked after the lock is
        // released.
        if (viewUserName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id and value is accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it observes with the same lifecycle.
        viewUserName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, matching the count of 1 given to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserName((com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserName(com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding ViewUserName, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets bits
            // again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included username layout.
        executeBindingsOn(viewUserName);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUserName
        flag 1 (0x2L): null
    flag mapping end*/
}
