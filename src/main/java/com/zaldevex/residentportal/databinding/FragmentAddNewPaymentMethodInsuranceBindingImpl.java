/*
 * Connects the insurance add-payment-method layout to its binding fields: the constructor maps 16
 * view slots, registers the credit-card and bank-account included bindings, and requests a full
 * bind. The fragment variable, set through setVariable with id 35 or through the setter, is handed
 * to both includes in executeBindings. mDirtyFlags, guarded by this object's lock, uses bit 0 for
 * the bank include, bit 1 for the credit-card include, bit 2 for the variable and bit 3 for a full
 * invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddNewPaymentMethodInsuranceBindingImpl extends FragmentAddNewPaymentMethodInsuranceBinding  {

    /**
     * Slot 1, the credit-card container, hosts the include bound into slot 3; slot 2, the
     * bank-account container, hosts the include bound into slot 4. The size 16 matches the slot
     * count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_credit_card_for_insurance"},
            new int[] {3},
            new int[] {R.layout.layout_credit_card_for_insurance});
        sIncludes.setIncludes(2, 
            new String[] {"layout_bank_account_for_insurance"},
            new int[] {4},
            new int[] {R.layout.layout_bank_account_for_insurance});
        // Id-only views take slots 5 to 15; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAnimateIn, 5);
        sViewsWithIds.put(R.id.actionBarView, 6);
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.gdlRight, 8);
        sViewsWithIds.put(R.id.gdlLeft, 9);
        sViewsWithIds.put(R.id.txtHeader1, 10);
        sViewsWithIds.put(R.id.incErrorBanner, 11);
        sViewsWithIds.put(R.id.txtHeader2, 12);
        sViewsWithIds.put(R.id.imgSecurePayment, 13);
        sViewsWithIds.put(R.id.txtSecurePaymentsWithTlsPci, 14);
        sViewsWithIds.put(R.id.flLoading, 15);
    }

    public FragmentAddNewPaymentMethodInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewPaymentMethodInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per include, matching localFieldId 0
        // (bank) and 1 (credit card) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[13]
            , (com.zaldevex.residentportal.databinding.LayoutBankAccountForInsuranceBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutCreditCardForInsuranceBinding) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[14]
            );
        // Clearing these tags removes the markers used to find the root and the two containers.
        this.clRootLayout.setTag(null);
        setContainedBinding(incBankAccountView);
        setContainedBinding(incCreditCardView);
        this.llBankAccountView.setTag(null);
        this.llCreditCardView.setTag(null);
        setRootTag(root);
        // A full invalidation at the end makes the first pass give both includes the fragment,
        // which is null until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with bit 3 alone is enough: 0x8 & 0xc = 0x8, so
                // executeBindings still passes the variable to both includes.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated too, because their own views have separate flags.
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has a dirty bit or if either include reports pending
     * bindings; the credit-card include is checked before the bank-account one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCreditCardView.hasPendingBindings()) {
            return true;
        }
        if (incBankAccountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 35 is accepted. Other ids return false and leave state untouched, and a
     * value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setInsurancePaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurancePaymentMethodBinder(com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment InsurancePaymentMethodBinder) {
        // Stored before the flag is set, so the pass triggered by requestRebind reads the new
        // value.
        this.mInsurancePaymentMethodBinder = InsurancePaymentMethodBinder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the observed-field index to its include; an unknown index returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBankAccountView((com.zaldevex.residentportal.databinding.LayoutBankAccountForInsuranceBinding) object, fieldId);
            case 1 :
                return onChangeIncCreditCardView((com.zaldevex.residentportal.databinding.LayoutCreditCardForInsuranceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole include, sets bit 0x1 and asks for a rebind; other
     * field ids are ignored.
     */
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutBankAccountForInsuranceBinding IncBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the credit-card include, using bit 0x2.
     */
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutCreditCardForInsuranceBinding IncCreditCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so bits set during this pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment insurancePaymentMethodBinder = mInsurancePaymentMethodBinder;
        // 0xc selects bits 2 and 3. Changes inside the includes (bits 0 and 1) skip this block and
        // only cause the executeBindingsOn calls below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incBankAccountView.setInsurancePaymentMethodBinder(insurancePaymentMethodBinder);
            this.incCreditCardView.setInsurancePaymentMethodBinder(insurancePaymentMethodBinder);
        }
        // Each include then applies its own pending bindings, credit card first.
        executeBindingsOn(incCreditCardView);
        executeBindingsOn(incBankAccountView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBankAccountView
        flag 1 (0x2L): incCreditCardView
        flag 2 (0x4L): insurancePaymentMethodBinder
        flag 3 (0x8L): null
    flag mapping end*/
}
