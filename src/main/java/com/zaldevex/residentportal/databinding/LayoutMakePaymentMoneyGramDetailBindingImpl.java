/*
 * Attaches click listeners to the two instruction text views and forwards each click to whatever
 * fragment is currently set. The constructor locates twelve views, hands them to the base fields,
 * creates two click callbacks and marks the binding dirty, so the next executeBindings pass
 * attaches those callbacks. Dirty bits, guarded by synchronizing on this, record pending work: 0x1
 * when the fragment changes and 0x2 for a full rebind. The fragment is read only at click time, so
 * replacing it needs no listener rebinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;

public class LayoutMakePaymentMoneyGramDetailBindingImpl extends LayoutMakePaymentMoneyGramDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0, 1 and 2 have no entry
        // because they hold the root and the two instruction views, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAccountInformation, 3);
        sViewsWithIds.put(R.id.txtFirstNameKey, 4);
        sViewsWithIds.put(R.id.txtFirstNameValue, 5);
        sViewsWithIds.put(R.id.txtLastNameKey, 6);
        sViewsWithIds.put(R.id.txtLastNameValue, 7);
        sViewsWithIds.put(R.id.txtAccountNumberKey, 8);
        sViewsWithIds.put(R.id.txtAccountNumberValue, 9);
        sViewsWithIds.put(R.id.txtAgentIDKey, 10);
        sViewsWithIds.put(R.id.txtAgentIDValue, 11);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback241;
    @NonNull
    private final android.view.View.OnClickListener mCallback242;

    public LayoutMakePaymentMoneyGramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 is the root layout, 1 and 2 are the instruction views, and
        // 3 to 11 are the views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMakePaymentMoneyGramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 8 (account number key) is
        // passed third, so every index must match its key in sViewsWithIds. The 0 means no local
        // fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the three views not found by id, then tags the root with this binding
        // so it can be looked up from the view later.
        this.clMakePaymentMoneyGramDetail.setTag(null);
        this.txtViewMoneygramInstructions.setTag(null);
        this.txtViewMoneygramInstructionsSpanish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new OnClickListener(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick; the listeners reach the views
        // only when executeBindings runs.
        mCallback242 = new OnClickListener(this, 2);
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
        // Only id 52 is accepted; any other id leaves the binding unchanged and returns false.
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
            // ORs in 0x1 alongside any pending bit; id 52 is then announced to property observers
            // and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so any change made during binding sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment mMakePaymentBinder = this.mMakePaymentBinder;
        // Only a full invalidation attaches listeners. After construction the flags are 0x2, and
        // setting a fragment before the first pass makes them 0x3; 0x3 & 0x2 is nonzero, so both
        // listeners are set. A later fragment change alone leaves 0x1, and 0x1 & 0x2 is 0, so no
        // view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtViewMoneygramInstructions.setOnClickListener(mCallback241);
            this.txtViewMoneygramInstructionsSpanish.setOnClickListener(mCallback242);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MoneyGram Instruction Clicked
                com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment mMakePaymentBinder = this.mMakePaymentBinder;
                // mMakePaymentBinder != null
                boolean mMakePaymentBinderJavaLangObjectNull = false;



                // With no fragment set, the click is ignored instead of throwing.
                mMakePaymentBinderJavaLangObjectNull = (mMakePaymentBinder) != (null);
                if (mMakePaymentBinderJavaLangObjectNull) {




                    mMakePaymentBinder.onMoneyGramInstructionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MoneyGram Instruction Spanish Clicked
                com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment mMakePaymentBinder = this.mMakePaymentBinder;
                // mMakePaymentBinder != null
                boolean mMakePaymentBinderJavaLangObjectNull = false;



                mMakePaymentBinderJavaLangObjectNull = (mMakePaymentBinder) != (null);
                if (mMakePaymentBinderJavaLangObjectNull) {




                    mMakePaymentBinder.onSpanishMoneyGramInstructionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): makePaymentBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
