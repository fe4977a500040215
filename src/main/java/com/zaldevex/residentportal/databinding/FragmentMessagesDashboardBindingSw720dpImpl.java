/*
 * Binds the variant of fragment_messages_dashboard whose mapped ids are the action bar,
 * tlMessageDashboard, the property button and the view pager, leaving customTablayoutView null.
 * Its public constructor runs mapBindings once over a five-slot array and passes the cast slots to
 * the base constructor in alphabetical field order. It then clears the root tag, registers itself
 * on the root and schedules a first rebind. executeBindings has no expressions to evaluate and
 * only zeroes the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMessagesDashboardBindingSw720dpImpl extends FragmentMessagesDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMessageDashboardFragment, 1);
        sViewsWithIds.put(R.id.tlMessageDashboard, 2);
        sViewsWithIds.put(R.id.btnMessageProperty, 3);
        sViewsWithIds.put(R.id.vpMessageDashboard, 4);
    }

    public FragmentMessagesDashboardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 covers the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesDashboardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, vpMessageDashboard takes bindings[4] and actionBarMessageDashboardFragment
        // takes bindings[1], matching the map above; customTablayoutView gets null.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[4]
            );
        // Clears the tag the root carried during mapping; setRootTag then associates this binding
        // with the root view.
        this.clMessageDashboardFragment.setTag(null);
        setRootTag(root);
        // Sets the dirty state and requests a rebind, which runs executeBindings once afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value here makes hasPendingBindings return true.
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
        // Accepts only variable id 45; for any other id the method returns false and stores
        // nothing.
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
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can require a
        // rebind.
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
