/*
 * Connects the phone split-autopay proposal layout, including its roommates and container
 * sub-layouts, to the fragment set as mBinder. The constructor maps nine slots, registers the two
 * included bindings as children and invalidates everything. setMBinder and change callbacks from
 * either child set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, hands mBinder to the container child when its bit or the full-refresh bit is set, then
 * runs the pending bindings of both children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to both children, so the group acts as one unit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProposedSplitAutoPaymentBindingImpl extends FragmentProposedSplitAutoPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the two includes at 1 and 2, and six views with ids at 3 to
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under the view at slot 0; the names, slot indexes and layout ids are
        // parallel arrays and must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_proposed_split_auto_payment_roommates", "layout_proposed_split_auto_payment_container"},
            new int[] {1, 2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_roommates,
            com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarProposedSplitAutoPayment, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.yourPaymentAmountView, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flProposedSplitAutoPayment, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flProposedSplitAutoPaymentScheduledCharges, 8);
    }

    public FragmentProposedSplitAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must exceed the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProposedSplitAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange uses for incContainer and
        // incRoommates.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding) bindings[1]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[6]
            );
        this.clRootProposedSplitAutoPayment.setTag(null);
        // Registering the children ties their changes and rebind requests to this binding.
        setContainedBinding(this.incContainer);
        setContainedBinding(this.incRoommates);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside the 0xc mask in executeBindings, so
                // a full refresh also re-sends mBinder to the container.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own flags, so each must be invalidated separately.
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
        // Pending work in either child counts as well, since executeBindings runs the children
        // too.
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
        // 45 is the variable id of mBinder, the same id passed to notifyPropertyChanged in
        // setMBinder; any other id returns false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0x4 marks mBinder as changed; notifyPropertyChanged informs listeners of id 45,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so anything lifecycle-aware they observe follows this
        // binding's owner.
        incRoommates.setLifecycleOwner(lifecycleOwner);
        incContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId ranges over the two ids reserved in the constructor: 0 is incContainer and
        // 1 is incRoommates; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncContainer((com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerBinding) object, fieldId);
            case 1 :
                return onChangeIncRoommates((com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncContainer(com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerBinding IncContainer, int fieldId) {
        // fieldId 0 stands for a change to the whole child object; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncRoommates(com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBinding IncRoommates, int fieldId) {
        // Same rule as onChangeIncContainer, but it sets bit 0x2.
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
        // Copying and clearing under the lock means a flag set during this pass starts another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment mBinder = mMBinder;
        // 0xc covers bits 0x4 (mBinder changed) and 0x8 (full refresh). For example, dirtyFlags
        // 0x2 from a roommates change skips this setter, while 0x8 after invalidateAll passes
        // mBinder on even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incContainer.setMBinder(mBinder);
        }
        // The children run after the container has received mBinder, so the new value is bound in
        // this same pass.
        executeBindingsOn(incRoommates);
        executeBindingsOn(incContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incContainer
        flag 1 (0x2L): incRoommates
        flag 2 (0x4L): mBinder
        flag 3 (0x8L): null
    flag mapping end*/
}
