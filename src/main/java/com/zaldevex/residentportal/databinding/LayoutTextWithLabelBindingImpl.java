/*
 * Binds a label/value layout whose only variable is a TextWithLabel binder. The constructor maps
 * three views, clears the root tag and marks the binding dirty through invalidateAll. setVariable
 * routes variable id 17 into setComponentBinder, which only stores the reference. executeBindings
 * takes and clears the dirty flags under the lock and writes nothing to the views.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutTextWithLabelBindingImpl extends LayoutTextWithLabelBinding  {

    //  views -----------------------------------------------------------------------------

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots: label 1, value 2. The root takes slot 0 through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtLabel, 1);
        sViewsWithIds.put(R.id.txtValue, 2);
    }


    /**
     * Every bit is set until the constructor's invalidateAll assigns 2L.
     */
    private long mDirtyFlags = -1L;

    //  view ---------------------------------------------------------------------------

    public LayoutTextWithLabelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has three slots: root, label and value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , sIncludes, sViewsWithIds));
    }

    private LayoutTextWithLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Only the root had a binding tag to clear.
        this.clTextWithLabel.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // rebind ----------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2L leaves a nonzero value, so hasPendingBindings is true until the next
            // pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the componentBinder variable. Other ids return false and store nothing.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.TextWithLabel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.TextWithLabel ComponentBinder) {
        // The method only stores the reference for getComponentBinder. It sets no dirty bit and
        // requests no rebind.
        this.mComponentBinder = ComponentBinder;
    }

    // observer --------------------------------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    // execute --------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock is the whole pass; the flag value read here is not
            // otherwise used.
            mDirtyFlags = 0;
        }
    }
}
