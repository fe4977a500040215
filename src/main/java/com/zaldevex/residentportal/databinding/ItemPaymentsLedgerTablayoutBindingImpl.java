/*
 * Routes clicks on the four ledger tabs to the PaymentsLedgerTabletFragment held in
 * mPaymentDashBoardTabletViewBinder. The constructor builds one OnClickListener per tab, each with
 * its own source id. The first executeBindings after invalidateAll attaches them. A click then
 * returns through _internalCallbackOnClick, which switches on that id and calls the matching
 * navigate method on the fragment. In mDirtyFlags, bit 0x1 marks a new fragment and bit 0x2 a full
 * rebind. Only bit 0x2 makes executeBindings reattach the listeners.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.generated.callback.OnClickListener;

public class ItemPaymentsLedgerTablayoutBindingImpl extends ItemPaymentsLedgerTablayoutBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four tabs are found through their binding tags alone. They land in
        // slots 1 to 4 of a five-slot array, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback98;
    /**
     * The listener field numbers differ from their source ids. mCallback97 carries 1 for the
     * full-ledger tab, mCallback98 carries 2 for payments, mCallback99 carries 3 for charges and
     * mCallback100 carries 4 for filter.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback97;

    public ItemPaymentsLedgerTablayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentsLedgerTablayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The fields were filled by super just above. Clearing the tags that located them frees
        // each view's tag.
        this.txtChargesLedgerTablet.setTag(null);
        this.txtFilterLedgerTablet.setTag(null);
        this.txtFullLedgerTablet.setTag(null);
        this.txtPaymentsLedgerTablet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 2);
        mCallback100 = new OnClickListener(this, 4);
        mCallback99 = new OnClickListener(this, 3);
        mCallback97 = new OnClickListener(this, 1);
        // The listeners must already exist here, because the rebind requested now attaches them
        // when bit 0x2 is seen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2. A pending 0x1 is dropped too, which loses nothing
                // because executeBindings does no work for 0x1 alone.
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
        // 62 is the id this binding answers to, and it is the same id the setter reports. Any
        // other id leaves state untouched and returns false. A value that is not a
        // PaymentsLedgerTabletFragment fails the cast with ClassCastException.
        if (62 == variableId) {
            setPaymentDashBoardTabletViewBinder((com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentDashBoardTabletViewBinder(@Nullable com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment PaymentDashBoardTabletViewBinder) {
        this.mPaymentDashBoardTabletViewBinder = PaymentDashBoardTabletViewBinder;
        synchronized(this) {
            // Example: after a bind, mDirtyFlags is 0. Setting a fragment makes it 0x1, so the
            // next executeBindings finds 0x1 & 0x2 == 0 and leaves the listeners in place. That is
            // correct because each click reads the field at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear about the change first; then a rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a bit set while the bind runs
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment paymentDashBoardTabletViewBinder = mPaymentDashBoardTabletViewBinder;
        // True only after invalidateAll, so the four listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtChargesLedgerTablet.setOnClickListener(mCallback99);
            this.txtFilterLedgerTablet.setOnClickListener(mCallback100);
            this.txtFullLedgerTablet.setOnClickListener(mCallback97);
            this.txtPaymentsLedgerTablet.setOnClickListener(mCallback98);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // paymentDashBoardTabletViewBinder
                com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment paymentDashBoardTabletViewBinder = mPaymentDashBoardTabletViewBinder;
                // paymentDashBoardTabletViewBinder != null
                boolean paymentDashBoardTabletViewBinderJavaLangObjectNull = false;

                // The field was read once into a local, so a concurrent setter cannot swap it
                // between this null check and the call. While no fragment is set, a click does
                // nothing.
                paymentDashBoardTabletViewBinderJavaLangObjectNull = (paymentDashBoardTabletViewBinder) != (null);
                if (paymentDashBoardTabletViewBinderJavaLangObjectNull) {

                    paymentDashBoardTabletViewBinder.navigateToFullLedger();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // paymentDashBoardTabletViewBinder
                com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment paymentDashBoardTabletViewBinder = mPaymentDashBoardTabletViewBinder;
                // paymentDashBoardTabletViewBinder != null
                boolean paymentDashBoardTabletViewBinderJavaLangObjectNull = false;

                paymentDashBoardTabletViewBinderJavaLangObjectNull = (paymentDashBoardTabletViewBinder) != (null);
                if (paymentDashBoardTabletViewBinderJavaLangObjectNull) {

                    // Payments tab, source id 2.
                    paymentDashBoardTabletViewBinder.navigateToPaymentsLedger();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // paymentDashBoardTabletViewBinder != null
                boolean paymentDashBoardTabletViewBinderJavaLangObjectNull = false;
                // paymentDashBoardTabletViewBinder
                com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment paymentDashBoardTabletViewBinder = mPaymentDashBoardTabletViewBinder;

                paymentDashBoardTabletViewBinderJavaLangObjectNull = (paymentDashBoardTabletViewBinder) != (null);
                if (paymentDashBoardTabletViewBinderJavaLangObjectNull) {

                    // Charges tab, source id 3.
                    paymentDashBoardTabletViewBinder.navigateToChargesLedger();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // paymentDashBoardTabletViewBinder != null
                boolean paymentDashBoardTabletViewBinderJavaLangObjectNull = false;
                // paymentDashBoardTabletViewBinder
                com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment paymentDashBoardTabletViewBinder = mPaymentDashBoardTabletViewBinder;

                paymentDashBoardTabletViewBinderJavaLangObjectNull = (paymentDashBoardTabletViewBinder) != (null);
                if (paymentDashBoardTabletViewBinderJavaLangObjectNull) {

                    // Filter tab, source id 4.
                    paymentDashBoardTabletViewBinder.navigateToFilterLedger();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDashBoardTabletViewBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
