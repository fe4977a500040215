/*
 * Finds each view of dialog_custom_webview by id, hands them to the parent constructor, and tracks
 * pending rebinds with one dirty flag. The constructor runs mapBindings into a four-slot array,
 * clears the root container's tag, registers itself on the root view and then marks itself dirty.
 * executeBindings only resets that flag, because setVariable stores nothing and onFieldChange
 * watches no fields, so no view is ever updated from data.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogCustomWebviewBindingImpl extends DialogCustomWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the indexes read in the private constructor, and slot 0 is
        // left for the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvWebViewContainer, 1);
        sViewsWithIds.put(R.id.webViewChallenge, 2);
        sViewsWithIds.put(R.id.flLoaderContainer, 3);
    }

    public DialogCustomWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 4 is the length of the array: the root goes in slot 0, and nsvWebViewContainer,
        // webViewChallenge and flLoaderContainer go in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCustomWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.clRootContainer.setTag(null);
        // Stores this binding on the root view, so that a later bind call for the same view can
        // find it.
        setRootTag(root);
        // Because of this call, a new binding reports pending bindings until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any value other than zero counts as pending.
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
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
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
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
