/*
 * Binds one bank-account form layout variant to an AddEditPaymentMethodFragment and routes four
 * click sources to it. The constructor maps the inflated view tree into a 24-slot array, passes
 * the views to the superclass, creates four click listeners numbered 1 to 4 that all call back
 * into this object, and queues a full rebind. executeBindings attaches those listeners only when
 * the full-rebind bit is set. _internalCallbackOnClick sends each click to whatever fragment
 * mNewAutoPaymentMethodBinder holds at the moment of the click. Pending work is kept in
 * mDirtyFlags, which is read and written while synchronized on this.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

/**
 * 720dp up
 */
public class LayoutBankAccountBindingSw720dpImpl extends LayoutBankAccountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent from this
     * table: mapBindings fills them from the views' tags, and the constructor then resets those
     * tags to null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdl50Percent, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAchVerbiage, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtBankAccountNickName, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtBankName, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtRoutingNumber, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAccountNumber, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAccountHolderName, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkDefaultRefundAccount, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtBankAccountDefaultRefundAccountLabel, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llCheckingOrSaving, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtErrorTextForCheckingAndSavingOptionSelection, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.ofacViewEcheck, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.constraintLayout, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlPaymentsTermsAndConditionLeft, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlPaymentsTermsAndConditionRight, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkSaveToWallet, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkIAgreeToFees, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtPaymentsTermsAndConditionViewProperty, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCreditCardInstructionLabel, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a changed fragment variable and bit 0x2 requests a full rebind. Starting at -1
     * sets every bit, so work is pending until the constructor's invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback138;
    /**
     * The field suffix is not the source id: 138 uses id 1, 139 uses 2, 140 uses 3 and 141 uses 4,
     * and _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback141;

    /**
     * 24 is the slot count for indices 0 to 23, which covers the table's 5 to 23 plus the five
     * tagged views.
     */
    public LayoutBankAccountBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutBankAccountBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three view arguments are null, so the matching superclass fields stay null in this
        // variant and any code that uses them must check for null. The arguments follow the
        // superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[12]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[21]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[20]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.RoutingNumberEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , null
            , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[16]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Each view whose tag mapBindings used has that tag cleared once it has been read.
        this.btnSaveAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCheckingAcct.setTag(null);
        this.txtSavingAcct.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback138 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback139 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        // Queues the first bind, which attaches the four listeners created just above. They must
        // exist before executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. A pending 0x1 is dropped because
                // a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the fragment variable's id. Any other id returns false and changes nothing, and a
        // non-fragment object passed for 58 fails the cast.
        if (58 == variableId) {
            setNewAutoPaymentMethodBinder((AddEditPaymentMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 58 and schedules a rebind. executeBindings acts
     * only on 0x2, so this attaches no listeners; clicks still reach the new fragment because the
     * field is read at click time.
     */
    public void setNewAutoPaymentMethodBinder(@Nullable AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a setter running concurrently
        // marks new work for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setNewAutoPaymentMethodBinder, dirtyFlags is 0x1 and 0x1 & 0x2 is 0,
        // so this block is skipped. After invalidateAll it is 0x2 and the listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveAccount.setOnClickListener(mCallback141);
            this.txtCheckingAcct.setOnClickListener(mCallback138);
            this.txtSavingAcct.setOnClickListener(mCallback139);
            ((LinkTextView) this.txtTermsAndCondition).setOnClickListener(mCallback140);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 map to the checking option, the saving option, the terms dialog and the save
        // action. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // A click that arrives before any fragment is set is ignored.
                if (NewAutoPaymentMethodBinder != null) {
                    NewAutoPaymentMethodBinder.onCheckingAccountOptionClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                if (NewAutoPaymentMethodBinder != null) {
                    NewAutoPaymentMethodBinder.onSavingAccountOptionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                if (NewAutoPaymentMethodBinder != null) {
                    NewAutoPaymentMethodBinder.showTermsAndConditionDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                if (NewAutoPaymentMethodBinder != null) {
                    // Reached from the save button's listener, which has id 4.
                    NewAutoPaymentMethodBinder.callGetBankNameAndSavePaymentMethod();
                }
                break;
            }
        }
    }
}
