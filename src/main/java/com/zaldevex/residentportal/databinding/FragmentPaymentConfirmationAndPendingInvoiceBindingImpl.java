/*
 * Connects the payment confirmation and pending invoice layout to its typed view fields without
 * binding any data. A static table assigns 29 view ids to slots 1 to 29. The public constructor
 * has mapBindings walk the root view into a 30-slot array, and the private constructor casts each
 * slot into the matching superclass field, keeping slot 0 as the root ConstraintLayout. A
 * dirty-flag field, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentConfirmationAndPendingInvoiceBindingImpl extends FragmentPaymentConfirmationAndPendingInvoiceBinding {

    /**
     * Null, so no slot is filled with a nested binding; even the error banner is found by its id
     * and stored as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view absent from the inflated layout
     * leaves its slot null, and the cast in the private constructor then stores null in that
     * field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes read back in the private constructor: slot 1
        // here becomes the ActionBarView passed first, and slot 28 becomes the BaseButtonView
        // passed second.
        sViewsWithIds.put(R.id.abPaymentConfirmationAndPending, 1);
        sViewsWithIds.put(R.id.viewBackgroundFailedInvoice, 2);
        sViewsWithIds.put(R.id.gdlLeftFailed, 3);
        sViewsWithIds.put(R.id.gdlRightFailed, 4);
        sViewsWithIds.put(R.id.incErrorBannerConfirmationAndPending, 5);
        sViewsWithIds.put(R.id.viewItemPendingAndErrorBannerView, 6);
        sViewsWithIds.put(R.id.clPendingPaymentConfirmationAndPending, 7);
        sViewsWithIds.put(R.id.txtStripeIsCurrentlyProcessingLabel, 8);
        sViewsWithIds.put(R.id.txtTitleConfirmationAndPending, 9);
        sViewsWithIds.put(R.id.imgDownloadPdfConfirmationAndPending, 10);
        sViewsWithIds.put(R.id.txtDownloadPdfConfirmationAndPending, 11);
        sViewsWithIds.put(R.id.txtTitleBorder, 12);
        sViewsWithIds.put(R.id.txtId, 13);
        sViewsWithIds.put(R.id.txtPaymentId, 14);
        sViewsWithIds.put(R.id.txtNumber, 15);
        sViewsWithIds.put(R.id.txtUnitNumber, 16);
        sViewsWithIds.put(R.id.txtMethod, 17);
        sViewsWithIds.put(R.id.txtPaymentMethod, 18);
        sViewsWithIds.put(R.id.txtDate, 19);
        sViewsWithIds.put(R.id.txtPaymentDate, 20);
        sViewsWithIds.put(R.id.txtDivider, 21);
        sViewsWithIds.put(R.id.txtTotal, 22);
        sViewsWithIds.put(R.id.txtTotalAmount, 23);
        sViewsWithIds.put(R.id.txtTotalDivider, 24);
        sViewsWithIds.put(R.id.clPaymentFailed, 25);
        sViewsWithIds.put(R.id.txtStripeEncounteredAnErrorLabel, 26);
        sViewsWithIds.put(R.id.txtStripeErrorLabel, 27);
        sViewsWithIds.put(R.id.btnReAttemptPayment, 28);
        sViewsWithIds.put(R.id.linkTextBackToPayment, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentConfirmationAndPendingInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots are needed because the 29 ids above use slots 1 to 29 and slot 0 holds the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentConfirmationAndPendingInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The view arguments
        // follow the superclass parameter order, not slot order, so bindings[28] comes second and
        // bindings[2] second to last.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[29]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[27]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (android.view.View) bindings[2]
            , (com.zaldevex.residentportal.common.components.ItemPendingAndErrorBannerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is scheduled; it also replaces
        // the all-ones initial dirty value with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which a scheduled
        // rebind runs later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; once executeBindings has cleared the flags
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables here: the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable reports here, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the only work is clearing the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
