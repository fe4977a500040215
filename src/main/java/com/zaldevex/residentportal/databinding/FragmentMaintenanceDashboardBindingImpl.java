/*
 * Binds the dashboard layout variant whose LinearLayout root holds a ConstraintLayout with the
 * included AI banner, an action bar, a custom tab layout and a view pager. Views are located once
 * by mapBindings into a six-slot array and handed to the base constructor, which receives null for
 * the button, the TabLayout and the divider. Its only bound work is driving the included banner
 * binding: invalidation, pending checks, the lifecycle owner and execution are forwarded to it.
 * The binder is stored, but nothing in this layout reads it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceDashboardBindingImpl extends FragmentMaintenanceDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the ConstraintLayout, includes maintenance_ai_banner_layout, and that layout's
        // binding is stored in slot 2 of the six-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"maintenance_ai_banner_layout"},
            new int[] {2},
            new int[] {R.layout.maintenance_ai_banner_layout});
        // These views are found by id rather than by binding tag and land in slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMaintenanceDashboardFragment, 3);
        sViewsWithIds.put(R.id.customTablayoutView, 4);
        sViewsWithIds.put(R.id.vpMaintenanceDashboard, 5);
    }
    /**
     * Outer LinearLayout from slot 0, held so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaintenanceDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills slots 0 to 5 from the tags, the include table and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for the banner binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.databinding.MaintenanceAiBannerLayoutBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) null
            , (android.view.View) null
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[5]
            );
        // Makes the banner report its rebind requests through this binding, so a change inside the
        // banner schedules this binding's pass, which then executes the banner.
        setContainedBinding(this.aiBannerCardLayout);
        // mapBindings found this view by its tag; the tag is cleared once the view is held in a
        // field.
        this.clMaintenanceDashboardFragment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that bind or getBinding on that view returns it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; bit 0x1 is set separately when the banner changes.
                mDirtyFlags = 0x4L;
        }
        // The banner keeps its own flags, so it must be invalidated too or its views would not
        // rebind.
        aiBannerCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the banner counts as pending here, because this binding's pass is
        // what executes it.
        if (aiBannerCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id accepted; any other id returns false so the caller knows it
        // was not set.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment MBinder) {
        // Only the reference is stored; no dirty bit is set, since no view bound here reads the
        // binder.
        this.mMBinder = MBinder;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner observes with the same lifecycle owner.
        aiBannerCardLayout.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 is taken as a change of the banner binding as a whole: it sets bit 0x1 and
        // returns true so a rebind follows; other ids are ignored.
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
        synchronized(this) {
            // Flags are cleared before the work so that changes arriving during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs the banner's own pending bindings inside this pass.
        executeBindingsOn(aiBannerCardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
