/*
 * Binds the 720dp-wide variant of the add-new-payment-method fragment layout. It holds no
 * variables of its own and serves only as the parent of six included layout bindings for clear-all
 * fields, card-or-bank option, credit card, bank account, pad account and ach refund plaid. The
 * static tables place each view in an 18-slot array built by mapBindings, and the private
 * constructor assigns those slots, links each child binding and calls invalidateAll. After that, a
 * child's change sets one bit in mDirtyFlags, and executeBindings clears the bits and rebinds
 * every child.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRpAddNewPaymentMethodBindingSw720dpImpl extends FragmentRpAddNewPaymentMethodBinding {

    /**
     * Records which layouts are included in which container view; the 18 is the same slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to their slot, so mapBindings can store them
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Container slot 1 includes two layouts, placed at slots 6 and 7 in the order their names
        // are listed, so bindings[6] holds the clear-all-field binding and bindings[7] the
        // card-and-bank option binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rp_clear_all_field", "layout_rp_card_and_bank_account_option"},
            new int[] {6, 7},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_clear_all_field,
                com.zaldevex.residentportal.R.layout.layout_rp_card_and_bank_account_option});
        // Containers 2 to 5 each hold one include, placed at slots 8, 9, 10 and 11 in turn.
        sIncludes.setIncludes(2, 
            new String[] {"layout_rp_credit_card"},
            new int[] {8},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_credit_card});
        sIncludes.setIncludes(3, 
            new String[] {"layout_rp_bank_account"},
            new int[] {9},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_bank_account});
        sIncludes.setIncludes(4, 
            new String[] {"layout_rp_pad_account"},
            new int[] {10},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_pad_account});
        sIncludes.setIncludes(5, 
            new String[] {"layout_rp_ach_refund_plaid"},
            new int[] {11},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_ach_refund_plaid});
        // Slots 12 to 17 follow the include slots, so plain views never share a slot with an
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clNewPaymentMethodLabel, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAddNewPaymentLabel, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCancel, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incErrorBanner, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoading, 17);
    }

    /**
     * Walks the inflated view tree once into an 18-slot array and delegates to the private
     * constructor, which casts each slot to its field.
     */
    public FragmentRpAddNewPaymentMethodBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRpAddNewPaymentMethodBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, matching case
        // ids 0 to 5 in onFieldChange. Each null fills a superclass field that this layout variant
        // has no slot for, so that field stays null here and callers must check it before use.
        // Slot 0 is the root ConstraintLayout and slot 1 the container of the first two includes.
        super(bindingComponent, root, 6
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[12]
            , null
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , null
            , null
            , (com.zaldevex.residentportal.databinding.LayoutRpAchRefundPlaidBinding) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutRpBankAccountBinding) bindings[9]
            , (com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutRpCreditCardBinding) bindings[8]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[16]
            , null
            , (com.zaldevex.residentportal.databinding.LayoutRpPadAccountBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , null
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate these containers,
        // leaving each view's tag unset.
        this.clBankAccountAndCardContainer.setTag(null);
        this.clRootLayout.setTag(null);
        // Registering each included binding as contained lets its rebind requests pass through
        // this binding.
        setContainedBinding(this.incACHAccountPlaidView);
        setContainedBinding(this.incBankAccountView);
        setContainedBinding(this.incCardAndBankAccountView);
        setContainedBinding(this.incClearAllFields);
        setContainedBinding(this.incCreditCardView);
        setContainedBinding(this.incPadAccountView);
        this.llACHAccountPlaid.setTag(null);
        this.llBankAccountView.setTag(null);
        this.llCreditCardView.setTag(null);
        this.llPadAccountView.setTag(null);
        // Tagging the root lets a later lookup of the binding for this root view return this
        // instance.
        setRootTag(root);
        // Comes last because invalidateAll calls into all six child fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag bit tied to no child; setting it alone keeps hasPendingBindings
                // true until the next executeBindings, while the calls below queue each include's
                // own rebind.
                mDirtyFlags = 0x40L;
        }
        incClearAllFields.invalidateAll();
        incCardAndBankAccountView.invalidateAll();
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        incPadAccountView.invalidateAll();
        incACHAccountPlaidView.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the own bits under the same lock used by the change handlers and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first pending child ends the search; the result is false only when the own bits and
        // all six children are clear.
        if (incClearAllFields.hasPendingBindings()) {
            return true;
        }
        if (incCardAndBankAccountView.hasPendingBindings()) {
            return true;
        }
        if (incCreditCardView.hasPendingBindings()) {
            return true;
        }
        if (incBankAccountView.hasPendingBindings()) {
            return true;
        }
        if (incPadAccountView.hasPendingBindings()) {
            return true;
        }
        if (incACHAccountPlaidView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner, null included, to each included binding so lifecycle-aware
        // expressions inside them observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        incClearAllFields.setLifecycleOwner(lifecycleOwner);
        incCardAndBankAccountView.setLifecycleOwner(lifecycleOwner);
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
        incPadAccountView.setLifecycleOwner(lifecycleOwner);
        incACHAccountPlaidView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the reporting child, numbered 0 to 5 as in the flag mapping
        // below; this order differs from the invalidate and rebind order. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncClearAllFields((com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBinding) object, fieldId);
            case 1 :
                return onChangeIncBankAccountView((com.zaldevex.residentportal.databinding.LayoutRpBankAccountBinding) object, fieldId);
            case 2 :
                return onChangeIncPadAccountView((com.zaldevex.residentportal.databinding.LayoutRpPadAccountBinding) object, fieldId);
            case 3 :
                return onChangeIncCreditCardView((com.zaldevex.residentportal.databinding.LayoutRpCreditCardBinding) object, fieldId);
            case 4 :
                return onChangeIncCardAndBankAccountView((com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBinding) object, fieldId);
            case 5 :
                return onChangeIncACHAccountPlaidView((com.zaldevex.residentportal.databinding.LayoutRpAchRefundPlaidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncClearAllFields(com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBinding IncClearAllFields, int fieldId) {
        // Only field id 0 marks this child dirty. For example, the credit card binding reporting
        // id 0 through case 3 ORs in 0x8, so flags of 0x2 become 0xA and stay set until
        // executeBindings. Other field ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutRpBankAccountBinding IncBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPadAccountView(com.zaldevex.residentportal.databinding.LayoutRpPadAccountBinding IncPadAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutRpCreditCardBinding IncCreditCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardAndBankAccountView(com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBinding IncCardAndBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncACHAccountPlaidView(com.zaldevex.residentportal.databinding.LayoutRpAchRefundPlaidBinding IncACHAccountPlaidView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the children are bound means a change reported during their rebinds sets
        // a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this fixed order, ending with the ach plaid
        // binding.
        executeBindingsOn(incClearAllFields);
        executeBindingsOn(incCardAndBankAccountView);
        executeBindingsOn(incCreditCardView);
        executeBindingsOn(incBankAccountView);
        executeBindingsOn(incPadAccountView);
        executeBindingsOn(incACHAccountPlaidView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incClearAllFields
        flag 1 (0x2L): incBankAccountView
        flag 2 (0x4L): incPadAccountView
        flag 3 (0x8L): incCreditCardView
        flag 4 (0x10L): incCardAndBankAccountView
        flag 5 (0x20L): incACHAccountPlaidView
        flag 6 (0x40L): null
    flag mapping end*/
}
