/*
 * Concrete binding for the property services dashboard layout. It resolves the layout's views once
 * and passes them to the base class. The layout has no includes, no variables and no bound
 * expressions, so a single dirty bit only records that an initial pass is owed. executeBindings
 * clears that bit and changes nothing in the views. The flag is read and written under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertyServicesDashboardBindingImpl extends FragmentPropertyServicesDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout contains no includes, so the include table is null.
        sIncludes = null;
        // Assigns the nine id-bearing views to slots 1 through 9. Slot 0 belongs to the root
        // ConstraintLayout, which is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBar, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customTablayoutView, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewGradient, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.vpPropertyServicesDashboard, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewError, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.errViewErrorBanner, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoaderPropertyServicesDashboard, 9);
    }

    public FragmentPropertyServicesDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyServicesDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.clPropertyServices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, bit 0 (0x1), means a full rebind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since no view property here depends on data.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared. Every id reports success, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
