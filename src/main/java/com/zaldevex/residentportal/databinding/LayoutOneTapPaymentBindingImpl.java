/*
 * Builds the concrete one-tap payment binding. A static table assigns each view id a slot in a
 * 43-entry array, the library fills that array from the inflated tree, and the constructor hands
 * each slot to the matching parent field. The included note box sits in slot 1 and is the only
 * object watched. So the dirty-flag logic here only marks, checks and rebinds that nested binding,
 * and no expressions are evaluated. Construction ends with invalidateAll, which schedules the
 * first pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutOneTapPaymentBindingImpl extends LayoutOneTapPaymentBinding {

    /**
     * Describes the one include inside the root at slot 0: layout_make_one_tap_payment_note_box,
     * whose binding lands in slot 1. The 43 is the total slot count and must match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slot indexes. Apart from the root and the include, only ids listed here
     * get a slot and thus a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(
                0, new String[]{"layout_make_one_tap_payment_note_box"},
                new int[]{1}, new int[]{R.layout.layout_make_one_tap_payment_note_box});
        // Slots start at 2 because 0 is the root and 1 is the note box. Each index must match the
        // bindings[] index the private constructor casts for that field. For example,
        // btnApplyRewardsPoints maps to 20, and bindings[20] is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentMethodsView, 2);
        sViewsWithIds.put(R.id.chipContainer, 3);
        sViewsWithIds.put(R.id.chip_add_note, 4);
        sViewsWithIds.put(R.id.chip_add_donation, 5);
        sViewsWithIds.put(R.id.makeOneTapMoneyGramComponentView, 6);
        sViewsWithIds.put(R.id.card_payment_rewards_points, 7);
        sViewsWithIds.put(R.id.txt_rewards_points, 8);
        sViewsWithIds.put(R.id.txtEditHomebodyRewardsPointsApplied, 9);
        sViewsWithIds.put(R.id.checkBoxHomebodyRewardsPoints, 10);
        sViewsWithIds.put(R.id.txt_total_rewards_points_available, 11);
        sViewsWithIds.put(R.id.imgHbrAlertInfo, 12);
        sViewsWithIds.put(R.id.txtHBRErrorMessageForZeroAmount, 13);
        sViewsWithIds.put(R.id.rewardsPointsContainer, 14);
        sViewsWithIds.put(R.id.edtRewardsAmount, 15);
        sViewsWithIds.put(R.id.txt_total_rewards_points, 16);
        sViewsWithIds.put(R.id.guidelineHbrRewards, 17);
        sViewsWithIds.put(R.id.txtHBRErrorMessage, 18);
        sViewsWithIds.put(R.id.txtResetRewardsPoints, 19);
        sViewsWithIds.put(R.id.btnApplyRewardsPoints, 20);
        sViewsWithIds.put(R.id.card_payment_details, 21);
        sViewsWithIds.put(R.id.txt_payment_details, 22);
        sViewsWithIds.put(R.id.paymentsDetailsListContainer, 23);
        sViewsWithIds.put(R.id.rowBalanceDueWithDropdown, 24);
        sViewsWithIds.put(R.id.rowHomeBodyRewardsPoints, 25);
        sViewsWithIds.put(R.id.rowTotalAfterHBRPointsApplied, 26);
        sViewsWithIds.put(R.id.rowConvenienceFee, 27);
        sViewsWithIds.put(R.id.rowCharitableDonations, 28);
        sViewsWithIds.put(R.id.rowTaxes, 29);
        sViewsWithIds.put(R.id.rowGrandTotal, 30);
        sViewsWithIds.put(R.id.rowConvesionGrandTotal, 31);
        sViewsWithIds.put(R.id.checkBoxTerms, 32);
        sViewsWithIds.put(R.id.checkBoxCapTerms, 33);
        sViewsWithIds.put(R.id.btnSubmitPayment, 34);
        sViewsWithIds.put(R.id.flexSplitRentButton, 35);
        sViewsWithIds.put(R.id.clYesContinue, 36);
        sViewsWithIds.put(R.id.txt_do_you_wish_to_continue, 37);
        sViewsWithIds.put(R.id.btnYesContinue, 38);
        sViewsWithIds.put(R.id.constraintLayoutEditPaymentAmount, 39);
        sViewsWithIds.put(R.id.txtOr, 40);
        sViewsWithIds.put(R.id.txtEditPaymentAmount, 41);
        sViewsWithIds.put(R.id.progressWaitingForAPIResponseForMoneygramUI, 42);
    }

    /**
     * mapBindings walks the inflated tree once and returns the filled 43-slot array, which the
     * private constructor splits into fields.
     */
    public LayoutOneTapPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private LayoutOneTapPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning the note box is local field 0 in onFieldChange.
        // The casts follow the parent's parameter order, not slot order; for example, the fourth
        // view argument is the card at slot 21.
        super(bindingComponent, root, 1
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[34]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[38]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[33]
                , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[10]
                , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[32]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (com.google.android.material.chip.Chip) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (com.zaldevex.residentportal.common.components.reskin.multiCurrencyView.RPMultiCurrencyEditText) bindings[15]
                , (com.cyteria.checkout.components.FlexSplitRentButtonView) bindings[35]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding) bindings[1]
                , (com.zaldevex.residentportal.common.components.payment.OneTapMoneyGramAccountInfoBoxComponent) bindings[6]
                , (com.zaldevex.residentportal.common.components.payment.OneTapPaymentMethodBoxComponent) bindings[2]
                , (android.widget.LinearLayout) bindings[23]
                , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[42]
                , (android.widget.LinearLayout) bindings[14]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemWithDropDownView) bindings[24]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[28]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[27]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[31]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[30]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[25]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[29]
                , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[26]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[37]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[41]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[40]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[22]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[19]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[16]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[11]
        );
        // Clears the root's plain view tag once mapBindings has used it. The binding itself is
        // stored separately by setRootTag below.
        this.clOneTapPayment.setTag(null);
        // Registers the note box binding as contained in this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.incNoteCard);
        // Stores this binding on the root so a later bind on the same tree finds it instead of
        // mapping the views again.
        setRootTag(root);
        // Schedules the first binding pass, so the note box binds without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 1 alone, the invalidate-all bit in the table below.
        // The note box is invalidated too, so both bind on the next pass.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        incNoteCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNoteCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value, because this binding holds no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the note box, so both bindings observe with one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        incNoteCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the note box binding, the single observed object. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIncNoteCard((com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncNoteCard(com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding IncNoteCard, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks the library for a rebind; other
        // field ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change arriving during executeBindingsOn
        // sets a fresh bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the note box's own pending bindings in the same pass as this one.
        executeBindingsOn(incNoteCard);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): incNoteCard
        flag 1 (0x2L): null
    flag mapping end*/
}
