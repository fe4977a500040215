/*
 * Connects the TransferMate payment layout's views to the typed fields of its abstract binding. It
 * also keeps one included note-box binding in step with this one. The two static tables tell
 * mapBindings where each view goes in a 21-slot array, and the private constructor casts every
 * slot into a superclass field. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all act on this binding and then on incNoteCard. mDirtyFlags is read and written
 * only under this object's lock and records which parts still need a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTransfermatePaymentBindingImpl extends LayoutTransfermatePaymentBinding {

    /**
     * sIncludes is sized to the 21 binding slots. The setIncludes call says that the view in slot
     * 1 contains the include tagged "layout_make_one_tap_payment_note_box", and that its binding
     * is stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_make_one_tap_payment_note_box"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_note_box});
        // Maps view ids to fixed slots 3 through 20 so mapBindings can place each view. Each slot
        // number here must match the bindings[n] cast for the same view in the private
        // constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.transfermateInputFormView, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.paymentMethodsView, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chipContainer, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chip_add_note, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chip_add_donation, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.card_payment_details, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txt_payment_details, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEditPaymentAmount, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.paymentsDetailsListContainer, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incInfoBanner, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rowBalanceDueWithDropdown, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvTransferMateTaxLines, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rowConvesionGrandTotal, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.checkBoxTerms, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSubmitPayment, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clYesContinue, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txt_do_you_wish_to_continue, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnYesContinue, 20);
    }

    public LayoutTransfermatePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 21-element array; slot 0 is the
        // root itself, which becomes clTransfermatePayment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutTransfermatePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included incNoteCard, which
        // onFieldChange receives as localFieldId 0. The casts follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[12]
            , (com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.payment.TransfermatePaymentMethodBoxComponent) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemWithDropDownView) bindings[13]
            , (com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zaldevex.residentportal.common.components.TransferMateInputForm) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these two containers, leaving the tag free
        // for other use.
        this.clPaymentDetails.setTag(null);
        this.clTransfermatePayment.setTag(null);
        // Registers incNoteCard as a contained binding, so its changes arrive in onFieldChange and
        // its rebinding runs with this one.
        setContainedBinding(this.incNoteCard);
        // Stores this binding on the root view so a later bind or getBinding on the same view
        // finds it instead of building another.
        setRootTag(root);
        // Marks everything dirty so the first frame after construction performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets only flag 1 and replaces the initial all-ones value; the nested
                // binding is invalidated on its own in the next step.
                mDirtyFlags = 0x2L;
        }
        incNoteCard.invalidateAll();
        // Schedules executeBindings for a later frame rather than binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any flag of this binding is set, or else if the nested
            // binding still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; it returns true for any id and any object, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so observers in the nested binding follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incNoteCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the contained incNoteCard, is handled; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNoteCard((com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNoteCard(com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding IncNoteCard, int fieldId) {
        // fieldId 0 sets flag 0 and returns true, which requests a rebind; other field ids are
        // ignored.
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change arriving during this
            // pass sets a flag again and triggers a later pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work. Clearing the flags is the only other step here.
        executeBindingsOn(incNoteCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoteCard
        flag 1 (0x2L): null
    flag mapping end*/
}
