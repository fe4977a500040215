/*
 * Binds the default variant of the bank account form: it finds the form's views once, attaches
 * four click listeners on the first binding pass, and sends each click to a method on the fragment
 * held in mNewAutoPaymentMethodBinder. View lookup fills a 19-slot array, where slots 0 to 4 hold
 * the root and the four clickable views and slots 5 to 18 come from sViewsWithIds. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, decide what executeBindings redoes. Setting the
 * fragment only marks a bit, because the handlers read the field when clicked.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseTextView;

/**
 * Passed to each OnClickListener wrapper along with a source id; _internalCallbackOnClick
 * dispatches on that id.
 */
public class LayoutBankAccountBindingImpl extends LayoutBankAccountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout variant has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; for example R.id.edtRoutingNumber maps to slot
     * 10, which the constructor casts to RoutingNumberEditText. Slots start at 5 because 0 to 4
     * hold the root and the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvEcheckView, 5);
        sViewsWithIds.put(R.id.clChildRootEcheck, 6);
        sViewsWithIds.put(R.id.txtAchVerbiage, 7);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 8);
        sViewsWithIds.put(R.id.edtBankName, 9);
        sViewsWithIds.put(R.id.edtRoutingNumber, 10);
        sViewsWithIds.put(R.id.edtAccountNumber, 11);
        sViewsWithIds.put(R.id.edtAccountHolderName, 12);
        sViewsWithIds.put(R.id.llCheckingOrSaving, 13);
        sViewsWithIds.put(R.id.txtErrorTextForCheckingAndSavingOptionSelection, 14);
        sViewsWithIds.put(R.id.chkSaveToWallet, 15);
        sViewsWithIds.put(R.id.ofacViewEcheck, 16);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 17);
        sViewsWithIds.put(R.id.txtBankInstructionLabel, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Source id 2, attached to txtSavingAcct; mCallback148 above carries id 4 for btnSaveAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    /**
     * Source id 3, attached to txtTermsAndCondition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    /**
     * Source id 1, attached to txtCheckingAcct.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public LayoutBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the highest index used, 18 for txtBankInstructionLabel, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for the eight views this variant lacks: chkDefaultRefundAccount,
        // constraintLayout, the three guidelines, txtBankAccountDefaultRefundAccountLabel,
        // txtCreditCardInstructionLabel and txtPaymentsTermsAndConditionViewProperty.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) null
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[17]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.RoutingNumberEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[16]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) null
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tags on the root and the four clickable views now that their slots are
        // filled.
        this.btnSaveAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCheckingAcct.setTag(null);
        this.txtSavingAcct.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root's binding
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback148 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners; until it runs, clicks reach no
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops the all-ones starting value and any pending
                // 0x1 bit, leaving 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only bit 0x1 is set by the setter, even though the resulting pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id the setter passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller this layout has no such variable; a value of the wrong type for 58
        // throws ClassCastException.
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
            // Bit 0x1 marks the variable as changed, but executeBindings tests only 0x2; the click
            // handlers pick up the new fragment without any rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no change here
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter running during
        // this pass marks a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // Runs only on the pass after invalidateAll. For example, dirtyFlags of 0x1 from a setter
        // alone skips this block, so listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnSaveAccount.setOnClickListener(mCallback148);
                this.txtCheckingAcct.setOnClickListener(mCallback145);
                this.txtSavingAcct.setOnClickListener(mCallback146);
                ((BaseTextView) this.txtTermsAndCondition).setOnClickListener(mCallback147);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 4 save, 2 saving, 3 terms, 1 checking. Each case copies the field into a
        // local once, so the null test and the call use the same reference.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // newAutoPaymentMethodBinder
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                // A click that arrives before the fragment is set, or after it is cleared, is
                // ignored.
                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    // Save button handler.
                    newAutoPaymentMethodBinder.callGetBankNameAndSavePaymentMethod();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // newAutoPaymentMethodBinder
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    newAutoPaymentMethodBinder.onSavingAccountOptionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // newAutoPaymentMethodBinder
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    // Terms link handler.
                    newAutoPaymentMethodBinder.showTermsAndConditionDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // newAutoPaymentMethodBinder
                com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
                // newAutoPaymentMethodBinder != null
                boolean newAutoPaymentMethodBinderJavaLangObjectNull = false;



                newAutoPaymentMethodBinderJavaLangObjectNull = (newAutoPaymentMethodBinder) != (null);
                if (newAutoPaymentMethodBinderJavaLangObjectNull) {




                    newAutoPaymentMethodBinder.onCheckingAccountOptionClicked();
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
