/*
 * Maps the fragment_payment_disable views to the fields of FragmentPaymentDisableBinding; the
 * layout has no binding expressions or includes. The constructor fills four slots, clears the
 * root's mapping tag and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * executeBindings only clears the flags, so once the first pass runs, hasPendingBindings returns
 * false until invalidateAll is called again.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentDisableBindingImpl extends FragmentPaymentDisableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these three ids fill slots 1 to 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.actionBarPaymentsDisable, 2);
        sViewsWithIds.put(R.id.viewProductDisabled, 3);
    }

    public FragmentPaymentDisableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDisableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.ProductDisableLayout) bindings[3]
            );
        this.clPaymentsDisable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 45 is accepted; any other id returns false. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentsDisableFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentsDisableFragment MBinder) {
        // Stores the reference without setting a dirty bit, notifying or requesting a rebind, and
        // executeBindings does not read it.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
