/*
 * Concrete binding for the insurance credit-card layout. It maps the root LinearLayout and four
 * child views into five slots and holds an AddEditPaymentMethodForInsuranceFragment. No
 * expressions are bound, so executeBindings does nothing except clear the dirty mask. Setting the
 * fragment only stores it, and nothing is observed.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutCreditCardForInsuranceBindingImpl extends LayoutCreditCardForInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Assigns slots 1 to 4 to the four views found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNameOnCard, 1);
        sViewsWithIds.put(R.id.edtCreditCardNumber, 2);
        sViewsWithIds.put(R.id.edtExpDate, 3);
        sViewsWithIds.put(R.id.btnSavePaymentInfo, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCreditCardForInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[5] whose indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCreditCardForInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.CreditCardEditText) bindings[2]
            , (com.zaldevex.residentportal.common.components.ExpiryDateEditText) bindings[3]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first, empty, binding pass.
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
        // Reports pending work only while the mask is nonzero, which lasts until executeBindings
        // clears it.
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
        // Variable id 35 sets the fragment, and an object of another type fails the cast. Other
        // ids return false.
        if (35 == variableId) {
            setInsurancePaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurancePaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment InsurancePaymentMethodBinder) {
        // Only stores the fragment, with no dirty bit, property notification or rebind.
        this.mInsurancePaymentMethodBinder = InsurancePaymentMethodBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the only work a binding pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
