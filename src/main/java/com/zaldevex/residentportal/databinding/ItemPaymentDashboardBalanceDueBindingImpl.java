/*
 * Binds the balance-due banner layout to a PaymentDashboardFragment and turns taps on three of its
 * views into that fragment's navigation calls. The constructor resolves views into an 11-slot
 * array and builds three click listeners with source ids 1 to 3. It then marks flag 0x2, so the
 * first executeBindings attaches those listeners. Setting the fragment only stores it and marks
 * flag 0x1, because each click reads the current fragment when it fires and skips the call while
 * it is null. Shared state is the fragment field and mDirtyFlags, which is only touched under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment;

/**
 * Receives clicks from the OnClickListener instances created here through
 * _internalCallbackOnClick, with the integer source id given to each listener.
 */
public class ItemPaymentDashboardBalanceDueBindingImpl extends ItemPaymentDashboardBalanceDueBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 10 of the bindings array. Slots 0 to 3 are the root and
        // the three views whose tags the constructor resets, so they need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInnerPaymentDashboardBanner, 4);
        sViewsWithIds.put(R.id.gdlPaymentDashboardBalanceDue, 5);
        sViewsWithIds.put(R.id.txtPaymentDashboardBalanceDue, 6);
        sViewsWithIds.put(R.id.imgRepaymentAlert, 7);
        sViewsWithIds.put(R.id.txtPaymentDashboardBalance, 8);
        sViewsWithIds.put(R.id.pbarPaymentDashboardBalanceLoading, 9);
        sViewsWithIds.put(R.id.txtPaymentDashboardRepaymentBalance, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;

    public ItemPaymentDashboardBalanceDueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be one more than the highest slot used, which is 10 here, or the casts
        // in the private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDashboardBalanceDueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextWithImage) bindings[6]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[1]
            );
        // Clears the tags on the views found by tag during mapping, so later code sees them
        // untagged.
        this.btnFullMakePayment.setTag(null);
        this.clPaymentDashboardBanner.setTag(null);
        this.txtPaymentDashboardMakePayment.setTag(null);
        this.txtPaymentDashboardViewDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback275 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback273 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the rebind it schedules passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only flag 0x2 is set, and 0x2 is the only flag
                // executeBindings acts on.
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
        // variable id of paymentDashBoardViewBinder
        if (63 == variableId) {
            setPaymentDashBoardViewBinder((PaymentDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentDashBoardViewBinder(@Nullable PaymentDashboardFragment PaymentDashBoardViewBinder) {
        // Stored before the flag is set. Click handlers read this field at click time, so a new
        // fragment takes effect on the next tap even before any rebind.
        this.mPaymentDashBoardViewBinder = PaymentDashBoardViewBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // Schedules a rebind. With only flag 0x1 set, executeBindings does nothing visible, since
        // listeners are not tied to the fragment.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a flag set during the rebind
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
        // Listeners are attached only when 0x2 is set, which happens through invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFullMakePayment.setOnClickListener(mCallback275);
            this.txtPaymentDashboardMakePayment.setOnClickListener(mCallback274);
            this.txtPaymentDashboardViewDetails.setOnClickListener(mCallback273);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids not in 1 to 3 fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // paymentDashBoardViewBinder
                PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderJavaLangObjectNull = false;



                // Reads the field once into a local, so the null check and the call use the same
                // reference even if the fragment is swapped concurrently.
                paymentDashBoardViewBinderJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderJavaLangObjectNull) {





                    // A tap while no fragment is set is ignored silently.
                    paymentDashBoardViewBinder.navigateToViewDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderJavaLangObjectNull = false;
                // paymentDashBoardViewBinder
                PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;


                paymentDashBoardViewBinderJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderJavaLangObjectNull) {




                    paymentDashBoardViewBinder.navigateToMakePayment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // paymentDashBoardViewBinder != null
                boolean paymentDashBoardViewBinderJavaLangObjectNull = false;
                // paymentDashBoardViewBinder
                PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;


                paymentDashBoardViewBinderJavaLangObjectNull = (paymentDashBoardViewBinder) != (null);
                if (paymentDashBoardViewBinderJavaLangObjectNull) {




                    // Same action as case 2, so the full-width button and the small make-payment
                    // view behave alike.
                    paymentDashBoardViewBinder.navigateToMakePayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDashBoardViewBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
