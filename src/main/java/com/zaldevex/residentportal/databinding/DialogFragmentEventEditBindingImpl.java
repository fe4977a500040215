/*
 * Concrete binding for dialog_fragment_event_edit. mapBindings scans the inflated tree once into a
 * nine-slot array guided by sViewsWithIds, and the private constructor casts the slots into the
 * nine base fields. After that the binding cycles only a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. There are no
 * variables or observed fields to apply.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogFragmentEventEditBindingImpl extends DialogFragmentEventEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this order; for example, R.id.txtDeleteMsgEvent is slot 6 and is
        // cast to TextViewBlackPrimary.
        sViewsWithIds.put(R.id.clEditDeleteLayout, 1);
        sViewsWithIds.put(R.id.btnEditEventEditDeleteLayout, 2);
        sViewsWithIds.put(R.id.btnDeleteEventEditDeleteLayout, 3);
        sViewsWithIds.put(R.id.txtCancelEventEditDeleteLayout, 4);
        sViewsWithIds.put(R.id.clDeleteLayout, 5);
        sViewsWithIds.put(R.id.txtDeleteMsgEvent, 6);
        sViewsWithIds.put(R.id.btnDeleteLayout, 7);
        sViewsWithIds.put(R.id.btnCancelDeleteLayout, 8);
    }

    public DialogFragmentEventEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEventEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order, not slot order: btnCancelDeleteLayout (slot 8) comes first, and
        // clRootContainerEventEdit takes slot 0.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            );
        // Removes the tag mapBindings used for the root, then the next line stores this binding on
        // it.
        this.clRootContainerEventEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit. requestRebind schedules executeBindings rather than running it
                // now.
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
        // Ignores the value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
