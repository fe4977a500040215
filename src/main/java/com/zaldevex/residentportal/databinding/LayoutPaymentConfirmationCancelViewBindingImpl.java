/*
 * Concrete binding for the payment confirmation and cancel layout. It maps fifteen views into
 * slots and wires one click listener on the auto-payment button. That listener calls back into
 * this class, which forwards the click to the PaymentConfirmationFragment held in
 * mConfirmationBinder, if one is set. Two dirty bits drive the work: 0x2L for the one-time
 * listener setup after invalidateAll, and 0x1L for changes to the fragment variable.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment;

/**
 * Implements the callback Listener interface, so the shared OnClickListener wrapper can route
 * clicks, keyed by a source id, back to this binding.
 */
public class LayoutPaymentConfirmationCancelViewBindingImpl extends LayoutPaymentConfirmationCancelViewBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 (the root) and 1 (the auto-payment button) are missing from this table.
        // mapBindings finds those two views by their layout tags instead, and the constructor
        // clears those tags.
        sViewsWithIds.put(R.id.clSavePDF, 2);
        sViewsWithIds.put(R.id.gdlLeftSavePdf, 3);
        sViewsWithIds.put(R.id.gdlRightSavePdf, 4);
        sViewsWithIds.put(R.id.txtPaymentConfirmationDisclaimer, 5);
        sViewsWithIds.put(R.id.llSchedulePaymentView, 6);
        sViewsWithIds.put(R.id.pbarSchedulePayment, 7);
        sViewsWithIds.put(R.id.txtSchedulePaymentDisclaimer, 8);
        sViewsWithIds.put(R.id.clCancelPayment, 9);
        sViewsWithIds.put(R.id.gdlLeftCancelPayment, 10);
        sViewsWithIds.put(R.id.gdlRightCancelPayment, 11);
        sViewsWithIds.put(R.id.txtEventRegistered, 12);
        sViewsWithIds.put(R.id.txtCancelPaymentDisclaimer, 13);
        sViewsWithIds.put(R.id.txtPaymentCancel, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    public LayoutPaymentConfirmationCancelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slots 2 to 14 from the table, plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentConfirmationCancelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the first argument is slot 9
        // (clCancelPayment) and the last is slot 1 (the auto-payment button).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[1]
            );
        // Drops the lookup tags on the two views found by tag; those views are now held in fields.
        this.clRootCancelView.setTag(null);
        this.txtSetupAutoPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback240 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first binding pass already finds it
        // non-null. The 1 comes back as sourceId in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag table's "null" bit, used only for the listener setup.
                // Assignment discards a pending 0x1L, which is harmless because the listener reads
                // the fragment at click time.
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
        // 18: variable id of confirmationBinder
        if (18 == variableId) {
            // An id other than 18 returns false, so callers can tell the variable was not taken.
            // An object that is not a PaymentConfirmationFragment makes the cast throw
            // ClassCastException.
            setConfirmationBinder((PaymentConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmationBinder(@Nullable PaymentConfirmationFragment ConfirmationBinder) {
        // The field is written before the flag, so the next pass and any click see the new
        // fragment.
        this.mConfirmationBinder = ConfirmationBinder;
        synchronized(this) {
            // OR keeps any pending 0x2L, so a pending listener setup is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 18 changed, then schedules a pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A setter that runs during this
        // pass re-marks the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
        // Runs only after invalidateAll. Example: construction sets 0x2L, so the listener is
        // attached; a later setConfirmationBinder sets only 0x1L, so the listener is left as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtSetupAutoPayment.setOnClickListener(mCallback240);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a fragment set after binding is used without a rebind.
        // While the field is null, the click does nothing.
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
        // confirmationBinder != null
        boolean confirmationBinderJavaLangObjectNull = false;



        confirmationBinderJavaLangObjectNull = (confirmationBinder) != (null);
        if (confirmationBinderJavaLangObjectNull) {



            // Only one listener exists, so sourceId is not checked here; every click comes from
            // the auto-payment button.
            confirmationBinder.navigateToMonthlyAutoPayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
