/*
 * Concrete binding for the composite layout that joins three included layouts into one binding
 * cycle. Construction maps the hierarchy, passes the nested bindings to the base, registers each
 * one as contained so that its rebind requests route through this binding, and then invalidates.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three nested bindings, so the group stays in step. A 64-bit mDirtyFlags, read and written while
 * synchronized on this, records which nested binding changed (bits 0 to 2) or that a full refresh
 * was asked for (bit 3).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutCommonDetailReskinBindingImpl extends LayoutCommonDetailReskinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: the root (0), the inner ConstraintLayout (1) and the three
        // includes (2 to 4). setIncludes(1, …) places the includes under the view in slot 1 and
        // pairs each layout name with its slot and layout id. For example,
        // layout_common_detail_description lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_common_detail_title_and_detail", "layout_common_detail_description", "layout_common_detail_member_list"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.layout_common_detail_title_and_detail,
                R.layout.layout_common_detail_description,
                R.layout.layout_common_detail_member_list});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutCommonDetailReskinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonDetailReskinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives one observed local field per nested binding, matching onFieldChange
        // ids 0 to 2. The base takes attendees, description and title, which means slots 4, 3 and
        // 2.
        super(bindingComponent, root, 3
            , (com.zaldevex.residentportal.databinding.LayoutCommonDetailMemberListBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutCommonDetailDescriptionBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutCommonDetailTitleAndDetailBinding) bindings[2]
            );
        // Making this the container of each nested binding sends their rebind requests through
        // this binding.
        setContainedBinding(this.layoutCommonAttendeesList);
        setContainedBinding(this.layoutCommonDescription);
        setContainedBinding(this.layoutCommonDetailTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tags the two ConstraintLayouts carried from the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 3 alone marks a full refresh and drops any
                // per-child bits, because each child is invalidated directly below anyway.
                mDirtyFlags = 0x8L;
        }
        layoutCommonDetailTitle.invalidateAll();
        layoutCommonDescription.invalidateAll();
        layoutCommonAttendeesList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in order. The method returns at the
            // first one that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommonDetailTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutCommonDescription.hasPendingBindings()) {
            return true;
        }
        if (layoutCommonAttendeesList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so any LiveData it binds follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommonDetailTitle.setLifecycleOwner(lifecycleOwner);
        layoutCommonDescription.setLifecycleOwner(lifecycleOwner);
        layoutCommonAttendeesList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to nested bindings as follows: 0 is description, 1 is the attendees
        // list and 2 is the title. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonDescription((com.zaldevex.residentportal.databinding.LayoutCommonDetailDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommonAttendeesList((com.zaldevex.residentportal.databinding.LayoutCommonDetailMemberListBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommonDetailTitle((com.zaldevex.residentportal.databinding.LayoutCommonDetailTitleAndDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonDescription(com.zaldevex.residentportal.databinding.LayoutCommonDetailDescriptionBinding LayoutCommonDescription, int fieldId) {
        // BR._all means the whole nested binding changed, so bit 0x1 is set and true is returned
        // so that ViewDataBinding schedules a rebind. For example, flags of 0x0 become 0x1. Any
        // other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommonAttendeesList(com.zaldevex.residentportal.databinding.LayoutCommonDetailMemberListBinding LayoutCommonAttendeesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2; flags of 0x1 would become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommonDetailTitle(com.zaldevex.residentportal.databinding.LayoutCommonDetailTitleAndDetailBinding LayoutCommonDetailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x4, the title's bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change that arrives
            // during the child passes therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work immediately, in this order:
        // title, description, then member list.
        executeBindingsOn(layoutCommonDetailTitle);
        executeBindingsOn(layoutCommonDescription);
        executeBindingsOn(layoutCommonAttendeesList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonDescription
        flag 1 (0x2L): layoutCommonAttendeesList
        flag 2 (0x4L): layoutCommonDetailTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
