/*
 * Concrete binding for the credit-card layout. It maps nineteen binding slots, embeds the
 * compliance sub-binding and routes two clicks to the fragment variable. Taps on the terms link
 * call showTermsAndConditionDialog, and taps on the save button call callApiAndGetToken. Both are
 * skipped while no fragment is set. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the nested compliance binding, so it refreshes together with this
 * one. State lives in mDirtyFlags, which executeBindings reads and clears under the object lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCreditCardBindingImpl extends LayoutCreditCardBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 binding slots. The include sits under slot 0, the root, and its binding
        // from layout_canada_compliance_view is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_canada_compliance_view"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_canada_compliance_view});
        // Views found by id take slots 4 to 18. Slots 0 to 2 hold the root, the terms link and the
        // save button, which are located by tag and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVertical, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtRefundAccountInstruction, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgSecurePayment, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtSecurePaymentsWithTlsPci, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnScanCard, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtCreditCardNickName, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtCreditCardNumber, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtNameOnCreaditCard, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtExpDate, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtCvvCode, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtBillingZipCode, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.ofacViewCard, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkSaveToWallet, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkIAgreeToFees, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCreditCardInstructionLabel, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback277;
    /**
     * mCallback278, with id 2, serves the save button, and mCallback277, with id 1, serves the
     * terms link. These ids are the cases handled in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback278;

    public LayoutCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 19 slots, including the included binding, before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the compliance binding. Six
        // superclass fields receive null: constraintLayout, gdl50Percent, both terms guidelines,
        // gdlVertical75Percent and txtPaymentsTermsAndConditionViewProperty. They must not be
        // dereferenced through this class.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[17]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.NickNameEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CreditCardEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.ExpiryDateEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[3]
            , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (android.widget.TextView) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[1]
            );
        this.btnSaveCard.setTag(null);
        // Makes this binding the container of the included binding, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.layoutCanadaComplianceSetDefaultCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback277 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback278 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, so the first pass can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x4 and clears the initial all-ones value. The child is
                // invalidated too, so both refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        layoutCanadaComplianceSetDefaultCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty child still reports pending work, so callers that wait on
        // pending bindings include the child.
        if (layoutCanadaComplianceSetDefaultCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is applied. Any other id returns false, and the fragment field stays
        // unchanged.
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
            // Bit 0x2 marks the change, but executeBindings tests only 0x4. The click handlers
            // read the new fragment directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes lifecycle-aware data with the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCanadaComplianceSetDefaultCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the compliance binding. Changes from any other local field are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCanadaComplianceSetDefaultCard((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCanadaComplianceSetDefaultCard(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultCard, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Other field ids return false.
        // executeBindings never tests 0x1 and runs the child on every pass anyway.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a concurrent setter marks bits for the
        // next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // Listeners are installed only on full invalidation, which the constructor triggers once.
        // Because they look up the fragment at click time, a later fragment change needs no
        // reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSaveCard.setOnClickListener(mCallback278);
            this.txtTermsAndCondition.setOnClickListener(mCallback277);
        }
        // Runs the child's pending bindings on every pass, whatever the flags, so the compliance
        // section stays in step with this layout.
        executeBindingsOn(layoutCanadaComplianceSetDefaultCard);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnSaveCard delivers sourceId 2, which calls callApiAndGetToken if a
        // fragment is set. Tapping the terms link delivers sourceId 1, which opens the dialog. Any
        // other sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Read once into a local, so the null check and the call use the same reference.
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {


                    newAutoPaymentMethodBinder.showTermsAndConditionDialog();
                }
                break;
            }
            case 2: {
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {


                    newAutoPaymentMethodBinder.callApiAndGetToken();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCanadaComplianceSetDefaultCard
        flag 1 (0x2L): newAutoPaymentMethodBinder
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
