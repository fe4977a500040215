/*
 * Concrete binding for fragment_privacy_policy_open_text_and_pdf that finds its views once, at
 * construction, and holds no variables or observed fields, only a dirty flag. The public
 * constructor maps view ids to array slots, the private one casts each slot to its field, then
 * marks the binding dirty so a rebind is scheduled, and executeBindings only clears that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPrivacyPolicyOpenTextAndPdfBindingImpl extends FragmentPrivacyPolicyOpenTextAndPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings handles no included layouts here.
        sIncludes = null;
        // Maps each view id to a slot; slot 0 holds the root, the six ids fill slots 1 to 6, so
        // the length passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarPrivacyPolicy, 1);
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 3);
        sViewsWithIds.put(R.id.wvPrivacyPolicy, 4);
        sViewsWithIds.put(R.id.rvPdfView, 5);
        sViewsWithIds.put(R.id.flPrivacyPolicy, 6);
    }

    public FragmentPrivacyPolicyOpenTextAndPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyOpenTextAndPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers: flPrivacyPolicy in
        // slot 6 is the third view passed, and rvPdfView in slot 5 comes before wvPrivacyPolicy in
        // slot 4.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
        this.clPrivacyPolicy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; any non-zero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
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
        // Clearing the flag is the whole rebind, so hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the initializer runs after the superclass constructor, then
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
