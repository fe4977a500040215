/*
 * Maps the container layout's inflated views onto the fields of
 * LayoutRpMakePaymentContainerBinding and keeps its fragment in step with the two included
 * bindings. The constructor lets mapBindings fill a 22-slot array whose indices decide which view
 * each superclass field gets, then links the includes and invalidates. setMakePaymentBinder raises
 * bit 0x4 and requests a rebind. executeBindings then clears all bits and, when 0x4 or the
 * full-invalidate bit 0x8 is set, passes the fragment to both includes before flushing their own
 * pending work. Each method touches mDirtyFlags only under synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutRpMakePaymentContainerBindingImpl extends LayoutRpMakePaymentContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1 holds two included layouts, stored at slots 2 and 3 in the order of these arrays,
        // so the detail layout lands at 2 and the create-account layout at 3. The private
        // constructor reads bindings[2] and bindings[3] for exactly these, and the 22 above must
        // match the count passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rp_make_payment_money_gram_detail", "layout_rp_make_payment_money_gram_create_account"},
            new int[] {2, 3},
            new int[] {R.layout.layout_rp_make_payment_money_gram_detail,
                R.layout.layout_rp_make_payment_money_gram_create_account});
        // Gives each view that has an id a fixed slot from 4 to 21, which the private
        // constructor's casts read back. Renumbering one side without the other hands a view to
        // the wrong field or throws ClassCastException. For example, R.id.btnMakePayment maps to
        // 21, which is cast to BaseButtonView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.txtCustomText, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.relinkBanner, 8);
        sViewsWithIds.put(R.id.viewDisclaimerInfoBanner, 9);
        sViewsWithIds.put(R.id.edtUnitNumber, 10);
        sViewsWithIds.put(R.id.edtPaymentAmount, 11);
        sViewsWithIds.put(R.id.edtCustomPaymentAmount, 12);
        sViewsWithIds.put(R.id.edtPaymentMethod, 13);
        sViewsWithIds.put(R.id.viewCharitableDonation, 14);
        sViewsWithIds.put(R.id.edtCvvCode, 15);
        sViewsWithIds.put(R.id.edtPaymentNote, 16);
        sViewsWithIds.put(R.id.viewPromiseToPay, 17);
        sViewsWithIds.put(R.id.viewAgreeToDuplicate, 18);
        sViewsWithIds.put(R.id.viewMakepaymentPaymentTermsAndCondition, 19);
        sViewsWithIds.put(R.id.txtPaymentSummaryTerms, 20);
        sViewsWithIds.put(R.id.btnMakePayment, 21);
    }

    public LayoutRpMakePaymentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutRpMakePaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable local fields that onFieldChange dispatches as ids 0
        // and 1. Arguments follow the superclass constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.reskin.multiCurrencyView.RPMultiCurrencyEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[11]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[13]
            , (com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext) bindings[16]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramCreateAccountBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramDetailBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[18]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[14]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[19]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[17]
            );
        // Clears the tags mapBindings used to locate these two views. setRootTag then stores this
        // binding on root so it can be looked up from that view later.
        this.clMakePaymentContainer.setTag(null);
        // Links each include to this binding as its container, so a rebind requested by an include
        // is routed here.
        setContainedBinding(this.incMoneyGramCreateAccountView);
        setContainedBinding(this.incMoneyGramDetailView);
        this.svMakePayment.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first pass sees bit 0x8 and pushes the
        // fragment (still null at this point) into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit instead of OR-ing, with no loss, because 0x8 alone makes
                // executeBindings push the fragment. requestRebind below only schedules the pass.
                mDirtyFlags = 0x8L;
        }
        incMoneyGramDetailView.invalidateAll();
        incMoneyGramCreateAccountView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include has a dirty bit; the includes are asked only after
     * this binding's lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMoneyGramDetailView.hasPendingBindings()) {
            return true;
        }
        if (incMoneyGramCreateAccountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is handled. Any other id returns false and changes nothing, and an
        // object of the wrong type for 52 fails the cast.
        if (52 == variableId) {
            setMakePaymentBinder((com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment MakePaymentBinder) {
        // The field is written before bit 0x4 is raised, so a pass that sees the bit reads the new
        // value. Example: with flags at 0, setting a fragment gives 0x4; since 0x4 & 0xc is
        // nonzero, the next pass pushes it down.
        this.mMakePaymentBinder = MakePaymentBinder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Both includes get the same owner as this binding rather than keeping whatever they had.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incMoneyGramDetailView.setLifecycleOwner(lifecycleOwner);
        incMoneyGramCreateAccountView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the create-account include and 1 is the detail include. Only fieldId 0
        // sets a bit; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMoneyGramCreateAccountView((com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramCreateAccountBinding) object, fieldId);
            case 1 :
                return onChangeIncMoneyGramDetailView((com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMoneyGramCreateAccountView(com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramCreateAccountBinding IncMoneyGramCreateAccountView, int fieldId) {
        // Bit 0x1 (like 0x2 below) is outside the 0xc mask in executeBindings, so it only makes
        // hasPendingBindings true and forces a pass without pushing the fragment again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMoneyGramDetailView(com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramDetailBinding IncMoneyGramDetailView, int fieldId) {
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
        // Copying and zeroing under one lock keeps bits set during the pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment MakePaymentBinder = mMakePaymentBinder;
        // 0xc is 0x4 | 0x8. After invalidateAll the flags are 0x8, so the fragment is pushed.
        // After only an include change they are 0x1, and 0x1 & 0xc is 0, so the push is skipped
        // while both includes are still flushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incMoneyGramCreateAccountView.setMakePaymentBinder(MakePaymentBinder);
            this.incMoneyGramDetailView.setMakePaymentBinder(MakePaymentBinder);
        }
        // Runs each include's pending bindings immediately, detail first, so their views reflect
        // the fragment just passed.
        executeBindingsOn(incMoneyGramDetailView);
        executeBindingsOn(incMoneyGramCreateAccountView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMoneyGramCreateAccountView
        flag 1 (0x2L): incMoneyGramDetailView
        flag 2 (0x4L): MakePaymentBinder
        flag 3 (0x8L): null
    flag mapping end*/
}
