/*
 * Binds a sixteen-slot fragment layout whose two LinearLayout hosts each hold an included binding,
 * one for layout_rp_credit_card_for_insurance and one for layout_rp_bank_account_for_insurance. It
 * evaluates no expressions of its own, so its job is to keep both includes in step by forwarding
 * lifecycle owner, invalidation, pending checks and execution to them. mDirtyFlags records a child
 * change (0x1 bank account, 0x2 credit card) or a full invalidation (0x4), and it is read and
 * written under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpAddNewPaymentMethodInsuranceBindingImpl extends FragmentRpAddNewPaymentMethodInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 15: slot 0 is the root, slots 1 and 2 are the hosts, slots 3 and 4
        // hold the include bindings, and slots 5 to 15 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Include entries are keyed by the slot of the parent view: the credit-card layout goes
        // inside slot 1 with its binding in slot 3, and the bank-account layout goes inside slot 2
        // with its binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rp_credit_card_for_insurance"},
            new int[] {3},
            new int[] {R.layout.layout_rp_credit_card_for_insurance});
        sIncludes.setIncludes(2, 
            new String[] {"layout_rp_bank_account_for_insurance"},
            new int[] {4},
            new int[] {R.layout.layout_rp_bank_account_for_insurance});
        // These slots must not reuse 0 to 4, or they would overwrite the root, the hosts or the
        // includes.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot Object array, which the private
     * constructor casts into the typed fields.
     */
    public FragmentRpAddNewPaymentMethodInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRpAddNewPaymentMethodInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: index 0 is incBankAccountView and index 1 is
        // incCreditCardView, matching how onFieldChange dispatches them. Each cast must match the
        // view actually placed in that slot.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[13]
            , (com.zaldevex.residentportal.databinding.LayoutRpBankAccountForInsuranceBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutRpCreditCardForInsuranceBinding) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[14]
            );
        this.clRootLayout.setTag(null);
        // Marking each include as contained routes a rebind requested by the child through this
        // parent.
        setContainedBinding(this.incBankAccountView);
        setContainedBinding(this.incCreditCardView);
        this.llBankAccountView.setTag(null);
        this.llCreditCardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the executeBindingsOn calls in executeBindings
        // find them pending.
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the children are queried, so no child call runs while this
        // binding's lock is held.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to both includes, so the parent and its children share one
        // lifecycle owner.
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBankAccountView((com.zaldevex.residentportal.databinding.LayoutRpBankAccountForInsuranceBinding) object, fieldId);
            case 1 :
                return onChangeIncCreditCardView((com.zaldevex.residentportal.databinding.LayoutRpCreditCardForInsuranceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind; any
     * other fieldId is ignored.
     */
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutRpBankAccountForInsuranceBinding IncBankAccountView, int fieldId) {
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
     * Same rule with bit 0x2: fieldId 0 turns flags 0x0 into 0x2, while fieldId 3 leaves them at
     * 0x0 and returns false.
     */
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutRpCreditCardForInsuranceBinding IncCreditCardView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first because nothing here reads them; the only work is running
            // the includes, the credit-card one before the bank-account one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCreditCardView);
        executeBindingsOn(incBankAccountView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
