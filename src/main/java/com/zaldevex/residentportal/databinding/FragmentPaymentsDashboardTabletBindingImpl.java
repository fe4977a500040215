/*
 * Concrete binding for the tablet payments dashboard; it owns the included balance layout's
 * binding and keeps it in step. mapBindings fills 3 slots: the root at 0, the included binding at
 * 1 and the action bar at 2. Setting the fragment marks bit 0x2 and requests a rebind.
 * executeBindings then passes the fragment into the included binding and runs that binding's
 * pending work in the same pass. Invalidation, pending-binding checks and the lifecycle owner are
 * all forwarded to the included binding.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment;

public class FragmentPaymentsDashboardTabletBindingImpl extends FragmentPaymentsDashboardTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three entries match the three slots; setIncludes at index 0 says the include lives under
        // the root view and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_dashboard_tablet"},
            new int[] {1},
            new int[] {R.layout.layout_payment_dashboard_tablet});
        sViewsWithIds = new SparseIntArray();
        // Only actionBarView is looked up by id, at slot 2.
        sViewsWithIds.put(R.id.actionBarView, 2);
    }

    public FragmentPaymentsDashboardTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsDashboardTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the included binding, whose changes
        // come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding) bindings[1]
            );
        this.clRootLayout.setTag(null);
        // Links the included binding to this one so its rebind requests go through this parent.
        setContainedBinding(this.incPaymentDashboardTabletBalanceDue);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still satisfies the 0x6 test in executeBindings, so the first pass
                // pushes the fragment, even a null one, into the included binding.
                mDirtyFlags = 0x4L;
        }
        // Keeps the included binding dirty too, so it redraws in the same pass.
        incPaymentDashboardTabletBalanceDue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can hold pending work while this one is clean, so both are checked.
        if (incPaymentDashboardTabletBalanceDue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted; other ids return false.
        if (65 == variableId) {
            setPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentsDashboardTabletBinders(@Nullable PaymentsDashboardTabletFragment PaymentsDashboardTabletBinders) {
        this.mPaymentsDashboardTabletBinders = PaymentsDashboardTabletBinders;
        // Sets bit 0x2 under the lock before notifying, so the rebind it requests sees the new
        // fragment.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incPaymentDashboardTabletBalanceDue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field: the included binding.
            case 0 :
                return onChangeIncPaymentDashboardTabletBalanceDue((com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPaymentDashboardTabletBalanceDue(LayoutPaymentDashboardTabletBinding IncPaymentDashboardTabletBalanceDue, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind; any other field id is
        // ignored.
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
            // Copies and clears the flags under the lock, so changes made while the pass runs stay
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment paymentsDashboardTabletBinders = mPaymentsDashboardTabletBinders;
        // Bit 0x1 alone gives 0x1 & 0x6 = 0, so the fragment is not passed again, while 0x2 or 0x4
        // pass it on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.incPaymentDashboardTabletBalanceDue.setPaymentsDashboardTabletBinders(paymentsDashboardTabletBinders);
        }
        // Runs the included binding's pending bindings even when it was not handed the fragment.
        executeBindingsOn(incPaymentDashboardTabletBalanceDue);
    }
    /**
     * Starts as all ones but is replaced with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incPaymentDashboardTabletBalanceDue
        flag 1 (0x2L): paymentsDashboardTabletBinders
        flag 2 (0x4L): null
    flag mapping end*/
}
