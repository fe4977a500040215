/*
 * Same wiring as FragmentPaymentsDashboardTabletBindingSw600dpImpl, line for line. It uses four
 * binding slots and an included LayoutPaymentDashboardTabletBinding that receives the
 * PaymentsDashboardTabletFragment variable. Its dirty bits are 0x1 for an included-binding change,
 * 0x2 for the variable and 0x4 for invalidate-all. The lowercase l suffixes, as in 0x4l, give the
 * same long values as L.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.R;

public class FragmentPaymentsDashboardTabletBindingSw720dpImpl extends FragmentPaymentsDashboardTabletBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The included layout's binding goes into slot 2 and is looked up under the view in slot
        // 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_dashboard_tablet"},
            new int[] {2},
            new int[] {R.layout.layout_payment_dashboard_tablet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The action bar is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.actionBarView, 3);
    }

    public FragmentPaymentsDashboardTabletBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsDashboardTabletBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the outer ConstraintLayout passed as clPaymentDashboardRootLayout, and slot 1
        // the inner one. Field 0 of the single local field belongs to the included binding.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding) bindings[2]
            );
        this.clPaymentDashboardRoot.setTag(null);
        this.clPaymentDashboardRootLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.incPaymentDashboardTabletBalanceDue);
        setRootTag(root);
        // Ends fully dirty, so the first pass copies the fragment into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the 0x4 bit alone triggers every step
                // executeBindings has.
                mDirtyFlags = 0x4l;
        }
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
        // Pending work in the child counts here because executeBindings runs it.
        if (incPaymentDashboardTabletBalanceDue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 65 leave state untouched and return false.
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
            // OR keeps bits already set, such as 0x1 from the included binding.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incPaymentDashboardTabletBalanceDue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is watched; every other id returns
                // false.
                return onChangeIncPaymentDashboardTabletBalanceDue((com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPaymentDashboardTabletBalanceDue(com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBinding IncPaymentDashboardTabletBalanceDue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only marks a pending rebind; executeBindings then just runs the
                        // child's bindings.
                        mDirtyFlags |= 0x1l;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment paymentsDashboardTabletBinders = mPaymentsDashboardTabletBinders;

        // Mask 0x6 selects bits 0x2 and 0x4: after invalidateAll the flags are 0x4, and 0x4 & 0x6
        // = 0x4, so the fragment is set on the child.
        if ((dirtyFlags & 0x6l) != 0) {
            this.incPaymentDashboardTabletBalanceDue.setPaymentsDashboardTabletBinders(paymentsDashboardTabletBinders);
        }
        // Runs unconditionally, so the child's own pending changes apply even when no bit here was
        // set.
        executeBindingsOn(incPaymentDashboardTabletBalanceDue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
