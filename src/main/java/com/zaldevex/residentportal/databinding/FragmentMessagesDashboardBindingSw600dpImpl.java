/*
 * Binds the variant of fragment_messages_dashboard that contains tlMessageDashboard but no
 * customTablayoutView, so customTablayoutView is null in every instance of this class. The
 * constructor chain maps the tree into five slots and passes them to the base class in field
 * order. It then tags the root and requests a first rebind. The layout has no binding expressions,
 * so executeBindings only resets the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMessagesDashboardBindingSw600dpImpl extends FragmentMessagesDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the mapBindings result; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMessageDashboardFragment, 1);
        sViewsWithIds.put(R.id.tlMessageDashboard, 2);
        sViewsWithIds.put(R.id.btnMessageProperty, 3);
        sViewsWithIds.put(R.id.vpMessageDashboard, 4);
    }

    public FragmentMessagesDashboardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesDashboardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tlMessageDashboard here because R.id.tlMessageDashboard maps to 2; the
        // null in the fifth position leaves customTablayoutView unset.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[4]
            );
        // Removes the root's view tag once mapping is done; setRootTag then stores this binding on
        // the root view for later lookup.
        this.clMessageDashboardFragment.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag set and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // While this is non-zero, hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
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
        // Id 45 is the only id routed to setMBinder; other ids return false without changing
        // anything.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment MBinder) {
        // Stores the reference without marking anything dirty, so it does not trigger a rebind.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count is 0, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
