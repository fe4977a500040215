/*
 * Concrete binding for the quick-action dialog. Its constructor resolves nine view slots in one
 * pass over the root and passes them to the superclass fields. The layout has no includes,
 * variables or observed fields, so rebinding only sets and clears one dirty bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentClassifiedsQuickActionBindingImpl extends DialogFragmentClassifiedsQuickActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here. Slots 1 to 8 are found by
        // id, and slot 0, the root container, by its tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clRootDialog, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTitle, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewDivider, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAddFavorite, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.toggleFavorite, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtMessageToSeller, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtReport, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnClose, 8);
    }

    public DialogFragmentClassifiedsQuickActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest index in sViewsWithIds, which leaves room for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentClassifiedsQuickActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false. bindings[0] becomes
        // clRootContainer and bindings[1] becomes clRootDialog.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.FavoriteToggleButton) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only the root container was found by tag, so only its tag is cleared.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. executeBindings resets it to 0 without touching any
                // view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind pass, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
