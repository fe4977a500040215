/*
 * Concrete binding for the event dashboard. mapBindings fills a 10-slot array with the root and
 * nine mapped views, and the private constructor casts each into the superclass's field order.
 * Since no variables or observed fields exist, the rebind cycle only sets and clears a dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class FragmentEventDashboardBindingImpl extends FragmentEventDashboardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids, guidelines included, run from 1 to 9.
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.abEventDashboard, 3);
        sViewsWithIds.put(R.id.customTablayoutView, 4);
        sViewsWithIds.put(R.id.viewGradient, 5);
        sViewsWithIds.put(R.id.btnCreateEvents, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.vpEventDashboard, 8);
        sViewsWithIds.put(R.id.flEventDashboard, 9);
    }
    /**
     * All bits start set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public FragmentEventDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine ids plus the root, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEventDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order. viewDivider is slot 7 and viewGradient is slot 5, yet
        // viewDivider is passed first because the parameters are sorted by name.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[8]
            );
        // Clears the root's layout marker before setRootTag attaches this binding to it.
        this.clEventDashboard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding stale, and requestRebind then schedules
                // executeBindings.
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
        // There are no variables, so every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags finishes the pass.
            mDirtyFlags = 0;
        }
    }
}
