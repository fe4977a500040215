/*
 * Binds the default variant of the full-ledger layout. The root is walked once to collect 19
 * id-mapped views plus the root into an array, which is handed to the base constructor. The
 * binding tracks no observable fields, and executeBindings writes nothing to the views. Its work
 * is therefore a dirty-flag cycle: invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings clears the flags. The root ConstraintLayout is stored as
 * clFullLedgerRootLayout1.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentFullLedgerBindingImpl extends FragmentFullLedgerBinding {

    /**
     * No included layouts, so no slots are reserved for child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and is not listed, and each slot number must match the index cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFullLedgerRoundedCorner, 1);
        sViewsWithIds.put(R.id.clFullLedgerRootLayout2, 2);
        sViewsWithIds.put(R.id.clFullLedgerError, 3);
        sViewsWithIds.put(R.id.clFullLedgerRoot, 4);
        sViewsWithIds.put(R.id.gdlFullLedger, 5);
        sViewsWithIds.put(R.id.clPaymentsLedgerListTitles, 6);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerLeft, 7);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerRight, 8);
        sViewsWithIds.put(R.id.txtFullLedgerTypes, 9);
        sViewsWithIds.put(R.id.txtFullLedgerBalance, 10);
        sViewsWithIds.put(R.id.llChargePayments, 11);
        sViewsWithIds.put(R.id.txtFullLedgerCharges, 12);
        sViewsWithIds.put(R.id.txtFullLedgerPayments, 13);
        sViewsWithIds.put(R.id.clPaymentsLedgerListTitlesForInvoiceWorkflow, 14);
        sViewsWithIds.put(R.id.gdlPaymentsDashboardFullLedgerLeftForStripe, 15);
        sViewsWithIds.put(R.id.txtFullLedgerInvoice, 16);
        sViewsWithIds.put(R.id.txtFullLedgerUnPaidTotal, 17);
        sViewsWithIds.put(R.id.barrierLedger, 18);
        sViewsWithIds.put(R.id.rvPaymentsLedgerList, 19);
    }

    public FragmentFullLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is 19 listed ids in slots 1 to 19 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFullLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; barrierLedger
        // comes first but reads slot 18. The nulls fill gdlFullLedgerLeft, gdlFullLedgerRight,
        // gdlFullLedgerRights, gdlPaymentsDashboardFullLedgerRights, textView8 and textView9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , null
            , null
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root, so this clears the root's own tag after mapping.
        this.clFullLedgerRootLayout1.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this overwrites it and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 32 returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setFullLedgerViewModel((com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullLedgerViewModel(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment FullLedgerViewModel) {
        // Stores the reference only: it sets no flag, requests no rebind, and executeBindings does
        // not read it.
        this.mFullLedgerViewModel = FullLedgerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. For example, after invalidateAll the flags are
            // 0x2 and hasPendingBindings is true; after this line they are 0, and it is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
