/*
 * Concrete binding for the transfer request layout: it locates each view once, casts it into the
 * fields of FragmentTransferRequestBinding and keeps a dirty-flag word for the rebind cycle. The
 * public constructor has mapBindings walk the root and fill a 36-slot array, using the id-to-slot
 * table built in the static block. The private constructor then passes those slots to the base
 * constructor in its parameter order. The binding sets no variables and observes no fields, so its
 * only flag is the invalidate-all bit, which executeBindings just clears.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Each method that touches mDirtyFlags does so inside synchronized(this), so reads and writes of
 * the flag word share one lock.
 */
public class FragmentTransferRequestBindingImpl extends FragmentTransferRequestBinding {

    /**
     * Null because no included layouts are registered here, so mapBindings creates no child
     * bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings stores the view
        // carrying that id at that slot. Slots run from 1 to 35; slot 0 is left for the root,
        // which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarTransferRequest, 1);
        sViewsWithIds.put(R.id.svTransferRequestForm, 2);
        sViewsWithIds.put(R.id.gdlLeftTransferRequestForm, 3);
        sViewsWithIds.put(R.id.gdlRightTransferRequestForm, 4);
        sViewsWithIds.put(R.id.txtTransferRequestFormTitle, 5);
        sViewsWithIds.put(R.id.incErrorBannerTransferRequestForm, 6);
        sViewsWithIds.put(R.id.txtMessageRequestTransferForm, 7);
        sViewsWithIds.put(R.id.edtTransferRequestForm, 8);
        sViewsWithIds.put(R.id.btnSendTransferRequest, 9);
        sViewsWithIds.put(R.id.clChildTransferRequestRejected, 10);
        sViewsWithIds.put(R.id.gdlLeftTransferRequestRejected, 11);
        sViewsWithIds.put(R.id.gdlRightTransferRequestRejected, 12);
        sViewsWithIds.put(R.id.txtTransferRequestRejectedTitle, 13);
        sViewsWithIds.put(R.id.txtMessageRequestTransferRejected, 14);
        sViewsWithIds.put(R.id.btnRequestAnotherLeaseTransfer, 15);
        sViewsWithIds.put(R.id.clChildTransferRequestSubmitted, 16);
        sViewsWithIds.put(R.id.gdlLeftTransferRequestSubmitted, 17);
        sViewsWithIds.put(R.id.gdlRightTransferRequestSubmitted, 18);
        sViewsWithIds.put(R.id.txtTransferRequestSubmittedTitle, 19);
        sViewsWithIds.put(R.id.txtMessageRequestTransferSubmitted, 20);
        sViewsWithIds.put(R.id.clChildCancelTransferRequestSubmitted, 21);
        sViewsWithIds.put(R.id.gdlLeftCancelTransferRequestSubmitted, 22);
        sViewsWithIds.put(R.id.gdlRightCancelTransferRequestSubmitted, 23);
        sViewsWithIds.put(R.id.txtCancelMessageTransferRequestSubmitted, 24);
        sViewsWithIds.put(R.id.btnCancelTransferRequest, 25);
        sViewsWithIds.put(R.id.clChildTransferRequestAccepted, 26);
        sViewsWithIds.put(R.id.gdlLeftTransferRequestAccepted, 27);
        sViewsWithIds.put(R.id.gdlRightTransferRequestAccepted, 28);
        sViewsWithIds.put(R.id.txtTransferRequestAcceptedTitle, 29);
        sViewsWithIds.put(R.id.txtMessageRequestTransferAccepted, 30);
        sViewsWithIds.put(R.id.txtMoveInDateRequestTransferAcceptedLabel, 31);
        sViewsWithIds.put(R.id.txtMoveInDateRequestTransferAcceptedValue, 32);
        sViewsWithIds.put(R.id.txtNewUnitRequestTransferAcceptedLabel, 33);
        sViewsWithIds.put(R.id.txtNewUnitRequestTransferAcceptedValue, 34);
        // The highest slot is 35, which is why the bindings array below is sized 36.
        sViewsWithIds.put(R.id.flLoaderContainerTransferRequest, 35);
    }

    public FragmentTransferRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 36-slot array consumed
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the base constructor parameter at the same position. For
     * example, bindings[25] becomes btnCancelTransferRequest, the second view argument, because
     * the static table maps btnCancelTransferRequest's id to 25. A wrong slot index fails with
     * ClassCastException, or silently binds the wrong view when the two types match.
     */
    private FragmentTransferRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[8]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[31]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[32]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[33]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[34]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[29]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[13]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[19]
            );
        // Clears the root's view tag, which mapBindings read, before setRootTag stores this
        // binding on the root so it can be looked up from the view.
        this.clTransferRequest.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate-all bit
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag in the mapping below; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; with a single flag, that means an invalidateAll
            // has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a rebind only resets the flags, which
        // makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
