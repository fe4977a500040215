/*
 * Binds the layout variant that has textView8 and gdlPaymentsDashboardFullLedgerRights.
 * mapBindings fills a 21-slot array, and the private constructor casts 20 id-mapped views into the
 * base fields. The root ConstraintLayout is kept in its own mboundView0 field. Unlike the default
 * variant, clFullLedgerRootLayout1 and clFullLedgerRootLayout2 stay null. The binding cycle only
 * moves mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * the stored FullLedgerFragment is never applied to a view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentFullLedgerBindingSw600dpImpl extends FragmentFullLedgerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from the default variant; here clFullLedgerError is slot 2 and
        // textView8 is slot 14. Each must match the cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFullLedgerRoundedCorner, 1);
        sViewsWithIds.put(R.id.clFullLedgerError, 2);
        sViewsWithIds.put(R.id.clFullLedgerRoot, 3);
        sViewsWithIds.put(R.id.gdlFullLedger, 4);
        sViewsWithIds.put(R.id.clPaymentsLedgerListTitles, 5);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerLeft, 6);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerRight, 7);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerRights, 8);
        sViewsWithIds.put(R.id.txtFullLedgerTypes, 9);
        sViewsWithIds.put(R.id.txtFullLedgerBalance, 10);
        sViewsWithIds.put(R.id.llChargePayments, 11);
        sViewsWithIds.put(R.id.txtFullLedgerCharges, 12);
        sViewsWithIds.put(R.id.txtFullLedgerPayments, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.clPaymentsLedgerListTitlesForInvoiceWorkflow, 15);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerLeftForStripe, 16);
        sViewsWithIds.put(R.id.txtFullLedgerInvoice, 17);
        sViewsWithIds.put(R.id.txtFullLedgerUnPaidTotal, 18);
        sViewsWithIds.put(R.id.barrierLedger, 19);
        sViewsWithIds.put(R.id.rvPaymentsLedgerList, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFullLedgerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = the 20 listed ids in slots 1 to 20, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFullLedgerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls fill clFullLedgerRootLayout1, clFullLedgerRootLayout2, gdlFullLedgerLeft,
        // gdlFullLedgerRight, gdlFullLedgerRights and textView9.
        // gdlPaymentsDashboardFullLedgerRights and textView8 come from slots 8 and 14.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , null
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (android.view.View) bindings[1]
            );
        // The root has no base-class field in this variant, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for later lookup from that view.
        setRootTag(root);
        // Field initializers ran after super(), so this replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags only; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null object that is not a FullLedgerFragment makes this cast throw
        // ClassCastException; null passes through.
        if (32 == variableId) {
            setFullLedgerViewModel((com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullLedgerViewModel(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment FullLedgerViewModel) {
        // Null is accepted and just clears the stored reference.
        this.mFullLedgerViewModel = FullLedgerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, and views keep whatever the inflated layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
