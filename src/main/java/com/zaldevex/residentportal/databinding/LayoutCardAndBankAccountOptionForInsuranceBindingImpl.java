/*
 * Connects a layout with a credit-card option and a bank-account option, both inside a
 * LinearLayout, to an AddEditPaymentMethodForInsuranceFragment variable. The constructor finds the
 * views, builds two click callbacks tagged 1 and 2, and marks the binding dirty so the first
 * executeBindings attaches those callbacks. Clicks return through _internalCallbackOnClick, which
 * reads the fragment field at click time and calls the matching option method on it. A lock on
 * this guards mDirtyFlags, which the setter, invalidateAll and executeBindings all share.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardAndBankAccountOptionForInsuranceBindingImpl extends LayoutCardAndBankAccountOptionForInsuranceBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id map, so mapBindings locates the three views only
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCreditCardCallback;
    @NonNull
    private final android.view.View.OnClickListener mBankAccountCallback;

    public LayoutCardAndBankAccountOptionForInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views, with the root LinearLayout in slot 0 and the
        // two text views in slots 1 and 2, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCardAndBankAccountOptionForInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings relied on are cleared once the views are held as fields.
        this.rootLayout.setTag(null);
        this.txtBankAccount.setTag(null);
        this.txtCreditCard.setTag(null);
        // Registers this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // listeners
        mCreditCardCallback = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mBankAccountCallback = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the value rather than ORing into it, so the all-ones
                // starting value becomes exactly 0x2, the flag executeBindings checks before
                // setting listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to consult, so pending work means only a nonzero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the one id this binding accepts, the same id the setter announces through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (58 == variableId) {
            setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewAutoPaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment NewAutoPaymentMethodBinder) {
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            // The OR keeps a pending flag 1 from invalidateAll, so with 0x2 already set the word
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // A pass with only flag 0 set changes no view, because the callbacks pick up the new
        // fragment on their own when clicked.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing observable is tracked (the base class got 0 local fields), so no change
            // notification ever marks this binding dirty.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that a setter running during this pass
        // leaves fresh flags for a later pass. For example, 0x3 is read, the word is zeroed, and a
        // concurrent setter leaves it at 0x1.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // Listeners are set only when flag 1 is dirty, that is after construction or
        // invalidateAll, and not on each variable change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtBankAccount.setOnClickListener(mBankAccountCallback);
            this.txtCreditCard.setOnClickListener(mCreditCardCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // A null fragment, before the setter runs or after it is set to null, turns the
                // click into a no-op.
                if (newAutoPaymentMethodBinder != null) {
                    newAutoPaymentMethodBinder.onCreditCardOptionClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                if (newAutoPaymentMethodBinder != null) {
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
