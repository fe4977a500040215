/*
 * Concrete binding for the maintenance chatbot bottom sheet that only locates views. It maps the
 * root and four id-bearing views into a five-slot array and hands them to the superclass. There
 * are no variables or observed fields, so setVariable, executeBindings and onFieldChange do no
 * binding work. mDirtyFlags only records whether the rebind queued by the constructor has run yet.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomsheetMaintenanceChatbotBindingImpl extends LayoutBottomsheetMaintenanceChatbotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 4. Slot 0 is the root, which the superclass receives as rlRootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.moveBar, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.progressLoader, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.webView, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtError, 4);
    }
    private long mDirtyFlags = -1L;

    public LayoutBottomsheetMaintenanceChatbotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBottomsheetMaintenanceChatbotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // The root is also a named field, so its tag is cleared through rlRootLayout and no
        // separate root field is kept.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it means a full rebind.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
