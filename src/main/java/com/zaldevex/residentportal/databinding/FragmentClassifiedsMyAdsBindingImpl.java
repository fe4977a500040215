/*
 * Maps the "my ads" layout's inflated views into a seven-entry array and hands each entry to the
 * base constructor's fields. It keeps one dirty flag under the object's lock: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero. The layout has no variables or observed fields, so no expression work happens on
 * rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentClassifiedsMyAdsBindingImpl extends FragmentClassifiedsMyAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6 and the root takes slot 0, so mapBindings below is asked for
        // seven entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incErrorBannerMyAdsClassifieds, 1);
        sViewsWithIds.put(R.id.txtCustomTextMyAdsClassifieds, 2);
        sViewsWithIds.put(R.id.txtDividerMyAdsClassifieds, 3);
        sViewsWithIds.put(R.id.rvMyAdsClassifieds, 4);
        sViewsWithIds.put(R.id.txtNoMyAdsClassifiedsFound, 5);
        sViewsWithIds.put(R.id.flMyAdsClassifieds, 6);
    }

    public FragmentClassifiedsMyAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClassifiedsMyAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame layout sits in slot 6 but is passed second, right after the root from slot 0,
        // because arguments follow the base constructor's field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.view.View) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        this.clClassifiedsMyAds.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings call.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so nothing is kept; true is returned for every id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag needs resetting; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can call for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
