/*
 * Builds the concrete binding for the SMS layout: it finds the 29 id-tagged views and the root in
 * one pass, hands them to the parent constructor, and then tracks a single dirty bit. No variables
 * are stored, onFieldChange never asks for a rebind, and executeBindings writes to no view.
 * executeBindings only clears the bit that invalidateAll sets, so hasPendingBindings reports true
 * from construction until the first executeBindings run.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutMfaSmsAuthenticationPhoneNumberInputBindingImpl extends LayoutMfaSmsAuthenticationPhoneNumberInputBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not
        // listed and is read below as the root ConstraintLayout, so the ids take slots 1 to 29 and
        // the array size must be 30. For example, R.id.btnCancel maps to 23, so bindings[23]
        // becomes the btnCancel field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successFailureBanner, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.sms_logo_img, 3);
        sViewsWithIds.put(R.id.txtCardHeader, 4);
        sViewsWithIds.put(R.id.failureCountTag, 5);
        sViewsWithIds.put(R.id.imgFailureImage, 6);
        sViewsWithIds.put(R.id.txtFailureTagCountText, 7);
        sViewsWithIds.put(R.id.sms_authentication_panel, 8);
        sViewsWithIds.put(R.id.subText, 9);
        sViewsWithIds.put(R.id.phone_number_input_box, 10);
        sViewsWithIds.put(R.id.changeText, 11);
        sViewsWithIds.put(R.id.send_verification_code_button, 12);
        sViewsWithIds.put(R.id.primary_method_bar, 13);
        sViewsWithIds.put(R.id.btnDisableSMS, 14);
        sViewsWithIds.put(R.id.sms_verification_code_panel, 15);
        sViewsWithIds.put(R.id.txtEnterTheSixDigitCode, 16);
        sViewsWithIds.put(R.id.txtPhoneNumber, 17);
        sViewsWithIds.put(R.id.otpInputField, 18);
        sViewsWithIds.put(R.id.timerControlPanel, 19);
        sViewsWithIds.put(R.id.txtDidNotReceiveCode, 20);
        sViewsWithIds.put(R.id.txtResendCode, 21);
        sViewsWithIds.put(R.id.txtAfterTimer, 22);
        sViewsWithIds.put(R.id.btnCancel, 23);
        sViewsWithIds.put(R.id.btnVerify, 24);
        sViewsWithIds.put(R.id.email_success_panel, 25);
        sViewsWithIds.put(R.id.email_success_icon_wrapper, 26);
        sViewsWithIds.put(R.id.imgEmailVerificationSuccess, 27);
        sViewsWithIds.put(R.id.txtEmailSuccessTitle, 28);
        sViewsWithIds.put(R.id.txtEmailSuccessMessage, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMfaSmsAuthenticationPhoneNumberInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and fills a 30-slot array by the table above, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's type, in the parent constructor's parameter order; if a view
     * in the layout has a different class than its slot expects, construction fails with a
     * ClassCastException.
     */
    private LayoutMfaSmsAuthenticationPhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.mfa.components.OTPEditText) bindings[18]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root so it can be found
        // from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so that reads and writes of mDirtyFlags by invalidateAll,
        // hasPendingBindings and executeBindings do not interleave.
        synchronized(this) {
                // One bit is enough, since the state is only dirty or clean; it also replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
