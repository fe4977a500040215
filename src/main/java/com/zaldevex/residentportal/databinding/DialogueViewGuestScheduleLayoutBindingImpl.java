/*
 * Concrete binding for the guest schedule dialog. It fills a nine-slot array from the root with
 * mapBindings and passes the casts to the abstract parent. The layout has no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 * Each of these accesses happens inside synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogueViewGuestScheduleLayoutBindingImpl extends DialogueViewGuestScheduleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 go to id-bearing views. Slot 0 is kept for the root, which is found from
        // the root view itself rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llExplanationView, 1);
        sViewsWithIds.put(R.id.txtViewGuestDialogueHeader, 2);
        sViewsWithIds.put(R.id.txtFrequency, 3);
        sViewsWithIds.put(R.id.txtFrequencyType, 4);
        sViewsWithIds.put(R.id.txtDays, 5);
        sViewsWithIds.put(R.id.txtScheduleTiming, 6);
        sViewsWithIds.put(R.id.txtSchedulePeriod, 7);
        sViewsWithIds.put(R.id.btnCloseSchedule, 8);
    }

    public DialogueViewGuestScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the root plus eight id-mapped views. The size must exceed the largest slot
        // index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogueViewGuestScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order. For example, btnCloseSchedule is passed
        // first but reads bindings[8], and rlParentLayout reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            );
        this.rlParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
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
        // Always returns false, because the constructor passed 0 local fields and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
