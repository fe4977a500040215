/*
 * Concrete binding for the fragment_autopayment_hold layout that finds its views once and stores
 * them in the parent's final fields. The public constructor scans the root with mapBindings into a
 * 28-slot array, and the private constructor casts each slot into the position the parent
 * constructor expects. From then on, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, in a rebind cycle that writes nothing to the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAutopaymentHoldBindingImpl extends FragmentAutopaymentHoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Each view id gets a slot from 1 to 27, leaving slot 0 for the root; that gives the 28
        // slots passed to mapBindings, and adding a view means a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.viewEstimatedCharges, 2);
        sViewsWithIds.put(R.id.svPauseAutoPayment, 3);
        sViewsWithIds.put(R.id.clContainer, 4);
        sViewsWithIds.put(R.id.gdlAutoPaymentVerticalRight, 5);
        sViewsWithIds.put(R.id.gdlAutoPaymentVerticalLeft, 6);
        sViewsWithIds.put(R.id.viewErrorBanner, 7);
        sViewsWithIds.put(R.id.gdlAutoPaymentVerticalMiddle, 8);
        sViewsWithIds.put(R.id.txtAutoPaymentHoldLabel, 9);
        sViewsWithIds.put(R.id.txtAutoPaymentHoldInformation, 10);
        sViewsWithIds.put(R.id.txtBillingInformation, 11);
        sViewsWithIds.put(R.id.viewDivider1, 12);
        sViewsWithIds.put(R.id.txtPaymentMethodLabel, 13);
        sViewsWithIds.put(R.id.txtPaymentMethod, 14);
        sViewsWithIds.put(R.id.txtAccountHolderLabel, 15);
        sViewsWithIds.put(R.id.txtAccountHolder, 16);
        sViewsWithIds.put(R.id.txtBankNameLabel, 17);
        sViewsWithIds.put(R.id.txtBankName, 18);
        sViewsWithIds.put(R.id.txtAccountTypeLabel, 19);
        sViewsWithIds.put(R.id.txtAccountType, 20);
        sViewsWithIds.put(R.id.txtNewConvFeesLabel, 21);
        sViewsWithIds.put(R.id.txtNewConvFees, 22);
        sViewsWithIds.put(R.id.viewDivider2, 23);
        sViewsWithIds.put(R.id.termsAndCondition, 24);
        sViewsWithIds.put(R.id.btnSaveAutoPayment, 25);
        sViewsWithIds.put(R.id.btnCancel, 26);
        sViewsWithIds.put(R.id.flLoaderContainerPauseAutoPayment, 27);
    }

    public FragmentAutopaymentHoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array at the slots listed in
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAutopaymentHoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnCancel comes from slot
        // 26 before btnSaveAutoPayment from slot 25, and clRooLayout is slot 0 while clContainer
        // is slot 4. The 0 is the local field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[26]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[2]
            );
        // The slot-0 view's tag is cleared, then setRootTag records this binding on the root
        // parameter.
        clRooLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones by now;
        // this lowers it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, matching the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: after construction it holds 0x1 until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and true comes back whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag: with no binding expressions, no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
