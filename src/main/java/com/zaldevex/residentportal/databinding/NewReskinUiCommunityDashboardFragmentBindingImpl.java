/*
 * Concrete binding for the community dashboard layout. It walks the inflated tree once, drops each
 * found view into a fixed slot, and passes the slots to the parent constructor in field order. The
 * four included layouts have their own bindings, which this class registers as contained children;
 * it forwards invalidation, pending checks, the lifecycle owner and execution to them. A long of
 * dirty bits, guarded by synchronizing on this binding, records what needs a rebind.
 * executeBindings clears those bits and then runs each child, since the layout binds no
 * expressions of its own.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class NewReskinUiCommunityDashboardFragmentBindingImpl extends NewReskinUiCommunityDashboardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 slots, 0 to 14. setIncludes(1, ...) says the view in slot 1, a
        // LinearLayout, hosts three includes that land in slots 4, 5 and 6; the view in slot 2
        // hosts the tab layout include in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_homebody_moving_banner", "layout_os_updated_security_banner", "layout_community_dashboard_payment_and_alert"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_homebody_moving_banner, R.layout.layout_os_updated_security_banner,
                R.layout.layout_community_dashboard_payment_and_alert});
        sIncludes.setIncludes(2, 
            new String[] {"custom_tab_layout"},
            new int[] {7},
            new int[] {R.layout.custom_tab_layout});
        // Maps views found by resource id, rather than by tag, to the slot each fills; slots 0 to
        // 2 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mfa_homepage_banner, 3);
        sViewsWithIds.put(R.id.abCommunityDashboardFragment, 8);
        sViewsWithIds.put(R.id.nsvCommunityDashboard, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.viewError, 11);
        sViewsWithIds.put(R.id.errViewErrorBanner, 12);
        sViewsWithIds.put(R.id.vpCommunityDashboard, 13);
        sViewsWithIds.put(R.id.flCommunityDashboard, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NewReskinUiCommunityDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array; this size must match the 15 given to
        // IncludedLayouts, or slot indexes from the tables would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewReskinUiCommunityDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, each matching a case in
        // onFieldChange. Slots are cast by position: slot 0, the root, becomes
        // clCommunityDashboard and slot 8 becomes the action bar.
        super(bindingComponent, root, 4
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zaldevex.residentportal.databinding.LayoutHomebodyMovingBannerBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutOsUpdatedSecurityBannerBinding) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutCommunityDashboardPaymentAndAlertBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.CustomTabLayoutBinding) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[13]
            );
        // Clears the tags that were used to locate these views during mapping, so they are not
        // read as binding tags later.
        this.clCommunityDashboard.setTag(null);
        this.clContainerCommunityDashoard.setTag(null);
        // Marks each included binding as contained by this one, so a rebind requested by a child
        // goes through this binding instead of being scheduled on its own.
        setContainedBinding(this.incHomeBodyBanner);
        setContainedBinding(this.incOsUpdatedSecurityBanner);
        setContainedBinding(this.incPaymentAlertView);
        setContainedBinding(this.includeCustomTabLayout);
        // Slot 1 has no public field; it is kept here so its mapping tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x10 alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit; child bits 0x1 to 0x8 are dropped here because
                // each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        incHomeBodyBanner.invalidateAll();
        incOsUpdatedSecurityBanner.invalidateAll();
        incPaymentAlertView.invalidateAll();
        includeCustomTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, for example 0x12 after invalidateAll followed by a
            // change from the payment view. Otherwise the four children are asked in turn,
            // stopping at the first with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHomeBodyBanner.hasPendingBindings()) {
            return true;
        }
        if (incOsUpdatedSecurityBanner.hasPendingBindings()) {
            return true;
        }
        if (incPaymentAlertView.hasPendingBindings()) {
            return true;
        }
        if (includeCustomTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner; without these calls the children would keep
        // whatever owner they had before, or none.
        incHomeBodyBanner.setLifecycleOwner(lifecycleOwner);
        incOsUpdatedSecurityBanner.setLifecycleOwner(lifecycleOwner);
        incPaymentAlertView.setLifecycleOwner(lifecycleOwner);
        includeCustomTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to children in this order: 0 is the OS banner, 1 the payment view, 2 the
        // tab layout and 3 the home banner, matching flag bits 0x1, 0x2, 0x4 and 0x8. Any other id
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncOsUpdatedSecurityBanner((com.zaldevex.residentportal.databinding.LayoutOsUpdatedSecurityBannerBinding) object, fieldId);
            case 1 :
                return onChangeIncPaymentAlertView((com.zaldevex.residentportal.databinding.LayoutCommunityDashboardPaymentAndAlertBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCustomTabLayout((com.zaldevex.residentportal.databinding.CustomTabLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncHomeBodyBanner((com.zaldevex.residentportal.databinding.LayoutHomebodyMovingBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncOsUpdatedSecurityBanner(com.zaldevex.residentportal.databinding.LayoutOsUpdatedSecurityBannerBinding IncOsUpdatedSecurityBanner, int fieldId) {
        // Only a change reported for all fields counts; a specific field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPaymentAlertView(com.zaldevex.residentportal.databinding.LayoutCommunityDashboardPaymentAndAlertBinding IncPaymentAlertView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCustomTabLayout(com.zaldevex.residentportal.databinding.CustomTabLayoutBinding IncludeCustomTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncHomeBodyBanner(com.zaldevex.residentportal.databinding.LayoutHomebodyMovingBannerBinding IncHomeBodyBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit and is picked up by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; the order is fixed, but no child's
        // result feeds another child.
        executeBindingsOn(incHomeBodyBanner);
        executeBindingsOn(incOsUpdatedSecurityBanner);
        executeBindingsOn(incPaymentAlertView);
        executeBindingsOn(includeCustomTabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incOsUpdatedSecurityBanner
        flag 1 (0x2L): incPaymentAlertView
        flag 2 (0x4L): includeCustomTabLayout
        flag 3 (0x8L): incHomeBodyBanner
        flag 4 (0x10L): null
    flag mapping end*/
}
