/*
 * Wraps an inflated layout of four views (a root RelativeLayout, a ScrollView, a WebView and a
 * FrameLayout) in typed handles and accepts one bound variable, mBinder. The constructor collects
 * the views by slot, passes them to the superclass and marks the binding dirty. executeBindings
 * then only clears that mark, because no view property here is computed from the variable.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPlaidBindingImpl extends FragmentPlaidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srvTemp, 1);
        sViewsWithIds.put(R.id.webViewPlaidLink, 2);
        sViewsWithIds.put(R.id.flLoaderContainer, 3);
    }

    public FragmentPlaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array to slots 0 through 3, which are the four views cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPlaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ScrollView) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        // The root's plain tag is cleared. setRootTag then stores this binding under the library's
        // own tag key, so the binding can be looked up from the view.
        this.clRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used. Any non-zero mask makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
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
        // Starts true and drops to false for any id other than the mBinder one, which tells the
        // caller the variable was not taken.
        boolean variableSet = true;
        // id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidLinkDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidLinkDialog MBinder) {
        // Only stores the reference. No dirty bit is set and executeBindings never reads it, so
        // setting it schedules no rebind.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
