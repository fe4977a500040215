/*
 * Connects the layout_pad_account views to a fragment. The constructor locates sixteen views plus
 * one included compliance binding, then creates four click listeners that each carry a source id.
 * A dirty-flag word, guarded by synchronizing on this, records what changed. executeBindings reads
 * and clears that word, attaches the listeners on a full pass and always runs the included
 * binding's pending work. At click time _internalCallbackOnClick routes the source id to the
 * fragment stored by setNewAutoPaymentMethodBinder, so changing the fragment never needs the
 * listeners reattached.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPadAccountBindingImpl extends LayoutPadAccountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all. Slot 3, the inner ConstraintLayout, contains one include of
        // layout_canada_compliance_view, and its binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"layout_canada_compliance_view"},
            new int[] {6},
            new int[] {R.layout.layout_canada_compliance_view});
        // Views without listeners are found by id and placed in slots 7 to 16. Slots 1, 2, 4 and 5
        // hold the views that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNickName, 7);
        sViewsWithIds.put(R.id.edtNameOnAccount, 8);
        sViewsWithIds.put(R.id.llPadCheckingOrSaving, 9);
        sViewsWithIds.put(R.id.txtErrorTextForCheckingAndSavingOptionSelectionPad, 10);
        sViewsWithIds.put(R.id.edtBankNumber, 11);
        sViewsWithIds.put(R.id.edtBankTransitNumber, 12);
        sViewsWithIds.put(R.id.edtAccountNumber, 13);
        sViewsWithIds.put(R.id.ofacScreeningFormViewForPad, 14);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 15);
        sViewsWithIds.put(R.id.txtBankInstructionLabel, 16);
    }
    /**
     * Kept here because no superclass field refers to this container.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final View.OnClickListener mCallback133;
    @NonNull
    private final View.OnClickListener mCallback134;
    @NonNull
    private final View.OnClickListener mCallback131;
    @NonNull
    private final View.OnClickListener mCallback132;

    public LayoutPadAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPadAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested compliance binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[4]
            );
        this.btnSavePaymentMethod.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutCanadaComplianceSetDefaultPad);
        this.llInnerContainer.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPadCheckingAcct.setTag(null);
        this.txtPadSavingAcct.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        setRootTag(root);
        // Each listener holds this binding and a fixed source id: 133 carries 3, 134 carries 4,
        // 131 carries 1 and 132 carries 2. These ids match the cases in _internalCallbackOnClick.
        mCallback133 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        mCallback131 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback132 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit that attaches the click
                // listeners. 0x2 marks a fragment change, and 0x1 marks a change reported by the
                // included binding.
                mDirtyFlags = 0x4L;
        }
        // Without this the included layout would keep stale values after a full invalidate.
        layoutCanadaComplianceSetDefaultPad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, so the answer covers both layouts.
        if (layoutCanadaComplianceSetDefaultPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted and other ids return false; a non-fragment object for 58
        // fails the cast.
        if (58 == variableId) {
            setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAutoPaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass skips the listener block; the listeners pick
            // up the new fragment at click time.
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced to this binding's observers before the rebind is
        // scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner as this one.
        this.layoutCanadaComplianceSetDefaultPad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id is ignored and returns false.
            case 0 :
                return onChangeLayoutCanadaComplianceSetDefaultPad((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCanadaComplianceSetDefaultPad(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultPad, int fieldId) {
        // Only fieldId 0 dirties this binding. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes arriving during this pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // After construction the flags are 0x4, so the first pass attaches all four listeners. A
        // later setNewAutoPaymentMethodBinder leaves only 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSavePaymentMethod.setOnClickListener(mCallback134);
            this.txtPadCheckingAcct.setOnClickListener(mCallback131);
            this.txtPadSavingAcct.setOnClickListener(mCallback132);
            this.txtTermsAndCondition.setOnClickListener(mCallback133);
        }
        // Runs whatever the flags are, so the included layout's pending work is done on every pass
        // of this binding.
        executeBindingsOn(layoutCanadaComplianceSetDefaultPad);
    }

    /**
     * Called by the four listeners with their source id. The fragment is read at click time, so
     * the fragment set most recently receives the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // newAutoPaymentMethodBinder != null
        boolean newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
        // With no fragment set every click is dropped, and an unknown source id also does nothing.
        if (newAutoPaymentMethodBinderJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    newAutoPaymentMethodBinder.onCheckingAccountPadOptionClicked();
                    break;
                }
                // For example, tapping txtPadSavingAcct fires mCallback132 with id 2, which lands
                // here and calls onSavingAccountPadOptionClicked.
                case 2: {
                    newAutoPaymentMethodBinder.onSavingAccountPadOptionClicked();
                    break;
                }
                case 3: {
                    newAutoPaymentMethodBinder.showTermsAndConditionDialog();
                    break;
                }
                case 4: {
                    newAutoPaymentMethodBinder.callSavePadPaymentMethodApi();
                    break;
                }
            }
        }
    }
    /**
     * Set to all ones once the super constructor returns; the constructor's invalidateAll then
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
