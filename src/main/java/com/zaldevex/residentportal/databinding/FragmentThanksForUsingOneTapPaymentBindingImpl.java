/*
 * Connects the views of the one-tap payment thanks layout to the fields of
 * FragmentThanksForUsingOneTapPaymentBinding. The public constructor has mapBindings walk the
 * inflated tree into a 27-slot array, and sViewsWithIds decides which slot each id lands in. The
 * private constructor then casts every slot and hands the views to the parent. The binding
 * declares no variables and observes no fields, so its only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentThanksForUsingOneTapPaymentBindingImpl extends FragmentThanksForUsingOneTapPaymentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * highest slot, 26, needs an array of 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBarMakeOneTapPayment, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.incErrorBanner, 4);
        sViewsWithIds.put(R.id.card_payment_successful_panel, 5);
        sViewsWithIds.put(R.id.imgTickMark, 6);
        sViewsWithIds.put(R.id.constraintThanksForUsingPanel, 7);
        sViewsWithIds.put(R.id.txtHeader, 8);
        sViewsWithIds.put(R.id.txtHeaderDescription, 9);
        sViewsWithIds.put(R.id.guidelineCenter, 10);
        sViewsWithIds.put(R.id.btnDownloadReceipt, 11);
        sViewsWithIds.put(R.id.imgDocumentIcon, 12);
        sViewsWithIds.put(R.id.txtOr, 13);
        sViewsWithIds.put(R.id.txtButtonCancelPayment, 14);
        sViewsWithIds.put(R.id.clPanelSetupAutoPaymentContainer, 15);
        sViewsWithIds.put(R.id.clPanelSetupAutoPayment, 16);
        sViewsWithIds.put(R.id.txtHeaderPayRentWhileYouSleep, 17);
        sViewsWithIds.put(R.id.txtAutoPayment, 18);
        sViewsWithIds.put(R.id.txtAutoPaymentDescription, 19);
        sViewsWithIds.put(R.id.btnSetupAutoPayment, 20);
        sViewsWithIds.put(R.id.flPanelDotProgress, 21);
        sViewsWithIds.put(R.id.pbarEvent, 22);
        sViewsWithIds.put(R.id.cmsAdContainer, 23);
        sViewsWithIds.put(R.id.cmsAdContainerHeader, 24);
        sViewsWithIds.put(R.id.cmsAdViewWebView, 25);
        sViewsWithIds.put(R.id.flLoader, 26);
    }

    public FragmentThanksForUsingOneTapPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 passed to mapBindings must stay one more than the largest slot in sViewsWithIds,
        // or the view mapped to that slot has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentThanksForUsingOneTapPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // btnDownloadReceipt maps to 11, mapBindings puts that view in bindings[11], and it is
        // passed second as a MaterialCardView. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[24]
            , (android.webkit.WebView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[12]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[4]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
            );
        // Clears the root's tag after mapBindings has read it.
        this.clMakeOneTapPayment.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Queues a later pass that runs executeBindings, rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the id is ignored, nothing is stored, and every call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can ask for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a pass only clears the flags, and
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
