/*
 * Implements the create-account binding by sending taps on btnCreateFreeAccount to
 * onCreateFreeAccountButtonClick on the bound fragment. executeBindings attaches the single click
 * listener only while bit 0x2 is set, which the constructor's invalidateAll causes. The listener
 * reads mMakePaymentBinder at click time, so replacing the fragment later needs no reattachment,
 * and a click before any fragment is set does nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutMakePaymentMoneyGramCreateAccountBindingImpl extends LayoutMakePaymentMoneyGramCreateAccountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes nothing. Only txtDescription is found by id, in slot 2. Slots 0 and
        // 1 are the tagged root and button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDescription, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public LayoutMakePaymentMoneyGramCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMakePaymentMoneyGramCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCreateFreeAccount.setTag(null);
        this.clMakePaymentMoneyGramCreateAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The listener is created before the first bind is requested, so executeBindings never
        // attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit that executeBindings checks before attaching
                // the listener.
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
        if (52 == variableId) {
            setMakePaymentBinder((com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment MakePaymentBinder) {
        this.mMakePaymentBinder = MakePaymentBinder;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so changing the fragment
            // updates no view. The click handler picks up the new value instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment makePaymentBinder = mMakePaymentBinder;
        // Example: after the constructor the flags are 0x2, so the listener is attached once. A
        // later setter call makes them 0x1, and 0x1 & 0x2 is 0, so the listener is not attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback20 was built with source id 1. As the only callback here, it ignores
            // sourceId when a click arrives.
            this.btnCreateFreeAccount.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment makePaymentBinder = mMakePaymentBinder;
        // makePaymentBinder != null
        boolean makePaymentBinderJavaLangObjectNull = false;

        // The field is copied into a local before the null check, so a concurrent setter cannot
        // change it between the check and the call.
        makePaymentBinderJavaLangObjectNull = (makePaymentBinder) != (null);
        if (makePaymentBinderJavaLangObjectNull) {

            makePaymentBinder.onCreateFreeAccountButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): makePaymentBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
