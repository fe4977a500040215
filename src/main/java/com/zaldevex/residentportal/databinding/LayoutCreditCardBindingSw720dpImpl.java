/*
 * Binds the inflated credit-card layout to an AddEditPaymentMethodFragment and forwards the save
 * and terms clicks to it. The constructors fill 22 view slots through mapBindings, pass them to
 * LayoutCreditCardBinding, and take the included compliance binding as a child. mDirtyFlags tracks
 * pending work: 0x1 means the included binding changed, 0x2 means the fragment was set, and 0x4
 * means a full invalidate. executeBindings clears the mask and attaches listeners only on 0x4.
 * _internalCallbackOnClick maps source id 2 to callApiAndGetToken and id 1 to
 * showTermsAndConditionDialog, and skips both while the fragment is null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Serves as the listener for both click callbacks, which report back with their fixed source id.
 */
public class LayoutCreditCardBindingSw720dpImpl extends LayoutCreditCardBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Declares that slot 1, the ConstraintLayout, contains the included
     * layout_canada_compliance_view, bound into slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot count handed to mapBindings. Every slot index used here
        // must be below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_canada_compliance_view"},
            new int[] {4},
            new int[] {com.zaldevex.residentportal.R.layout.layout_canada_compliance_view});
        // Assigns slots 5 to 21 to views located by id. Slots 0 to 3 are located by binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdl50Percent, 5);
        sViewsWithIds.put(R.id.gdlVertical75Percent, 6);
        sViewsWithIds.put(R.id.imgSecurePayment, 7);
        sViewsWithIds.put(R.id.txtSecurePaymentsWithTlsPci, 8);
        sViewsWithIds.put(R.id.edtCreditCardNickName, 9);
        sViewsWithIds.put(R.id.edtCreditCardNumber, 10);
        sViewsWithIds.put(R.id.edtNameOnCreaditCard, 11);
        sViewsWithIds.put(R.id.edtExpDate, 12);
        sViewsWithIds.put(R.id.edtCvvCode, 13);
        sViewsWithIds.put(R.id.edtBillingZipCode, 14);
        sViewsWithIds.put(R.id.ofacViewCard, 15);
        sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionLeft, 16);
        sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionRight, 17);
        sViewsWithIds.put(R.id.chkSaveToWallet, 18);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 19);
        sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionViewProperty, 20);
        sViewsWithIds.put(R.id.txtCreditCardInstructionLabel, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Callback with source id 2, set on btnSaveCard during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Callback with source id 1, set on txtTermsAndCondition during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public LayoutCreditCardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[22] indexed by slot, and the private constructor casts
        // each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCreditCardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included compliance binding at local field id 0. The null
        // arguments leave those base-class view fields unset for this layout.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , null
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[19]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.NickNameEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CreditCardEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.ExpiryDateEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[4]
            , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (android.widget.TextView) bindings[20]
            , null
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[2]
            );
        // Removes the binding tags from the tagged views now that they are mapped into slots.
        this.btnSaveCard.setTag(null);
        this.constraintLayout.setTag(null);
        // Registers this binding as the container of the included binding so it can be driven
        // through executeBindingsOn.
        setContainedBinding(this.layoutCanadaComplianceSetDefaultCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x4, so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites any 0x1 or 0x2 bits, which is harmless because a 0x4 pass
                // performs all the work.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding so both rebind in the same frame.
        layoutCanadaComplianceSetDefaultCard.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Returns true when this mask has bits set or the included binding reports pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCanadaComplianceSetDefaultCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 58 sets the fragment, and a value of another type fails the cast. Other ids
     * return false with no side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks 0x2, notifies property 58 and requests a rebind. The click
     * handlers re-read the field at click time, so no listener change is needed.
     */
    @Override
    public void setNewAutoPaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Keeps the included binding on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCanadaComplianceSetDefaultCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles only local field 0, the included binding, and returns false for any other id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCanadaComplianceSetDefaultCard(((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object), fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 (BR._all) sets bit 0x1 and asks for a rebind. Other field
     * ids are not tracked.
     */
    private boolean onChangeLayoutCanadaComplianceSetDefaultCard(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and zeroes the mask atomically, so a flag raised during binding is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // Listeners are attached only when 0x4 is set. For example, a mask of 0x1 from the
        // included binding skips this block and only runs the child.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSaveCard.setOnClickListener(mCallback18);
            this.txtTermsAndCondition.setOnClickListener(mCallback17);
        }
        // Runs the included binding's pending bindings on every pass.
        executeBindingsOn(layoutCanadaComplianceSetDefaultCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // newAutoPaymentMethodBinder.callApiAndGetToken()
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;
                // Clicking save before a fragment is set does nothing.
                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    // Hands the save action to the fragment's token API call.
                    newAutoPaymentMethodBinder.callApiAndGetToken();
                }
                break;
            }
            case 1: {
                // newAutoPaymentMethodBinder.showTermsAndConditionDialog()
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;
                // Clicking the terms link before a fragment is set does nothing.
                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    // Opens the terms and conditions dialog through the fragment.
                    newAutoPaymentMethodBinder.showTermsAndConditionDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
