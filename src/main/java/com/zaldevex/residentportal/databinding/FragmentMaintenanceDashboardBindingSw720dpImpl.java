/*
 * Binds a dashboard variant whose ConstraintLayout root holds a request-maintenance button, an
 * action bar, a TabLayout, a divider and a view pager; the banner and the custom tab layout are
 * passed as null. Its one binding is the button's click listener, which is created in the
 * constructor and attached by the bind pass that follows invalidateAll. Clicks go to
 * _internalCallbackOnClick, which reads the binder at click time and calls
 * onRequestMaintenanceClick when one is set. setMBinder marks bit 0x2 and notifies observers, but
 * does not reattach the listener.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceDashboardBindingSw720dpImpl extends FragmentMaintenanceDashboardBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this variant.
        sIncludes = null;
        // Four views are found by id into slots 2 to 5; slot 0, the root, and slot 1, the button,
        // are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMaintenanceDashboardFragment, 2);
        sViewsWithIds.put(R.id.tlMaintenanceDashboard, 3);
        sViewsWithIds.put(R.id.viewDividerMaintenanceDashboard, 4);
        sViewsWithIds.put(R.id.vpMaintenanceDashboard, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback155;

    public FragmentMaintenanceDashboardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root ConstraintLayout, 1 is the button, and
        // 2 to 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceDashboardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.databinding.MaintenanceAiBannerLayoutBinding) null
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) null
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[5]
            );
        // The binding tags are cleared now that the views are held in fields.
        this.btnRequestMaintenance.setTag(null);
        this.clMaintenanceDashboardFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call so that the bind pass scheduled here can
        // attach it; its source id is 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 45 is routed to setMBinder; any other id returns false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0x2 records a binder change; the listener is attached only on 0x4, so this alone
            // leaves the button untouched.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that variable 45 has changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAiBannerCardLayout((com.zaldevex.residentportal.databinding.MaintenanceAiBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAiBannerCardLayout(com.zaldevex.residentportal.databinding.MaintenanceAiBannerLayoutBinding AiBannerCardLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass count
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment mBinder = mMBinder;
        // Example: after construction the flags are 0x4, so the listener is attached; a later
        // setMBinder yields 0x2 alone and nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRequestMaintenance.setOnClickListener(mCallback155);
        }
    }
    /**
     * Only one callback exists, so sourceId is always 1 here; the clicked view is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // The binder was read into a local once, so clearing the field between the check and the
        // call cannot produce a null call.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {


            // A click while no binder is set does nothing.
            mBinder.onRequestMaintenanceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
