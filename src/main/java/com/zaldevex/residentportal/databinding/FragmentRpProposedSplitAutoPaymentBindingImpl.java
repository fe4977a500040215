/*
 * Fills the proposed split auto-payment binding from a parsed layout and keeps its fragment
 * variable and two included layouts in step. mapBindings places the root, the two includes and six
 * ID'd views into nine slots; the constructor passes them up, adopts the includes and calls
 * invalidateAll to schedule the first pass. setMBinder and the onChange handlers set bits in
 * mDirtyFlags under the lock. executeBindings snapshots and clears those bits, pushes the fragment
 * into incContainer when bit 0x4 or 0x8 is set, and then runs both included bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpProposedSplitAutoPaymentBindingImpl extends FragmentRpProposedSplitAutoPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 the included layouts, and 3 to 8 the views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are children of the root at slot 0; roommates goes to slot 1 and the
        // container to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_proposed_split_auto_payment_roommates", "layout_rp_proposed_split_auto_payment_container"},
            new int[] {1, 2},
            new int[] {R.layout.layout_proposed_split_auto_payment_roommates,
                R.layout.layout_rp_proposed_split_auto_payment_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.actionBarProposedSplitAutoPayment, 5);
        sViewsWithIds.put(R.id.yourPaymentAmountView, 6);
        sViewsWithIds.put(R.id.flProposedSplitAutoPayment, 7);
        sViewsWithIds.put(R.id.flProposedSplitAutoPaymentScheduledCharges, 8);
    }

    public FragmentRpProposedSplitAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRpProposedSplitAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 also serves as clRootProposedSplitAutoPayment.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutRpProposedSplitAutoPaymentContainerBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding) bindings[1]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[6]
            );
        // Clears the tag mapBindings used to find the root among the bindings.
        this.clRootProposedSplitAutoPayment.setTag(null);
        setContainedBinding(this.incContainer);
        setContainedBinding(this.incRoommates);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first executeBindings pushes the current mBinder into
        // incContainer; that value is null unless setMBinder ran before the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the invalidate-all bit, which executeBindings
                // treats like an mBinder change.
                mDirtyFlags = 0x8L;
        }
        incRoommates.invalidateAll();
        incContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incRoommates.hasPendingBindings()) {
            return true;
        }
        if (incContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id this class accepts for the mBinder variable. Any other id gets false, so
        // the caller can tell nothing was set.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment MBinder) {
        // The field is written before the dirty bit is set, so a pass triggered by requestRebind
        // reads the new value.
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 45, the same id that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incRoommates.setLifecycleOwner(lifecycleOwner);
        incContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incContainer and 1 is incRoommates; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncContainer((com.zaldevex.residentportal.databinding.LayoutRpProposedSplitAutoPaymentContainerBinding) object, fieldId);
            case 1 :
                return onChangeIncRoommates((com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncContainer(com.zaldevex.residentportal.databinding.LayoutRpProposedSplitAutoPaymentContainerBinding IncContainer, int fieldId) {
        // Only fieldId 0 marks the container dirty (bit 0x1). That change alone does not re-push
        // mBinder, because 0x1 & 0xc is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncRoommates(com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding IncRoommates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by another thread after
            // this point are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment mBinder = mMBinder;
        // 0xc covers bit 2 (mBinder) and bit 3 (invalidate all). For example, flags 0x4 & 0xc =
        // 0x4, so the container gets the fragment, while flags 0x2 & 0xc = 0 skips the push.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incContainer.setMBinder(mBinder);
        }
        // The children run after the variable is pushed, so incContainer binds with the fresh
        // fragment in the same pass.
        executeBindingsOn(incRoommates);
        executeBindingsOn(incContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incContainer
        flag 1 (0x2L): incRoommates
        flag 2 (0x4L): mBinder
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
