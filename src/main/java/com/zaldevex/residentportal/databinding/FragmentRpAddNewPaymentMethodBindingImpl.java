/*
 * Finds every view of the add-new-payment-method layout by slot index and hands all binding work
 * to six included child bindings. One static table records which child layouts sit inside which
 * parent slot, and a second maps view ids to slots. mapBindings fills a 26-slot array from both
 * tables, and the private constructor casts each slot to its field. Each child has its own local
 * field id and its own bit in mDirtyFlags. A change in a child sets that child's bit, and a rebind
 * clears all bits and then runs each child's bindings in turn.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class FragmentRpAddNewPaymentMethodBindingImpl extends FragmentRpAddNewPaymentMethodBinding  {

    /**
     * Each setIncludes call names a parent slot, the include tags inside it, the slots their child
     * bindings fill and the layout resources they use.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 is the container later kept in mboundView1, and its two includes fill slots 6 and
        // 7. Slots 2 to 5 are the credit card, bank account, pad and ACH linear layouts, each
        // holding one include in slots 8 to 11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rp_clear_all_field", "layout_rp_card_and_bank_account_option"},
            new int[] {6, 7},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_clear_all_field,
                com.zaldevex.residentportal.R.layout.layout_rp_card_and_bank_account_option});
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
        // Views found by id get slots 12 to 25; with slots 0 to 11 this accounts for all 26 array
        // entries.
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
        sViewsWithIds.put(R.id.incErrorBannerView, 21);
        sViewsWithIds.put(R.id.backBtnWithTextTitle, 22);
        sViewsWithIds.put(R.id.bottomBarrier, 23);
        sViewsWithIds.put(R.id.btnCancelCard, 24);
        sViewsWithIds.put(R.id.flLoading, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRpAddNewPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRpAddNewPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one local field for each included binding, matching ids 0 to 5 in
        // onFieldChange. Slot 0 is the root and becomes clRootLayout. The two null arguments mean
        // clBankAccountAndCardContainer and incErrorBanner are always null in this class.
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
            , (com.zaldevex.residentportal.databinding.LayoutRpAchRefundPlaidBinding) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutRpBankAccountBinding) bindings[9]
            , (com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutRpCreditCardBinding) bindings[8]
            , null
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[21]
            , (com.zaldevex.residentportal.databinding.LayoutRpPadAccountBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the root, slot 1 and the four linear
        // layouts, once those views have been found.
        this.clRootLayout.setTag(null);
        // Marks this binding as the container of each child, so a rebind requested by a child goes
        // through this binding.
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
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // Must run after all fields are assigned, because invalidateAll uses every child binding
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) belongs to no child and marks this binding itself as dirty. Each
                // child is then invalidated before requestRebind schedules the pass.
                mDirtyFlags = 0x40L;
        }
        incClearAllFields.invalidateAll();
        incCardAndBankAccountView.invalidateAll();
        incCreditCardView.invalidateAll();
        incBankAccountView.invalidateAll();
        incPadAccountView.invalidateAll();
        incACHAccountPlaidView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, and the method returns true at
            // the first pending one.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all six children, so every included layout shares this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incClearAllFields.setLifecycleOwner(lifecycleOwner);
        incCardAndBankAccountView.setLifecycleOwner(lifecycleOwner);
        incCreditCardView.setLifecycleOwner(lifecycleOwner);
        incBankAccountView.setLifecycleOwner(lifecycleOwner);
        incPadAccountView.setLifecycleOwner(lifecycleOwner);
        incACHAccountPlaidView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id, so setting a variable here has no effect
        // on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow field order: 0 is clear-all, 1 bank account, 2 pad, 3
        // credit card, 4 card-and-bank option and 5 ACH. An unknown id returns false, meaning
        // nothing was marked dirty.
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
        // Only a whole-binding change (BR._all) sets a bit; any other field id returns false. The
        // other five handlers work the same way with bits 0x2 through 0x20. Example: an _all
        // change from the pad child arrives as local field 2, sets 0x4 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBankAccountView(com.zaldevex.residentportal.databinding.LayoutRpBankAccountBinding IncBankAccountView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPadAccountView(com.zaldevex.residentportal.databinding.LayoutRpPadAccountBinding IncPadAccountView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCreditCardView(com.zaldevex.residentportal.databinding.LayoutRpCreditCardBinding IncCreditCardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardAndBankAccountView(com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBinding IncCardAndBankAccountView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncACHAccountPlaidView(com.zaldevex.residentportal.databinding.LayoutRpAchRefundPlaidBinding IncACHAccountPlaidView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the children run, so a change raised while they execute
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The children's pending bindings run one after another in this fixed order within the
        // same pass.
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
