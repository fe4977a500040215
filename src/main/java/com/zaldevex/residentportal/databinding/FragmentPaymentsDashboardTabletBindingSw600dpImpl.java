/*
 * Binds the payments dashboard tablet layout by mapping its view tree into four slots and exposing
 * the root ConstraintLayouts, the ActionBarView and an included
 * LayoutPaymentDashboardTabletBinding. The PaymentsDashboardTabletFragment variable is forwarded
 * into that included binding. Setting the variable, invalidating, or a change reported by the
 * included binding each set a bit in mDirtyFlags. executeBindings then reads and clears those bits
 * under the instance lock, pushes the fragment down when needed, and runs the included binding's
 * pending work on every pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.R;

public class FragmentPaymentsDashboardTabletBindingSw600dpImpl extends FragmentPaymentsDashboardTabletBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count given to mapBindings: 0 is the root layout, 1 the inner
        // ConstraintLayout, 2 the included binding and 3 the action bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include tagged layout_payment_dashboard_tablet sits inside the view in slot 1, and
        // its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_dashboard_tablet"},
            new int[] {2},
            new int[] {R.layout.layout_payment_dashboard_tablet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 3);
    }

    public FragmentPaymentsDashboardTabletBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsDashboardTabletBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // handles. The fifth view argument is null, so that base field stays null for this class.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding) bindings[2]
            );
        this.clPaymentDashboardRoot.setTag(null);
        this.clPaymentDashboardRootLayout.setTag(null);
        setContainedBinding(this.incPaymentDashboardTabletBalanceDue);
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings push the variable into the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Plain assignment drops bits 0x1 and 0x2, whose
                // work 0x4 already covers in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until both
        // bindings have rebound.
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
        if (incPaymentDashboardTabletBalanceDue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the binders variable id. Any other id is ignored and reported as not set, and a
        // value of the wrong type throws ClassCastException.
        if (65 == variableId) {
            setPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentsDashboardTabletBinders(com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment PaymentsDashboardTabletBinders) {
        this.mPaymentsDashboardTabletBinders = PaymentsDashboardTabletBinders;
        synchronized(this) {
            // Bit 0x2 marks the variable as changed. notifyPropertyChanged(65) then informs
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with it.
        incPaymentDashboardTabletBalanceDue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncPaymentDashboardTabletBalanceDue((com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPaymentDashboardTabletBalanceDue(com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding IncPaymentDashboardTabletBalanceDue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the included binding counts. It sets bit 0x1, which makes
            // hasPendingBindings true but does not trigger the push in executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change made during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment paymentsDashboardTabletBinders = mPaymentsDashboardTabletBinders;

        // After setPaymentsDashboardTabletBinders the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // fragment is pushed. Flags of 0x1 alone give 0 and skip the push.
        if ((dirtyFlags & 0x6L) != 0) {
            this.incPaymentDashboardTabletBalanceDue.setPaymentsDashboardTabletBinders(paymentsDashboardTabletBinders);
        }
        executeBindingsOn(incPaymentDashboardTabletBalanceDue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
