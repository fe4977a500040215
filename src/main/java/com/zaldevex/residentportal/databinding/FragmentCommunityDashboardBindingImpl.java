/*
 * Resolves the community dashboard views into the parent class's fields and ties the included
 * payment-and-alert binding into this binding's update cycle. The static tables give mapBindings
 * 11 slots, holding the root, a tagged container, the include and the id-mapped views.
 * Invalidation, pending checks, the lifecycle owner and rebinding are each passed on to the
 * included binding. A change the included binding reports as local field 0 sets dirty bit 0x1.
 * Dirty bits are read and written only under the binding's own lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCommunityDashboardBindingImpl extends FragmentCommunityDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the view in slot 0, the root, and its binding goes in
        // slot 3. Its name, slot and layout id are given in matching single-element arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_dashboard_payment_and_alert"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_community_dashboard_payment_and_alert});
        // Slots 0, 1 and 3 are not in this table: 0 is the root, 1 is a container found by its
        // layout tag, and 3 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mfa_homepage_banner, 2);
        sViewsWithIds.put(R.id.abCommunityDashboardFragment, 4);
        sViewsWithIds.put(R.id.customTablayoutView, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.viewError, 7);
        sViewsWithIds.put(R.id.errViewErrorBanner, 8);
        sViewsWithIds.put(R.id.vpCommunityDashboard, 9);
        sViewsWithIds.put(R.id.flCommunityDashboard, 10);
    }

    public FragmentCommunityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutCommunityDashboardPaymentAndAlertBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[9]
            );
        this.clCommunityDashboard.setTag(null);
        // The root and the inner container were both found through layout tags, so both tags are
        // cleared once they are mapped.
        this.clContainerCommunityDashoard.setTag(null);
        // Marks this as the containing binding, so rebind requests from the included layout go
        // through this one.
        setContainedBinding(this.incPaymentAlertView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the refresh-everything flag. The included binding is invalidated as
                // well, so one call refreshes both.
                mDirtyFlags = 0x2L;
        }
        incPaymentAlertView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (incPaymentAlertView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this binding.
        incPaymentAlertView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncPaymentAlertView((com.zaldevex.residentportal.databinding.LayoutCommunityDashboardPaymentAndAlertBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPaymentAlertView(LayoutCommunityDashboardPaymentAndAlertBinding IncPaymentAlertView, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed, so it sets bit 0x1; right after
            // invalidateAll the flags go from 0x2 to 0x3. Returning true asks for a rebind, and
            // any other field id leaves the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included layout runs its bindings, so a change it
            // reports during that run sets a bit again instead of being dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incPaymentAlertView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incPaymentAlertView
        flag 1 (0x2L): null
    flag mapping end*/
}
