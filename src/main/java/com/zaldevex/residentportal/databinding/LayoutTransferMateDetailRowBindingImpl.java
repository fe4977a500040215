/*
 * Turns an inflated layout_transfer_mate_detail_row tree into a binding by mapping its views into
 * a three-slot array and passing them to the parent's fields. There are no variables or observed
 * fields, so binding only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads under synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTransferMateDetailRowBindingImpl extends LayoutTransferMateDetailRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the two label ids take slots 1 and 2 and mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.txtKeyLabel, 1);
        sViewsWithIds.put(R.id.txtValueLabel, 2);
    }

    public LayoutTransferMateDetailRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTransferMateDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: the root, then txtKeyLabel from slot 1,
        // then txtValueLabel from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            );
        // Clears the root's tag, so the row view carries no tag once construction finishes.
        this.transferMatePaymentDetailLayoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking one bit is enough to make hasPendingBindings true and let requestRebind
                // schedule a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no views are updated from
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
