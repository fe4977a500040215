/*
 * Builds the concrete row binding: the static table gives eleven view ids a slot each, mapBindings
 * fills a 12-slot array from the inflated row, and the private constructor casts the slots into
 * the base fields. Here the root goes straight into the public rowContainer field, so there is no
 * private root reference. With no variables or observed fields, the dirty flag only tracks whether
 * a requested rebind has run.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutEnforcedMfaVerificationMethodRowBindingImpl extends LayoutEnforcedMfaVerificationMethodRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconCircle, 1);
        sViewsWithIds.put(R.id.imgMethod, 2);
        sViewsWithIds.put(R.id.imgConfiguredCheck, 3);
        sViewsWithIds.put(R.id.txtMethodTitle, 4);
        sViewsWithIds.put(R.id.txtMethodDescription, 5);
        sViewsWithIds.put(R.id.setUpButton, 6);
        sViewsWithIds.put(R.id.txtSetUp, 7);
        sViewsWithIds.put(R.id.imgSetUpChevron, 8);
        sViewsWithIds.put(R.id.configuredIndicator, 9);
        sViewsWithIds.put(R.id.imgConfiguredTick, 10);
        sViewsWithIds.put(R.id.txtConfigured, 11);
    }

    public LayoutEnforcedMfaVerificationMethodRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutEnforcedMfaVerificationMethodRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots: configuredIndicator comes first from
        // slot 9, and rowContainer takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // rowContainer is the root, so its binding tag is cleared here before setRootTag records
        // this binding on the root view.
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag under the instance lock; requestRebind runs after the lock
                // is released.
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
        // Accepts any id and value, stores nothing and reports success; there is no variable field
        // to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so this only clears the flag that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
