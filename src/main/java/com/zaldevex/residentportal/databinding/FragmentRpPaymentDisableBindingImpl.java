/*
 * Maps the payments-disabled views into the parent's final fields and accepts the fragment
 * variable. No view depends on that variable, so executeBindings only clears the dirty flags. The
 * constructor tags the root and invalidates, which leaves one pending pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpPaymentDisableBindingImpl extends FragmentRpPaymentDisableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three id-mapped views take slots 1 to 3 and the root takes slot 0, which makes the 4
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.actionBarPaymentsDisable, 2);
        sViewsWithIds.put(R.id.viewProductDisabled, 3);
    }

    public FragmentRpPaymentDisableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRpPaymentDisableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.ProductDisableLayout) bindings[3]
            );
        // Clears the root's inflation tag and ties this binding to the root view.
        this.clPaymentsDisable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding as pending until executeBindings clears it.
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
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentsDisableFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentsDisableFragment mBinder) {
        // Only stores the field. No dirty bit is set and no rebind is requested, since
        // executeBindings never reads this value.
        this.mMBinder = mBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
