/*
 * Concrete binding for the insurance bank-account layout. It maps the root and seven id-bearing
 * views into an eight-slot array, passes the seven views to the superclass, and binds no
 * expressions to them. mDirtyFlags exists only so that invalidateAll and hasPendingBindings report
 * pending work, and executeBindings simply clears it. The fragment variable is stored on request
 * but nothing in this class reads it, so setting it does not schedule a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment;

public class LayoutBankAccountForInsuranceBindingImpl extends LayoutBankAccountForInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from this table, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtNameOnAccount, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtBankName, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewAccountType, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtRoutingNumber, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAccountNumber, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtConfirmAccountNumber, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSaveAccount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so work is pending until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutBankAccountForInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBankAccountForInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example, the
        // save button sits in slot 7 but is the first view argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[2]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[1]
            , (com.zaldevex.residentportal.common.components.RoutingNumberEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, and requestRebind then schedules executeBindings.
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
        // 35 is the fragment variable's id. Other ids return false and leave the state unchanged.
        if (35 == variableId) {
            setInsurancePaymentMethodBinder((AddEditPaymentMethodForInsuranceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsurancePaymentMethodBinder(@Nullable AddEditPaymentMethodForInsuranceFragment InsurancePaymentMethodBinder) {
        // Only stores the reference. It sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mInsurancePaymentMethodBinder = InsurancePaymentMethodBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit. No view changes because no view reads the variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change is ever acted on.
        return false;
    }
}
