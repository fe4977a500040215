/*
 * Binds another variant of layout_card_and_bank_account_option that includes btnScanCard. Three
 * views are mapped by position and the scan button by id through sViewsWithIds. mCallback113 and
 * mCallback114 forward taps on the credit-card and bank-account TextViews to the fragment in
 * mNewAutoPaymentMethodBinder, looked up only when a tap happens. The constructor maps, tags,
 * builds the callbacks and invalidates. The first executeBindings then attaches the listeners, and
 * later setter calls only mark mDirtyFlags and schedule a pass that leaves the views alone.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutCardAndBankAccountOptionBindingSw720dpImpl extends LayoutCardAndBankAccountOptionBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is reserved for the view with id btnScanCard, after the positional slots 0 to 2.
        sViewsWithIds.put(R.id.btnScanCard, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;

    public LayoutCardAndBankAccountOptionBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four entries: the root, txtCreditCard, txtBankAccount and
        // btnScanCard, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCardAndBankAccountOptionBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBankAccount.setTag(null);
        this.txtCreditCard.setTag(null);
        // Stores this binding on the root so that bind on that root returns it instead of mapping
        // again.
        setRootTag(root);
        // listeners
        mCallback113 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh only needs bit 0x2, the one executeBindings tests before
                // attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, after only the setter runs, 0x1 keeps
            // this true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 58 returns false and leaves the binding untouched.
        if (58 == variableId) {
            setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewAutoPaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            // Records the change under the same lock executeBindings uses, so the bit is either
            // seen by a running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Schedules a pass even though no view depends on bit 0x1; clearing the flag happens only
        // there.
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
            // Copy and reset in one locked block, so a concurrent setter cannot have its bit wiped
            // without a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // Taken on the first pass and after invalidateAll; when only 0x1 is set, the method does
        // nothing further.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtBankAccount.setOnClickListener(mCallback114);
            this.txtCreditCard.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id fixed when each callback was built; an unknown id falls through
        // with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // newAutoPaymentMethodBinder
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    newAutoPaymentMethodBinder.onCreditCardOptionClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // newAutoPaymentMethodBinder
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                // A tap while no fragment is set is ignored rather than failing.
                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    newAutoPaymentMethodBinder.onBankAccountOptionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newAutoPaymentMethodBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
