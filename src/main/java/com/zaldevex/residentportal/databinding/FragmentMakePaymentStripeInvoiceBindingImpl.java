/*
 * Concrete binding for the stripe invoice layout: it finds ten id-mapped views plus the root in
 * one tree walk, passes them to the parent constructor and runs a rebind cycle with no data to
 * apply. Pending work is tracked in one dirty-flag long guarded by the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMakePaymentStripeInvoiceBindingImpl extends FragmentMakePaymentStripeInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; ids take slots 1 to 10, leaving
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abMakePaymentStripe, 1);
        sViewsWithIds.put(R.id.estimatedChargesMakePaymentStripe, 2);
        sViewsWithIds.put(R.id.nsMakePaymentStripe, 3);
        sViewsWithIds.put(R.id.clInnerMakePaymentStripe, 4);
        sViewsWithIds.put(R.id.errorBannerMakePaymentStripe, 5);
        sViewsWithIds.put(R.id.tfSelectInvoice, 6);
        sViewsWithIds.put(R.id.edtAddNoteMakePaymentStripe, 7);
        sViewsWithIds.put(R.id.txtPaymentSummaryTermsMakePaymentStripe, 8);
        sViewsWithIds.put(R.id.btnNextMakePaymentStripe, 9);
        sViewsWithIds.put(R.id.flMakePaymentStripeInvoice, 10);
    }

    public FragmentMakePaymentStripeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: 10 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentStripeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example slot 9,
        // btnNextMakePaymentStripe, is the second view argument and slot 0 becomes
        // clRootMakePaymentStripe.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ExpandableEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            );
        // Clears the root's tag from inflation, then setRootTag records this binding on the root
        // view so bind can find it later.
        this.clRootMakePaymentStripe.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, after which hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, standing for every view needing binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, so no rebind follows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
