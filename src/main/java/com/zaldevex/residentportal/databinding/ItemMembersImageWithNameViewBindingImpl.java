/*
 * Fills the member row binding and keeps the included username binding in step with it. The
 * constructor maps five slots, with the include at slot 2 inside the LinearLayout at slot 1. It
 * then registers the include as the only watched field and requests a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the included binding,
 * so a caller only needs to drive this outer object. A change reported by the include sets a dirty
 * bit through onFieldChange.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemMembersImageWithNameViewBindingImpl extends ItemMembersImageWithNameViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root 0, LinearLayout 1, include 2, image 3, text 4. setIncludes
        // records that the view in slot 1 holds one include of layout_member_username, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_member_username"},
            new int[] {2},
            new int[] {R.layout.layout_member_username});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMemberImageWithText, 3);
        sViewsWithIds.put(R.id.txtMemberImageWithText, 4);
    }

    public ItemMembersImageWithNameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMembersImageWithNameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one watched field, local field 0, which the included binding takes through
        // setContainedBinding below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding) bindings[2]
            );
        this.clRootMemberImageWithText.setTag(null);
        this.llImageMemberDialog.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0. This
        // must run after super has assigned viewUserNameMemberDialog.
        setContainedBinding(this.viewUserNameMemberDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate bit, kept apart from 0x1.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind refreshes its views as well as this
        // binding's.
        viewUserNameMemberDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller checking only the outer binding
        // still sees it when this binding's own flags are clear.
        if (viewUserNameMemberDialog.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the include observes under the same lifecycle as this
        // binding.
        this.viewUserNameMemberDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only one registered.
                return onChangeViewUserNameMemberDialog((com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserNameMemberDialog(LayoutMemberUsernameBinding ViewUserNameMemberDialog, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is handled as a change of the whole include. Bit 0x1 is set, and true is
            // returned so the base schedules a rebind; any other fieldId is ignored.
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass. The flags are cleared first, so a
        // change that arrives during this call marks the binding dirty again.
        executeBindingsOn(viewUserNameMemberDialog);
    }
    // bit 0x1: included username binding changed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
