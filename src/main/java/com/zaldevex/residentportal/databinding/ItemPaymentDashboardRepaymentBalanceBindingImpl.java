/*
 * Maps the layout's views into the parent's fields and forwards taps on the four panels to the
 * fragment stored as the binder variable. The constructor fills 28 view slots and assigns fields
 * from them. It then creates four click callbacks with source ids 1 to 4 and calls invalidateAll,
 * so the first executeBindings attaches them. Setting the fragment only marks bit 1 and requests a
 * rebind. executeBindings attaches listeners only when bit 2 is set, so listeners are attached
 * once, and each tap reads whatever fragment is current in _internalCallbackOnClick. mDirtyFlags
 * is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each one
 * reads or writes it only under synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each callback object routes its tap back to
 * _internalCallbackOnClick together with its source id.
 */
public class ItemPaymentDashboardRepaymentBalanceBindingImpl extends ItemPaymentDashboardRepaymentBalanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent because those five
        // layouts are found by their tags, which the constructor then clears; slots 5 to 27 are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCustomText, 5);
        sViewsWithIds.put(R.id.txtDivider, 6);
        sViewsWithIds.put(R.id.gdlPaymentDashboardLedger, 7);
        sViewsWithIds.put(R.id.txtPaymentDashboardLedgerTitle, 8);
        sViewsWithIds.put(R.id.imgPaymentDashboardLedgerIcon, 9);
        sViewsWithIds.put(R.id.txtPaymentDashboardLedgerDescription, 10);
        sViewsWithIds.put(R.id.viewPaymentDashboardLedger, 11);
        sViewsWithIds.put(R.id.gdlPaymentDashboardWallet, 12);
        sViewsWithIds.put(R.id.txtPaymentDashboardWalletTitle, 13);
        sViewsWithIds.put(R.id.imgPaymentDashboardWalletIcon, 14);
        sViewsWithIds.put(R.id.txtPaymentDashboardWalletDescription, 15);
        sViewsWithIds.put(R.id.viewPaymentDashboardWallet, 16);
        sViewsWithIds.put(R.id.gdlPaymentDashboardAutoPayment, 17);
        sViewsWithIds.put(R.id.txtPaymentDashboardAutoPaymentTitle, 18);
        sViewsWithIds.put(R.id.imgPaymentDashboardAutoPaymentIcon, 19);
        sViewsWithIds.put(R.id.txtPaymentDashboardAutoPaymentDescription, 20);
        sViewsWithIds.put(R.id.viewPaymentDashboardAutoPayment, 21);
        sViewsWithIds.put(R.id.viewPaymentDashboardRepayments, 22);
        sViewsWithIds.put(R.id.gdlPaymentDashboardRepayment, 23);
        sViewsWithIds.put(R.id.txtPaymentDashboardRepaymentTitle, 24);
        sViewsWithIds.put(R.id.imgPaymentDashboardRepaymentIcon, 25);
        sViewsWithIds.put(R.id.txtPaymentDashboardRepaymentDescription, 26);
        sViewsWithIds.put(R.id.viewPaymentDashboardRepayment, 27);
    }

    // 0x1: view binder changed, 0x2: click listeners still to be bound
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback282
     * is 1 (ledger), mCallback283 is 2 (wallet), mCallback284 is 3 (auto payment) and mCallback285
     * is 4 (repayment).
     */
    private final View.OnClickListener mCallback285;
    private final View.OnClickListener mCallback283;
    private final View.OnClickListener mCallback284;
    private final View.OnClickListener mCallback282;

    /**
     * Passes 28 as the slot count because slot indices run from 0 to 27; a smaller count would
     * leave later views unmapped.
     */
    public ItemPaymentDashboardRepaymentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDashboardRepaymentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked. Each argument is cast from its
        // slot: slot 0 is the parent, 1 the ledger panel, 2 wallet, 3 auto payment and 4
        // repayment; for example, the guideline for auto payment sits in slot 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[19]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[25]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            );
        // Clears the lookup tags on the five tagged layouts now that mapBindings has found them,
        // so the tags are free for other use.
        this.clPaymentDashboardAutoPayment.setTag(null);
        this.clPaymentDashboardLedger.setTag(null);
        this.clPaymentDashboardParent.setTag(null);
        this.clPaymentDashboardRepayment.setTag(null);
        this.clPaymentDashboardWallet.setTag(null);
        // Stores this binding on the root view, so a later bind(root) call can find it.
        setRootTag(root);
        // listeners
        mCallback285 = new OnClickListener(this, 4);
        mCallback283 = new OnClickListener(this, 2);
        mCallback284 = new OnClickListener(this, 3);
        mCallback282 = new OnClickListener(this, 1);
        // Must run after the four callbacks are created, because the pass it schedules attaches
        // them to the panels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 2, not with every bit, since bit 2 is the only one
                // executeBindings checks; bit 1 needs no handling.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it here, so several changes made together
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, including a pending binder change in bit 1, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only variable id this binding accepts, the same id the setter reports to
        // observers. Any other id returns false so the caller knows the variable was not applied.
        // A value of the wrong type for id 63 throws ClassCastException.
        if (63 == variableId) {
            setPaymentDashBoardViewBinder((com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentDashBoardViewBinder(@Nullable com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment PaymentDashBoardViewBinder) {
        // Stored before taking the lock, so a tap that arrives in between already sees the new
        // fragment.
        this.mPaymentDashBoardViewBinder = PaymentDashBoardViewBinder;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of the @Bindable property that the binder changed, then requests a
        // rebind that has no views to update.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so any flag set while
            // this pass runs causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
        // Only bit 2 attaches listeners. After the constructor the flags are 2, so all four panels
        // get their callbacks. After setPaymentDashBoardViewBinder the flags are 1, so nothing is
        // reattached, and the existing callbacks pick up the new fragment when they read the
        // field.
        if ((dirtyFlags & 2L) != 0) {
            this.clPaymentDashboardAutoPayment.setOnClickListener(mCallback284);
            this.clPaymentDashboardLedger.setOnClickListener(mCallback282);
            this.clPaymentDashboardRepayment.setOnClickListener(mCallback285);
            this.clPaymentDashboardWallet.setOnClickListener(mCallback283);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {

        // Source ids 1 to 4 match the callbacks attached to the ledger, wallet, auto payment and
        // repayment panels; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderNavigateToLedgerJavaLangObjectNull = false;



                // A tap before any fragment is set, or after it is set to null, is ignored instead
                // of throwing.
                paymentDashBoardViewBinderNavigateToLedgerJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderNavigateToLedgerJavaLangObjectNull) {




                    paymentDashBoardViewBinder.navigateToLedger();
                }
                break;
            }
            case 2: {
                com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderNavigateToWalletJavaLangObjectNull = false;



                // Same null guard as the ledger case; wallet taps go to navigateToWallet.
                paymentDashBoardViewBinderNavigateToWalletJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderNavigateToWalletJavaLangObjectNull) {




                    paymentDashBoardViewBinder.navigateToWallet();
                }
                break;
            }
            case 3: {
                com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderNavigateToAutoPaymentsJavaLangObjectNull = false;



                // Auto payment taps go to navigateToAutoPayments only when a fragment is present.
                paymentDashBoardViewBinderNavigateToAutoPaymentsJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderNavigateToAutoPaymentsJavaLangObjectNull) {




                    paymentDashBoardViewBinder.navigateToAutoPayments();
                }
                break;
            }
            case 4: {
                com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderNavigateToRepaymentAgreementsJavaLangObjectNull = false;



                // Repayment taps go to navigateToRepaymentAgreements only when a fragment is
                // present.
                paymentDashBoardViewBinderNavigateToRepaymentAgreementsJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderNavigateToRepaymentAgreementsJavaLangObjectNull) {




                    paymentDashBoardViewBinder.navigateToRepaymentAgreements();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since this binding registers no observable fields and
        // none can trigger a rebind.
        return false;
    }
}
