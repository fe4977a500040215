/*
 * Concrete binding for item_previous_and_next_component that declares no variables and observes no
 * fields, so its binding work is only the tracking of a dirty flag. The public constructor has
 * mapBindings walk the view tree into a four-slot array, with slot 0 for the root and slots 1 to 3
 * taken from sViewsWithIds. The private constructor hands those slots to the base class, and
 * invalidateAll then schedules a rebind whose executeBindings just clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ItemPreviousAndNextComponentBindingImpl extends ItemPreviousAndNextComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button id to its slot in the bindings array; btnFinalizeView, for example, lands
     * in slot 3, which the private constructor passes as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnPreviousView, 1);
        sViewsWithIds.put(R.id.btnNextView, 2);
        sViewsWithIds.put(R.id.btnFinalizeView, 3);
    }

    public ItemPreviousAndNextComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreviousAndNextComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag(root) records this binding on the root view.
        this.clRootPreviousAndNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, so 1 means that everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the flags start
            // as all ones and invalidateAll sets them to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need updating; clearing the flags under the lock is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
