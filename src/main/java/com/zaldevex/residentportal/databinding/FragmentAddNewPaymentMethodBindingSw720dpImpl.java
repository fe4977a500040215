/*
 * Connects one layout of the add-new-payment-method screen to its binding fields. The constructor
 * locates views and six included layout bindings in the inflated tree, then schedules a full bind.
 * A single fragment variable, set through setVariable or its setter, is passed to every included
 * binding during executeBindings. State is shared through mDirtyFlags, always read and written
 * under this object's lock: bits 0 to 5 mark an included binding that reported a change, bit 6 the
 * fragment variable and bit 7 a full invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddNewPaymentMethodBindingSw720dpImpl extends FragmentAddNewPaymentMethodBinding  {

    /**
     * For parent view slots 1 to 5, records which layouts are included inside each and which slot
     * of the bindings array each included binding fills; the size 18 equals the slot count later
     * passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 hosts two includes: the clear-all-field layout lands in slot 6 and the
        // card-or-bank option layout in slot 7. Slots 2 to 5 each host one include, filling slots
        // 8 to 11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_clear_all_field", "layout_card_and_bank_account_option"},
            new int[] {6, 7},
            new int[] {R.layout.layout_clear_all_field,
                R.layout.layout_card_and_bank_account_option});
        sIncludes.setIncludes(2, 
            new String[] {"layout_credit_card"},
            new int[] {8},
            new int[] {R.layout.layout_credit_card});
        sIncludes.setIncludes(3, 
            new String[] {"layout_bank_account"},
            new int[] {9},
            new int[] {R.layout.layout_bank_account});
        sIncludes.setIncludes(4, 
            new String[] {"layout_pad_account"},
            new int[] {10},
            new int[] {R.layout.layout_pad_account});
        sIncludes.setIncludes(5, 
            new String[] {"layout_ach_refund_plaid"},
            new int[] {11},
            new int[] {R.layout.layout_ach_refund_plaid});
        // Views that are looked up only by id, with no binding expressions, take slots 12 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 12);
        sViewsWithIds.put(R.id.clNewPaymentMethodLabel, 13);
        sViewsWithIds.put(R.id.txtAddNewPaymentLabel, 14);
        sViewsWithIds.put(R.id.txtCancel, 15);
        sViewsWithIds.put(R.id.incErrorBanner, 16);
        sViewsWithIds.put(R.id.flLoading, 17);
    }

    public FragmentAddNewPaymentMethodBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 18-element array: slot 0 is the root, 1 to 5 the
        // tagged containers, 6 to 11 the included bindings and 12 to 17 the id-only views. The
        // private constructor then casts these slots into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewPaymentMethodBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 5 in onFieldChange. Each null argument leaves that parent field null
        // for this layout, so code using the base type must not assume those views exist here.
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
        // Clearing the tags removes the markers the layout used so mapBindings could locate these
        // views.
        this.clBankAccountAndCardContainer.setTag(null);
        this.clRootLayout.setTag(null);
        // Registers each included binding with this binding as its container.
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
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass gives the fragment
        // variable, still null until a setter runs, to every include.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, here and in all six included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with bit 7 alone rather than OR-ed, because
                // executeBindings treats bit 7 like a variable change: 0x80 & 0xc0 = 0x80, which
                // is non-zero, so all six includes receive the current fragment.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, since their own views are not covered by this
        // binding's flags.
        incClearAllFields.invalidateAll();
        incCardAndBankAccountView.invalidateAll();
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        incPadAccountView.invalidateAll();
        incACHAccountPlaidView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding does. It
     * checks its own flags first, holding the lock only for that read, and returns at the first
     * hit.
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
     * Accepts only variable id 58, the fragment variable, and returns false for any other id so
     * the caller knows the value was not taken. A value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAutoPaymentMethodBinder(com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
        // The field is written before the flag, so the next executeBindings, which reads the field
        // after taking the flags, sees the new fragment.
        this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property 58 and schedules a rebind; the value reaches the includes
        // only when executeBindings runs.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to every included binding so all six share the owner set on
     * this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incClearAllFields.setLifecycleOwner(lifecycleOwner);
        incCardAndBankAccountView.setLifecycleOwner(lifecycleOwner);
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
        incPadAccountView.setLifecycleOwner(lifecycleOwner);
        incACHAccountPlaidView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by an observed include to its handler. The localFieldId order (0
     * clear-all, 1 bank, 2 pad, 3 credit card, 4 card-or-bank option, 5 ACH) differs from the
     * include order in the layout and must match the bit mapping below. Unknown ids return false,
     * which requests no rebind.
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
     * Field id 0 means the whole include changed: it sets this include's bit and returns true to
     * ask for a rebind. Any other field id is ignored. The five handlers below follow the same
     * rule with bits 0x2 to 0x20.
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
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutBankAccountBinding IncBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPadAccountView(com.zaldevex.residentportal.databinding.LayoutPadAccountBinding IncPadAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutCreditCardBinding IncCreditCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardAndBankAccountView(com.zaldevex.residentportal.databinding.LayoutCardAndBankAccountOptionBinding IncCardAndBankAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
     * Takes and clears the dirty flags under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once into a local so all six includes get the same value even if
        // the setter runs during this pass.
        com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment newAutoPaymentMethodBinder = mNewAutoPaymentMethodBinder;
        // 0xc0 covers bit 6 (variable set) and bit 7 (full invalidation). Bits 0 to 5 are not
        // tested here, so a change inside an include only leads to the executeBindingsOn calls
        // below.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.incACHAccountPlaidView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incCardAndBankAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incClearAllFields.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incCreditCardView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
            this.incPadAccountView.setNewAutoPaymentMethodBinder(newAutoPaymentMethodBinder);
        }
        // Each included binding then runs its own pending bindings within this pass.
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
        flag 6 (0x40L): newAutoPaymentMethodBinder
        flag 7 (0x80L): null
    flag mapping end*/
}
