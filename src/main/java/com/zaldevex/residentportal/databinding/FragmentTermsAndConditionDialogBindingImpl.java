/*
 * Binds the terms-and-conditions dialog layout, which has no variables, expressions or includes.
 * mapBindings fills a 12-entry array: slot 0 is the root ConstraintLayout and slots 1 to 11 come
 * from the id table. The private constructor casts each slot into the matching superclass field,
 * and the rest of the class only tracks one dirty bit. With nothing to observe or evaluate,
 * executeBindings just clears that bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public class FragmentTermsAndConditionDialogBindingImpl extends FragmentTermsAndConditionDialogBinding  {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the eleven ids fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llExplanationView, 1);
        sViewsWithIds.put(R.id.btnOpenTermsAndCondition, 2);
        sViewsWithIds.put(R.id.btnDeclineTermsAndCondition, 3);
        sViewsWithIds.put(R.id.llTermsAndCondition, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.imgDismiss, 6);
        sViewsWithIds.put(R.id.vwSeparator, 7);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 8);
        sViewsWithIds.put(R.id.vwSeparatorTransparent, 9);
        sViewsWithIds.put(R.id.btnAcceptTermsAndCondition, 10);
        sViewsWithIds.put(R.id.btnDeclineTermsAndConditionBottom, 11);
    }

    public FragmentTermsAndConditionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never gets a field to handle.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.rlParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full rebind.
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
        // Reports true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
