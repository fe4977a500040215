/*
 * Binds a second form layout for the same base class, with the same fragment variable, six
 * includes, dirty bits and rebind flow as FragmentAddNewPaymentMethodBindingImpl, but over an
 * 18-slot view tree. Fewer views carry ids here, so more of the base-class view arguments are
 * null. The slot-1 container is handed to the base class as a plain View instead of being held
 * privately. The constructor, setter and include change handlers mark bits in mDirtyFlags, and
 * executeBindings clears those bits and passes the fragment down to the includes.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public class FragmentAddNewPaymentMethodBindingSw600dpImpl extends FragmentAddNewPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Same include layout as the other binding: slot 1 holds two includes at slots 6 and 7,
        // and slots 2 to 5 hold one each at slots 8 to 11. Only the total shrinks to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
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
        // Only six id-only views exist in this layout, at slots 12 to 17, right after the include
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 12);
        sViewsWithIds.put(R.id.clNewPaymentMethodLabel, 13);
        sViewsWithIds.put(R.id.txtAddNewPaymentLabel, 14);
        sViewsWithIds.put(R.id.txtCancel, 15);
        sViewsWithIds.put(R.id.incErrorBanner, 16);
        sViewsWithIds.put(R.id.flLoading, 17);
    }

    /**
     * The 18 must equal the IncludedLayouts size and cover the highest slot used, 17; a smaller
     * count would leave later views out of the array.
     */
    public FragmentAddNewPaymentMethodBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewPaymentMethodBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight view arguments are null because this layout has no such views, so code using those
        // base-class fields must allow null. Slot 1 is passed as a plain View rather than a
        // ConstraintLayout.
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
            , (com.zaldevex.residentportal.databinding.LayoutAchRefundPlaidBinding) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutBankAccountBinding) bindings[9]
            , (com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutClearAllFieldBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutCreditCardBinding) bindings[8]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[16]
            , (com.zaldevex.residentportal.databinding.LayoutPadAccountBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , null
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Slot 1 reaches the base class here, so its binding tag is cleared through that field and
        // no private copy is kept.
        this.clBankAccountAndCardContainer.setTag(null);
        this.clRootLayout.setTag(null);
        // Adopting the includes lets their own rebind requests go through this binding.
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
        setRootTag(root);
        // Called last, once every field is set; it replaces the all-ones initial flags with 0x80
        // and cascades to the includes.
        invalidateAll();
    }

    /**
     * Assigns 0x80 outright, dropping any bits set before, since a full refresh covers them all.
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
     * Stops at the first source of pending work: its own flags, then the includes in declaration
     * order.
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
     * Id 58 is the fragment variable; every other id is refused with false and changes nothing.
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
     * Sets bit 0x40 even when the same fragment is set again, so every call leads to another bind
     * pass.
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
     * Keeps every include on the owner given here.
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
     * Local ids 0 to 5 each belong to one include; any other id is ignored.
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
     * A whole-object change, field id 0, sets bit 0x1 and asks for a rebind; other field ids
     * return false.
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
     * Local id 1 sets bit 0x2.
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
     * Local id 2 sets bit 0x4.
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
     * Local id 3 sets bit 0x8.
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
     * Local id 4 sets bit 0x10.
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
     * Local id 5 sets bit 0x20.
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
     * The swap under the lock means each bit is handled by exactly one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken outside the lock; a concurrent setter marks 0x40 again, so the newer value is
        // delivered on the next pass.
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // Example: after the setter and a pad include change, the flags are 0x44; 0x44 & 0xc0 =
        // 0x40, so all six includes get the fragment. With 0x20 alone the result is 0 and none do.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.incACHAccountPlaidView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incCardAndBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incClearAllFields.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incCreditCardView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
                this.incPadAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
        }
        // Each include runs its own pending bindings on every pass, whichever bits were set above.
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
