/*
 * Concrete binding for dialog_fragment_event_attending. The public constructor walks the inflated
 * tree once with mapBindings, which puts the root in slot 0 and six id'd views in slots 1 to 6 as
 * sViewsWithIds directs, then hands them to the abstract base. No variables or observables are
 * tracked, so setVariable, onFieldChange and executeBindings do no view work. Only the dirty flag
 * cycles: invalidateAll sets it and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogFragmentEventAttendingBindingImpl extends DialogFragmentEventAttendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide where mapBindings places each view: R.id.segAttendingNotAttending
        // lands in slot 4, which the private constructor later casts to SegmentWithTwoOption.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clEventAttendingLayout, 1);
        sViewsWithIds.put(R.id.txtEventTitleAttending, 2);
        sViewsWithIds.put(R.id.viewEventTitleAttending, 3);
        sViewsWithIds.put(R.id.segAttendingNotAttending, 4);
        sViewsWithIds.put(R.id.btnSaveEventAttendingLayout, 5);
        sViewsWithIds.put(R.id.txtCancelEventAttendingLayout, 6);
    }

    public DialogFragmentEventAttendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEventAttendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so slot
        // 5 comes first as btnSaveEventAttendingLayout. The 0 reserves no observable fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Removes the layout tag that mapBindings used to place the root in slot 0.
        this.clRootEventAttending.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing anything, since this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because there is no view state to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
