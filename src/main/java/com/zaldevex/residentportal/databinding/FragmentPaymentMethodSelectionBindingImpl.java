/*
 * Concrete binding for the payment method selection layout. The public constructor walks the
 * inflated tree once with mapBindings into an 11-slot array: slot 0 is the root ConstraintLayout
 * and slots 1 to 10 hold the views listed in the static id table. It then casts each slot into the
 * parent constructor. No view here reads the fragment variable, so the dirty-flag cycle only
 * tracks state: invalidateAll sets bit 0x2 and requests a rebind, and executeBindings clears the
 * flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment;

public class FragmentPaymentMethodSelectionBindingImpl extends FragmentPaymentMethodSelectionBinding  {

    /**
     * Null because this layout includes no nested layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; the numbers must match the indices the private
        // constructor reads, for example rvSelectPaymentMethod put at 7 is read back as
        // bindings[7], and a mismatch would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlVerticalRight, 1);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 2);
        sViewsWithIds.put(R.id.incErrorBanner, 3);
        sViewsWithIds.put(R.id.txtSelectPaymentMethod, 4);
        sViewsWithIds.put(R.id.viewError, 5);
        sViewsWithIds.put(R.id.errViewErrorBanner, 6);
        sViewsWithIds.put(R.id.rvSelectPaymentMethod, 7);
        sViewsWithIds.put(R.id.btnAddNewPaymentMethod, 8);
        sViewsWithIds.put(R.id.txtPaymentMethodNotFound, 9);
        sViewsWithIds.put(R.id.flPaymentMethodSelection, 10);
    }

    public FragmentPaymentMethodSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag left on the root view before setRootTag stores this binding on it, so
        // later lookups from the root find the binding.
        this.clPaymentMethodSelection.setTag(null);
        setRootTag(root);
        // The field initializer has set the flags to all ones by now; this replaces them with 0x2
        // and schedules the first executeBindings.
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
        // True from invalidateAll until executeBindings resets the flags.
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
        // Only variable id 30 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and null is stored like any other value.
        if (30 == variableId) {
            setFragmentPaymentMethodSelectionBinding((com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty flag or rebind, since executeBindings reads nothing
     * from it.
     */
    public void setFragmentPaymentMethodSelectionBinding(@Nullable PaymentMethodSelectionFragment FragmentPaymentMethodSelectionBinding) {
        this.mFragmentPaymentMethodSelectionBinding = FragmentPaymentMethodSelectionBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value never survives construction, because instance initializers run
     * after super() and before the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
