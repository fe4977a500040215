/*
 * Concrete binding for the SEPA add-payment layout: it finds each view in an inflated tree and
 * passes the views to the abstract parent's constructor. The static block maps each view id to a
 * slot from 1 to 31. The public constructor has mapBindings fill a 32-slot array from that map,
 * with slot 0 holding the root, and the private constructor casts each slot to the type of its
 * field. The layout declares no variables or observed fields, so the rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it to 1, requestRebind schedules executeBindings, and
 * executeBindings clears it back to 0.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddNewSepaPaymentMethodBindingImpl extends FragmentAddNewSepaPaymentMethodBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array; index 0 is left for
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id actionBarView lands in bindings[1], which the private
        // constructor casts to ActionBarView and passes as the first view argument.
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.clParentContainer, 3);
        sViewsWithIds.put(R.id.clChildrenContainer, 4);
        sViewsWithIds.put(R.id.gdlTop, 5);
        sViewsWithIds.put(R.id.gdlBottom, 6);
        sViewsWithIds.put(R.id.gdlStart, 7);
        sViewsWithIds.put(R.id.gdlEnd, 8);
        sViewsWithIds.put(R.id.btnBackFromThis, 9);
        sViewsWithIds.put(R.id.txtCustomText, 10);
        sViewsWithIds.put(R.id.txtCreditorInfo, 11);
        sViewsWithIds.put(R.id.txtEndAlignedLabelCompanyName, 12);
        sViewsWithIds.put(R.id.txtEndAlignedLabelCreditorId, 13);
        sViewsWithIds.put(R.id.txtEndAlignedLabelCompanyAddress, 14);
        sViewsWithIds.put(R.id.txtDebtorInfo, 15);
        sViewsWithIds.put(R.id.edtAccountHolderName, 16);
        sViewsWithIds.put(R.id.edtEmail, 17);
        sViewsWithIds.put(R.id.txtBillingAddress, 18);
        sViewsWithIds.put(R.id.addressInputView, 19);
        sViewsWithIds.put(R.id.txtBankAccountInfo, 20);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 21);
        sViewsWithIds.put(R.id.edtBIC, 22);
        sViewsWithIds.put(R.id.edtIban, 23);
        sViewsWithIds.put(R.id.txtPaymentFrequency, 24);
        sViewsWithIds.put(R.id.txtDigitalSignature, 25);
        sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionNote, 26);
        sViewsWithIds.put(R.id.customViewSepaTermsConditions, 27);
        sViewsWithIds.put(R.id.edtSignature, 28);
        // btnSaveAccount at 29 and btnCancelSepa at 30 are both BaseButtonView, so swapping these
        // two indices would still run but would wire each field to the other button.
        sViewsWithIds.put(R.id.btnSaveAccount, 29);
        sViewsWithIds.put(R.id.btnCancelSepa, 30);
        sViewsWithIds.put(R.id.flLoaderContainerAddNewSepaPaymentMethod, 31);
    }

    public FragmentAddNewSepaPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 32 is one slot for the root plus the 31 indexed ids; it must exceed the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewSepaPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's name-sorted order, not slot order, and each
        // slot is cast to the type of the field it fills. The local field count is 0 because
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.addressview.AddressInputView) bindings[19]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[30]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[27]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[22]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[21]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[23]
            , (com.zaldevex.residentportal.common.components.SignatureEditText) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[20]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[18]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[25]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[14]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            );
        // Clears the tag that marked the root during inflation. setRootTag then stores this
        // binding on the root view, so a later lookup of the root's binding finds this instance.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flags
        // because there are no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both this method and executeBindings lock on the binding before touching mDirtyFlags, so
        // a write and a clear cannot interleave.
        synchronized(this) {
                // The value 0x1L replaces the all-ones starting value; only bit 0 is used, since
                // the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. After executeBindings writes 0, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored, and the call reports true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
