/*
 * Binds the edit-payment-method screen, which nests three included layouts (card-or-bank option,
 * credit card, bank account) in their own containers and shares one fragment binder with all of
 * them. Setting the binder marks a dirty bit and requests a rebind. executeBindings then copies
 * the binder into each include when that bit or the full-invalidation bit is set, and flushes the
 * includes' own pending bindings. A change reported by an include sets its own bit but does not
 * push the binder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentEditPaymentMethodBindingImpl extends FragmentEditPaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, three containers at 1 to 3 that each host exactly one
        // include (at 4, 5 and 6), and id-mapped views at 7 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_and_bank_account_option"},
            new int[] {4},
            new int[] {R.layout.layout_card_and_bank_account_option});
        sIncludes.setIncludes(2, 
            new String[] {"layout_credit_card"},
            new int[] {5},
            new int[] {R.layout.layout_credit_card});
        sIncludes.setIncludes(3, 
            new String[] {"layout_bank_account"},
            new int[] {6},
            new int[] {R.layout.layout_bank_account});
        // Views found by id take the remaining slots 7 to 10, which the private constructor casts
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 7);
        sViewsWithIds.put(R.id.scrollView2, 8);
        sViewsWithIds.put(R.id.incErrorBanner, 9);
        sViewsWithIds.put(R.id.flLoading, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the bank account, credit card and option includes, 0x8 a new
     * binder, and 0x10 a full invalidation; starting at -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditPaymentMethodBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the three includes handled by onFieldChange.
        super(bindingComponent, root, 3
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutBankAccountBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutCreditCardBinding) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            );
        this.clCreditCardView.setTag(null);
        setContainedBinding(this.incBankAccountView);
        setContainedBinding(this.incCardAndBankAccountView);
        setContainedBinding(this.incCreditCardView);
        this.llBankAccountView.setTag(null);
        this.llCreditCardView.setTag(null);
        // Slot 1 hosts the option include; the view is kept only so its tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which executeBindings treats like a binder change. After any
                // invalidateAll, the current binder, even null, is pushed into the includes again.
                mDirtyFlags = 0x10L;
        }
        incCardAndBankAccountView.invalidateAll();
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setNewAutoPaymentMethodBinder passes to notifyPropertyChanged;
        // any other id is reported as not handled by returning false.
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
        // Only the field changes here; the includes receive the value when executeBindings runs.
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the binder property changed, then schedules a
        // rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardAndBankAccountView.setLifecycleOwner(lifecycleOwner);
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field order differs from the include order used elsewhere: 0 bank account, 1
        // credit card, 2 card-and-bank option.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBankAccountView((com.zaldevex.residentportal.databinding.LayoutBankAccountBinding) object, fieldId);
            case 1 :
                return onChangeIncCreditCardView((com.zaldevex.residentportal.databinding.LayoutCreditCardBinding) object, fieldId);
            case 2 :
                return onChangeIncCardAndBankAccountView((com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutBankAccountBinding IncBankAccountView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole included binding, sets bit 0x1; returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutCreditCardBinding IncCreditCardView, int fieldId) {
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
    private boolean onChangeIncCardAndBankAccountView(com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding IncCardAndBankAccountView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so bits set by another thread
            // during the rest of this method start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three includes get the same value. For example, after
        // setNewAutoPaymentMethodBinder dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so the
        // binder is pushed. If only the credit card include changed, dirtyFlags is 0x2, 0x2 & 0x18
        // is 0, and the push is skipped.
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // pass the binder on to the included layouts when it changed or everything was invalidated
        if ((dirtyFlags & 0x18L) != 0) {
            this.incBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incCardAndBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incCreditCardView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
        }
        // The includes are flushed after receiving the binder, so their own bindings already see
        // the new value.
        executeBindingsOn(incCardAndBankAccountView);
        executeBindingsOn(incCreditCardView);
        executeBindingsOn(incBankAccountView);
    }
}
