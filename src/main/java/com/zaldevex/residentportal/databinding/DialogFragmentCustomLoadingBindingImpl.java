/*
 * Implements the custom loading binding. The static table gives each id'd view a slot, mapBindings
 * fills a six-slot array from the inflated tree, and the private constructor hands each slot to
 * the parent as a typed view. After that, one dirty-flag word is the whole rebind state:
 * invalidateAll sets it and executeBindings clears it without writing any view property.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogFragmentCustomLoadingBindingImpl extends DialogFragmentCustomLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. For example, R.id.txtSuccess maps to
        // slot 5 and reaches the txtSuccess field as bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtUpperTitle, 1);
        sViewsWithIds.put(R.id.pbarLoader, 2);
        sViewsWithIds.put(R.id.imgTickMark, 3);
        sViewsWithIds.put(R.id.txtLowerTitle, 4);
        sViewsWithIds.put(R.id.txtSuccess, 5);
    }

    public DialogFragmentCustomLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCustomLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.clCustomLoadingDialogParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so a new binding starts
        // with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 41 is accepted. Any other id stores nothing and returns false, and a non-null
        // value of another type fails the cast with ClassCastException.
        if (41 == variableId) {
            setLoadingBinder((com.zaldevex.residentportal.common.components.CustomLoadingDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingBinder(@Nullable com.zaldevex.residentportal.common.components.CustomLoadingDialogFragment LoadingBinder) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mLoadingBinder = LoadingBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was told zero observable fields exist.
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
