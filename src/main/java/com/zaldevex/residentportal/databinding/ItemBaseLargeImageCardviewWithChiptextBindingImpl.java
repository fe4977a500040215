/*
 * Concrete binding for the same layout. It walks the inflated hierarchy once, collects the twelve
 * identified views plus the root into a slot array, and hands them to the parent constructor in
 * the parent's parameter order. The layout has no variables or observed fields, so the dirty-flag
 * cycle only tracks that one binding pass is pending. invalidateAll sets the flag and requests a
 * rebind, executeBindings later clears it, and hasPendingBindings reports it in between. Each read
 * or write of mDirtyFlags inside these methods holds the instance lock, because the request and
 * the execution need not run on the same thread.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemBaseLargeImageCardviewWithChiptextBindingImpl extends ItemBaseLargeImageCardviewWithChiptextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 belongs to the
        // root, so ids start at 1. The array size of 13 passed below must stay one more than the
        // highest slot: 12 + 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvBaseImageCardViewAmenity, 1);
        sViewsWithIds.put(R.id.clBaseImageCardViewAmenity, 2);
        sViewsWithIds.put(R.id.imgBaseImageViewAmenity, 3);
        sViewsWithIds.put(R.id.txtPendingApprovalAmenity, 4);
        sViewsWithIds.put(R.id.txtTitleBaseLargeImageCardViewAmenity, 5);
        sViewsWithIds.put(R.id.imageViewTrashIcon, 6);
        sViewsWithIds.put(R.id.txtReservationPriceTime, 7);
        sViewsWithIds.put(R.id.txtDateReservedImageCardView, 8);
        sViewsWithIds.put(R.id.txtTimeReservedImageCardView, 9);
        sViewsWithIds.put(R.id.txtAttendeesImageCardView, 10);
        sViewsWithIds.put(R.id.materialChipViewPolicyDocument, 11);
        sViewsWithIds.put(R.id.materialChipViewRenterInfoDocument, 12);
    }

    public ItemBaseLargeImageCardviewWithChiptextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array in a single walk of root. The private constructor
        // then reads the slots by index, so this table and the casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBaseLargeImageCardviewWithChiptextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots are then passed in the parent's
        // parameter order rather than slot order: slot 2 goes to clBaseImageCardViewAmenity, and
        // slot 0, the root, goes to clRootBaseImageCardViewAmenity.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            );
        // Clears the root's plain tag, which served as a layout marker during mapping. setRootTag
        // then stores this binding on the root so later lookups from the view can find it.
        this.clRootBaseImageCardViewAmenity.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with the single pending bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, since there are no variables to claim further bits.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value. Reading under
            // the lock makes writes from invalidateAll on another thread visible here.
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
        // No observable fields are registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
