/*
 * Maps the dashboard views out of the inflated tree and forwards the dashboard fragment into the
 * included tab-layout binding. The long mDirtyFlags records what has changed and is guarded by
 * synchronizing on this. The setter and field-change callbacks set bits in it, and executeBindings
 * takes and clears the bits in one locked step before deciding what to push down. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the included binding, so the
 * parent and child stay in step.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpNewAutoPaymentsDashboardBindingImpl extends FragmentRpNewAutoPaymentsDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the 5 given to mapBindings: the root at 0, the included binding at
        // 1, and the three id-mapped views at 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout sits directly under view index 0, the root, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_rp_new_auto_payment_tablayout"},
            new int[] {1},
            new int[] {R.layout.include_rp_new_auto_payment_tablayout});
        // The view ids map to array slots, and the private constructor reads those same slots when
        // it casts each view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 2);
        sViewsWithIds.put(R.id.viewInatallmentCharges, 3);
        sViewsWithIds.put(R.id.viewEstimatedCharges, 4);
    }

    public FragmentRpNewAutoPaymentsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRpNewAutoPaymentsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields. The included binding is local field 0, so its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.IncludeRpNewAutoPaymentTablayoutBinding) bindings[1]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[4]
            , (com.zaldevex.residentportal.common.components.InstallmentPaymentView) bindings[3]
            );
        this.clRootLayout.setTag(null);
        // Registers the include as a child binding so its changes and rebinds follow this one.
        setContainedBinding(this.incNewAutoPaymentDashboardViews);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current fragment into
        // the include, even when that fragment is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask that executeBindings tests, so a full invalidation
                // always sets the include's variable again.
                mDirtyFlags = 0x4L;
        }
        incNewAutoPaymentDashboardViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNewAutoPaymentDashboardViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted. Any other id returns false and changes nothing.
        if (60 == variableId) {
            setNewAutoPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewAutoPaymentsDashboardTabletBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment NewAutoPaymentsDashboardTabletBinders) {
        this.mNewAutoPaymentsDashboardTabletBinders = NewAutoPaymentsDashboardTabletBinders;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings forward this fragment to the include.
            mDirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable matches, so property listeners on this binding hear
        // about the new value.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data too.
        incNewAutoPaymentDashboardViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNewAutoPaymentDashboardViews((com.zaldevex.residentportal.databinding.IncludeRpNewAutoPaymentTablayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNewAutoPaymentDashboardViews(com.zaldevex.residentportal.databinding.IncludeRpNewAutoPaymentTablayoutBinding IncNewAutoPaymentDashboardViews, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false and leave the flags alone.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives later in
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment mNewAutoPaymentsDashboardTabletBinders = this.mNewAutoPaymentsDashboardTabletBinders;
        // Example: after the setter runs, the flags are 0x2, and 0x2 & 0x6 = 0x2, so the fragment
        // is forwarded. With only 0x1 set, 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            incNewAutoPaymentDashboardViews.setNewAutoPaymentsDashboardTabletBinders(mNewAutoPaymentsDashboardTabletBinders);
        }
        // Runs the include's pending bindings within this pass, even when only bit 0x1 was set.
        executeBindingsOn(incNewAutoPaymentDashboardViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNewAutoPaymentDashboardViews
        flag 1 (0x2L): NewAutoPaymentsDashboardTabletBinders
        flag 2 (0x4L): null
    flag mapping end*/
}
