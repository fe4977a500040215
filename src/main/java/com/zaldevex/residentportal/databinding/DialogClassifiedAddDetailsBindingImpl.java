/*
 * Concrete binding for the classified add-details dialog. mapBindings fills a five-slot array, and
 * the constructor casts those slots into the superclass fields. The root ConstraintLayout in slot
 * 0 doubles as clRootContainerEventEdit. The dirty-flag methods run a single binding pass that
 * changes no views, since the layout has no variables.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class DialogClassifiedAddDetailsBindingImpl extends DialogClassifiedAddDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 are assigned by view id. Slot 0 is the root, hence the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCancelEventEditDeleteLayout, 1);
        sViewsWithIds.put(R.id.clDeleteLayout, 2);
        sViewsWithIds.put(R.id.txtDeleteMsgEvent, 3);
        sViewsWithIds.put(R.id.btnDeleteLayout, 4);
    }

    public DialogClassifiedAddDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogClassifiedAddDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. bindings[0], the root, is passed as
        // clRootContainerEventEdit.
        super(bindingComponent, root, 0
                , (BaseButtonView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1], (TextViewBlackPrimary) bindings[3]
        );
        // The root's layout tag is cleared once mapping is done, then replaced by this binding's
        // tag.
        this.clRootContainerEventEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only dirty bit under the lock, then schedules a rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
