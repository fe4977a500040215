/*
 * Supplies the repayments dashboard binding. Five child views are placed by id into numbered
 * slots, and the abstract parent gets them while the root ConstraintLayout is kept here. The
 * layout declares no variables or observable fields, so executeBindings has nothing to apply and
 * only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRepaymentsActiveCompletedDashboardBindingImpl extends FragmentRepaymentsActiveCompletedDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Slot 0 is always the root, so ids are numbered from 1, and the count of 6 passed to
        // mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarRepaymentsDashboard, 1);
        sViewsWithIds.put(R.id.tlRepaymentsDashboard, 2);
        sViewsWithIds.put(R.id.viewGradient, 3);
        sViewsWithIds.put(R.id.vpRepaymentsActiveAndCompleted, 4);
        sViewsWithIds.put(R.id.flLoaderRepaymentsDashboard, 5);
    }

    public FragmentRepaymentsActiveCompletedDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRepaymentsActiveCompletedDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the loader in slot 5 is the second argument. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0,
                (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because requestRebind may schedule
        // executeBindings.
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
            // Returns true for any id, since there is no variable to reject.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
