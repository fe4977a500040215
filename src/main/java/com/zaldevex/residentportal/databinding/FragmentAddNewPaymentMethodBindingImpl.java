/*
 * Binds a payment-method form layout to an AddEditPaymentMethodFragment and passes that one
 * variable on to six included sub-layout bindings. The constructor maps the inflated view tree
 * into a 26-slot array, hands the typed views to the base class, adopts the includes as children
 * and calls invalidateAll. Setting the fragment, or a change reported by an include, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, pushes the
 * fragment into every include when needed, then runs each include's pending bindings. Every read
 * or write of mDirtyFlags here happens inside synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public class FragmentAddNewPaymentMethodBindingImpl extends FragmentAddNewPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 matches the slot count passed to mapBindings; each setIncludes call gives the
        // slot of a parent view, the slots its included bindings will fill, and their layout
        // resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 1 holds two includes, at slots 6 and 7, while slots 2 to 5 each hold one include,
        // at slots 8 to 11 in the same order.
        sIncludes.setIncludes(1,
                new String[] {"layout_clear_all_field", "layout_card_and_bank_account_option"},
                new int[] {6, 7},
                new int[] {com.zaldevex.residentportal.R.layout.layout_clear_all_field,
                        com.zaldevex.residentportal.R.layout.layout_card_and_bank_account_option});
        sIncludes.setIncludes(2,
                new String[] {"layout_credit_card"},
                new int[] {8},
                new int[] {com.zaldevex.residentportal.R.layout.layout_credit_card});
        sIncludes.setIncludes(3,
                new String[] {"layout_bank_account"},
                new int[] {9},
                new int[] {com.zaldevex.residentportal.R.layout.layout_bank_account});
        sIncludes.setIncludes(4,
                new String[] {"layout_pad_account"},
                new int[] {10},
                new int[] {com.zaldevex.residentportal.R.layout.layout_pad_account});
        sIncludes.setIncludes(5,
                new String[] {"layout_ach_refund_plaid"},
                new int[] {11},
                new int[] {com.zaldevex.residentportal.R.layout.layout_ach_refund_plaid});
        // Views that have an id but no binding expression are found by id instead of by tag and
        // placed in slots 12 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAnimateIn, 12);
        sViewsWithIds.put(R.id.actionBarView, 13);
        sViewsWithIds.put(R.id.bckBtnWIthTextId, 14);
        sViewsWithIds.put(R.id.clNewPaymentMethodLabel, 15);
        sViewsWithIds.put(R.id.txtAddNewPaymentLabel, 16);
        sViewsWithIds.put(R.id.txtCancel, 17);
        sViewsWithIds.put(R.id.scrollView2, 18);
        sViewsWithIds.put(R.id.gdlRight, 19);
        sViewsWithIds.put(R.id.gdlLeft, 20);
        sViewsWithIds.put(R.id.incErrorBanner, 21);
        sViewsWithIds.put(R.id.backBtnWithTextTitle, 22);
        sViewsWithIds.put(R.id.bottomBarrier, 23);
        sViewsWithIds.put(R.id.btnCancelCard, 24);
        sViewsWithIds.put(R.id.flLoading, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a 26-entry array, putting included bindings, tagged views
     * and id-only views at the slot numbers declared in sIncludes and sViewsWithIds; the private
     * constructor then reads from that array.
     */
    public FragmentAddNewPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, matching the six cases of onFieldChange. Each
        // argument is cast from a fixed slot, so a slot whose view has another type fails here
        // with ClassCastException; the null argument is a view this layout does not supply.
        super(bindingComponent, root, 6
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[22]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.zaldevex.residentportal.databinding.LayoutAchRefundPlaidBinding) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutBankAccountBinding) bindings[9]
            , (com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutClearAllFieldBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutCreditCardBinding) bindings[8]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[21]
            , (com.zaldevex.residentportal.databinding.LayoutPadAccountBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tag that mapBindings used to locate this view, leaving the view's tag
        // free for other use.
        this.clRootLayout.setTag(null);
        // Makes this binding the containing binding of each include, so a rebind the include
        // requests is routed through this binding.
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
        // The slot-1 container is not passed to the base class in this layout, so it is kept here;
        // it is the parent of the clear-all and card-or-bank-account includes.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because it touches all six include fields. Until now mDirtyFlags holds all
        // ones from its initializer; this call narrows it to 0x80 and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80, the full-refresh bit, instead of OR-ing it in, then
     * invalidates each include and requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        incClearAllFields.invalidateAll();
        incCardAndBankAccountView.invalidateAll();
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        incPadAccountView.invalidateAll();
        incACHAccountPlaidView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each include in turn, returning at the
     * first that has work; it returns false only when this binding and all six includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Accepts only variable id 58, the id the setter also announces; any other id returns false so
     * the caller knows the value was not taken. A non-null value of another type throws
     * ClassCastException at the cast.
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
     * The field is assigned before the lock is taken; then bit 0x40 is set, observers of id 58 are
     * notified and a rebind is scheduled. Null is accepted and reaches the includes as null.
     */
    @Override
    public void setNewAutoPaymentMethodBinder(@Nullable AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every include, so their bindings follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incClearAllFields.setLifecycleOwner(lifecycleOwner);
        incCardAndBankAccountView.setLifecycleOwner(lifecycleOwner);
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
        incPadAccountView.setLifecycleOwner(lifecycleOwner);
        incACHAccountPlaidView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id to the handler for that include; any id other than 0
     * to 5 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncClearAllFields((com.zaldevex.residentportal.databinding.LayoutClearAllFieldBinding) object, fieldId);
            case 1 :
                return onChangeIncBankAccountView((com.zaldevex.residentportal.databinding.LayoutBankAccountBinding) object, fieldId);
            case 2 :
                return onChangeIncPadAccountView((com.zaldevex.residentportal.databinding.LayoutPadAccountBinding) object, fieldId);
            case 3 :
                return onChangeIncCreditCardView((com.zaldevex.residentportal.databinding.LayoutCreditCardBinding) object, fieldId);
            case 4 :
                return onChangeIncCardAndBankAccountView((com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding) object, fieldId);
            case 5 :
                return onChangeIncACHAccountPlaidView((com.zaldevex.residentportal.databinding.LayoutAchRefundPlaidBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id data binding uses for a change to the whole object, counts: it sets
     * this include's bit 0x1 and returns true so a rebind follows. Any other field id returns
     * false and is ignored.
     */
    private boolean onChangeIncClearAllFields(com.zaldevex.residentportal.databinding.LayoutClearAllFieldBinding IncClearAllFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, with the same field-id-0 rule as above.
     */
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutBankAccountBinding IncBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4; bit order follows local ids, not the order in which the includes
     * are declared.
     */
    private boolean onChangeIncPadAccountView(com.zaldevex.residentportal.databinding.LayoutPadAccountBinding IncPadAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8.
     */
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutCreditCardBinding IncCreditCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10.
     */
    private boolean onChangeIncCardAndBankAccountView(com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding IncCardAndBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20, the highest include bit; 0x40 and 0x80 are kept for the
     * fragment and for a full refresh.
     */
    private boolean onChangeIncACHAccountPlaidView(com.zaldevex.residentportal.databinding.LayoutAchRefundPlaidBinding IncACHAccountPlaidView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change that arrives during this pass
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; if the setter runs at the same moment, its own 0x40 bit
        // and rebind request bring another pass with the newer value.
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // 0xc0 is 0x40 (fragment set) plus 0x80 (full refresh). After the constructor the flags
        // are 0x80, and 0x80 & 0xc0 is non-zero, so the still-null fragment is pushed. If only the
        // credit card bit 0x8 is set, 0x8 & 0xc0 is 0 and the includes keep their current
        // fragment.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.incACHAccountPlaidView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incCardAndBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incClearAllFields.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incCreditCardView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incPadAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
        }
        // Runs on every pass, whatever bits were set; an include with nothing pending does no
        // work.
        executeBindingsOn(incClearAllFields);
        executeBindingsOn(incCardAndBankAccountView);
        executeBindingsOn(incCreditCardView);
        executeBindingsOn(incBankAccountView);
        executeBindingsOn(incPadAccountView);
        executeBindingsOn(incACHAccountPlaidView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
