/*
 * Creates DialogAiTranslationBinding from an inflated tree by gathering ten views in one traversal
 * into an array indexed by the slots declared below. The root ConstraintLayout is kept in a
 * private field here because the superclass exposes no field for it. Rebinding has nothing to
 * evaluate: invalidateAll sets a flag and requests a rebind, and executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogAiTranslationBindingImpl extends DialogAiTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9 and the root takes slot 0, so the array passed to mapBindings
        // needs 10 entries. Adding a view means a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgViewCloseDialog, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.txtTitleDialog, 3);
        sViewsWithIds.put(R.id.txtSubTitleDialog, 4);
        sViewsWithIds.put(R.id.txtDescriptionDialog, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.btnLanguageSettings, 8);
        sViewsWithIds.put(R.id.btnStart, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAiTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAiTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 0 holds the root. Its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind beyond clearing the flag, which ends the pending state reported
        // by hasPendingBindings.
        synchronized(this) {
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
