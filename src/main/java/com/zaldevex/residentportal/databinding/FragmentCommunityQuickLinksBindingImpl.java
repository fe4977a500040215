/*
 * Concrete quick links binding that maps the inflated tree into a seven-slot array, hands six
 * views to the abstract parent, and keeps the root RelativeLayout in a private field. Like the
 * other bindings with no variables, its only state is mDirtyFlags: all ones at creation, 1 after
 * invalidateAll in the constructor, and 0 after executeBindings, which sets no view properties.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCommunityQuickLinksBindingImpl extends FragmentCommunityQuickLinksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids fill slots 1 to 6, and slot 0 is the root, which gives the size of 7 passed to
        // mapBindings. For example, R.id.quick_links maps to 3, so bindings[3] becomes the
        // quickLinks field.
        sViewsWithIds.put(R.id.txtCustomText, 1);
        sViewsWithIds.put(R.id.txtCustomAddView, 2);
        sViewsWithIds.put(R.id.quick_links, 3);
        sViewsWithIds.put(R.id.rvCommunityDashboardQuickLinks, 4);
        sViewsWithIds.put(R.id.txtNoData, 5);
        sViewsWithIds.put(R.id.flLoaderQuickLink, 6);
    }
    /**
     * Holds the root from slot 0, which has no id in the table and no field in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCommunityQuickLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityQuickLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: bindings[6] goes first, as flLoaderQuickLink, and
        // bindings[1] becomes txtCustomText.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.CustomAdsView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // The root is cast to RelativeLayout, so inflating this binding fails if the layout root
        // is some other type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind; before this call the flag is all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares its lock with hasPendingBindings and executeBindings, which read and
                // clear the same field.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work done, so pending bindings end after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
