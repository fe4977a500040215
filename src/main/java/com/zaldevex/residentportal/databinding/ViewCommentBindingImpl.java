/*
 * Concrete binding for view_comment. Slot 0 is the root ConstraintLayout, slot 1 a LinearLayout
 * that holds the included layout_member_username, slot 2 that layout's nested binding, and slots 3
 * to 8 the views listed by id. Unlike a plain view binding it tracks one observable field, the
 * nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to viewUserName, so the child stays in step with this binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ViewCommentBindingImpl extends ViewCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 9-slot bindings array. The include entry says the container in slot 1
        // holds layout_member_username, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_member_username"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_member_username});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the include container and the
        // nested binding.
        sViewsWithIds.put(R.id.clCommentView, 3);
        sViewsWithIds.put(R.id.imgClubFeed, 4);
        sViewsWithIds.put(R.id.edtComment, 5);
        sViewsWithIds.put(R.id.btnPostCommentOrReply, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.pbarComment, 8);
    }

    public ViewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the container and the nested binding, plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the nested binding, which onFieldChange sees
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommentEdittext) bindings[5]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[8]
            , (com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding) bindings[2]
            );
        // The root and the include container are found by their layout tags, not by ids, so both
        // tags are cleared once resolved.
        this.clRootCommentView.setTag(null);
        this.llImageClubFeed.setTag(null);
        // Links the child to this binding, so a rebind requested by the child goes through this
        // binding.
        setContainedBinding(this.viewUserName);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind; bit 0 is kept for changes in viewUserName.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated too, or it would keep stale bindings while this one
        // reruns.
        viewUserName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here even when this binding's own mask is
        // zero.
        if (viewUserName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the nested binding the same lifecycle owner as this one.
        viewUserName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserName((com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserName(com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding ViewUserName, int fieldId) {
        switch (fieldId) {
            // Field id 0 means a change to the whole nested binding. It sets bit 0 and returns
            // true so a rebind is requested. Other field ids return false and leave the mask
            // alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change the child raises during its
            // pass marks a new rebind.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the nested layout within this pass.
        executeBindingsOn(viewUserName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUserName
    flag mapping end*/
}
