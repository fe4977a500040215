/*
 * Concrete binding for the guest list card, which nests a LayoutDeleteViewBinding. The constructor
 * maps fifteen slots, registers the nested binding as local field 0 and tags the root.
 * Invalidation, the pending check, the lifecycle owner and binding passes are all forwarded to the
 * nested binding. Its changes are reported through onFieldChange and set dirty bit 0x1, while bit
 * 0x2 stands for a full rebind of this card.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class ComponentGuestListCardBindingImpl extends ComponentGuestListCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count: the root in 0, the include in 1 and the thirteen views
        // mapped by id in 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares one include under the root in slot 0. The layout_delete_view layout goes into
        // slot 1, so mapBindings stores a LayoutDeleteViewBinding there instead of a bare view.
        sIncludes.setIncludes(0
            , new String[] {"layout_delete_view"}
            , new int[] {1}
            , new int[] {R.layout.layout_delete_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 14 in order. For example, clItemGuest goes to 2 and
        // txtScheduledDateAndTime to 14.
        sViewsWithIds.put(R.id.clItemGuest, 2);
        sViewsWithIds.put(R.id.txtGuestName, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
        sViewsWithIds.put(R.id.imgEdit, 5);
        sViewsWithIds.put(R.id.imgView, 6);
        sViewsWithIds.put(R.id.txtGuestRelation, 7);
        sViewsWithIds.put(R.id.imgCanPickupMail, 8);
        sViewsWithIds.put(R.id.imgHasKeyAccess, 9);
        sViewsWithIds.put(R.id.txtDoorCode, 10);
        sViewsWithIds.put(R.id.barrierHeader4, 11);
        sViewsWithIds.put(R.id.txtDoorAccess, 12);
        sViewsWithIds.put(R.id.rvDoorsList, 13);
        sViewsWithIds.put(R.id.txtScheduledDateAndTime, 14);
    }

    public ComponentGuestListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentGuestListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for one observed object, the included binding
        // that setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[14]
            );
        // Clears the root's layout tag that mapBindings read, before setRootTag stores this
        // binding on it.
        this.clRooLayout.setTag(null);
        // Registers incDeleteView as local field 0, so a change in it reaches onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.incDeleteView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind bit; bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both rebuild on the next pass.
        incDeleteView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the nested binding has work, even when this card's own
        // flags are clear.
        if (incDeleteView.hasPendingBindings()) {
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
        // Passes the same owner to the nested binding, so any observers it holds follow the card's
        // lifecycle.
        incDeleteView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, and it is always the included
                // LayoutDeleteViewBinding.
                return onChangeIncDeleteView((com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncDeleteView(LayoutDeleteViewBinding IncDeleteView, int fieldId) {
        // Only a change to every field (BR._all) marks the card dirty and returns true to ask for
        // a rebind. Any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs the bit in, so a full-rebind bit 0x2 that is already set is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, then the nested binding's pending bindings run now
            // within this pass instead of on a later callback.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incDeleteView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incDeleteView
        flag 1 (0x2L): null
    flag mapping end*/
}
