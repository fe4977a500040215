/*
 * Wires the create-account button to the fragment through one click callback. The constructor maps
 * the tree into three slots, creates mCallback109 and invalidates, so the first executeBindings
 * attaches it to btnCreateFreeAccount. A click then reaches _internalCallbackOnClick, which reads
 * the current fragment and calls onCreateFreeAccountButtonClick if it is not null. Because the
 * fragment is looked up at click time rather than captured, setting it needs no new listener.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutRpMakePaymentMoneyGramCreateAccountBindingImpl extends LayoutRpMakePaymentMoneyGramCreateAccountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, and only txtDescription has an id entry (slot 2). The button at
        // slot 1 and the root at slot 0 have their tags cleared in the constructor after mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDescription, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback109;

    public LayoutRpMakePaymentMoneyGramCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRpMakePaymentMoneyGramCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCreateFreeAccount.setTag(null);
        this.clMakePaymentMoneyGramCreateAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback109 is created, so the pass it schedules never attaches a null
        // listener. The 1 given to that callback is the sourceId passed back on each click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setMakePaymentBinder((com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment MakePaymentBinder) {
        this.mMakePaymentBinder = MakePaymentBinder;
        synchronized(this) {
            // Example: setting fragment F leaves flags at 0x1, so the next pass attaches nothing
            // new, and a later click calls F.onCreateFreeAccountButtonClick.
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
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment MakePaymentBinder = mMakePaymentBinder;
        // Only bit 0x2, set by invalidateAll, attaches the listener, so it is set again only after
        // a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCreateFreeAccount.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment MakePaymentBinder = mMakePaymentBinder;
        // MakePaymentBinder != null
        boolean makePaymentBinderJavaLangObjectNull = false;
        makePaymentBinderJavaLangObjectNull = (MakePaymentBinder) != (null);
        // A click before any fragment is set, or after null is set, does nothing.
        if (makePaymentBinderJavaLangObjectNull) {


            MakePaymentBinder.onCreateFreeAccountButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MakePaymentBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
