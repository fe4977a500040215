/*
 * Builds the concrete binding for the email verification flow layout. A static table assigns each
 * view id a slot, mapBindings walks the inflated tree to fill a 39-slot array, and the private
 * constructor casts those slots into the base class's fields in parameter order. The class keeps
 * no variables or observed fields, so its dirty flag only records that a rebind was requested.
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutEnforcedEmailVerificationFlowBindingImpl extends LayoutEnforcedEmailVerificationFlowBinding {

    /**
     * Null because the layout has no included binding layouts for mapBindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 38, and slot 0 is
     * reserved for the root view, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.txtBackToMethod, 2);
        sViewsWithIds.put(R.id.successFailureBanner, 3);
        sViewsWithIds.put(R.id.email_address_input_panel, 4);
        sViewsWithIds.put(R.id.txtVerificationTypeLabel, 5);
        sViewsWithIds.put(R.id.rowVerificationTypeToggle, 6);
        sViewsWithIds.put(R.id.btnToggleVerificationCode, 7);
        sViewsWithIds.put(R.id.btnToggleMagicLink, 8);
        sViewsWithIds.put(R.id.txtEmailAddressLabel, 9);
        sViewsWithIds.put(R.id.email_address_input_box, 10);
        sViewsWithIds.put(R.id.btnVerifyEmail, 11);
        sViewsWithIds.put(R.id.email_magic_link_pending_panel, 12);
        sViewsWithIds.put(R.id.txtMagicLinkInstruction, 13);
        sViewsWithIds.put(R.id.verificationLockedErrorPanelMagicLink, 14);
        sViewsWithIds.put(R.id.imgFailureImageee, 15);
        sViewsWithIds.put(R.id.verificationLockErrorTextMagicLink, 16);
        sViewsWithIds.put(R.id.email_magic_link_timer_panel, 17);
        sViewsWithIds.put(R.id.txtEmailMagicLinkDidNotReceive, 18);
        sViewsWithIds.put(R.id.txtEmailMagicLinkResend, 19);
        sViewsWithIds.put(R.id.txtEmailMagicLinkTimer, 20);
        sViewsWithIds.put(R.id.email_simulate_verification_button, 21);
        sViewsWithIds.put(R.id.email_enter_verification_code_panel, 22);
        sViewsWithIds.put(R.id.txtEmailEnterTheSixDigitCode, 23);
        sViewsWithIds.put(R.id.txtEmailString, 24);
        sViewsWithIds.put(R.id.email_otp_input_field, 25);
        sViewsWithIds.put(R.id.verificationLockedErrorPanel, 26);
        sViewsWithIds.put(R.id.imgFailureImagee, 27);
        sViewsWithIds.put(R.id.verificationLockErrorText, 28);
        sViewsWithIds.put(R.id.email_otp_timer_control_panel, 29);
        sViewsWithIds.put(R.id.txtEmailDidNotReceiveCode, 30);
        sViewsWithIds.put(R.id.txtEmailResendCode, 31);
        sViewsWithIds.put(R.id.txtEmailAfterTimer, 32);
        sViewsWithIds.put(R.id.email_btn_verify_and_continue, 33);
        sViewsWithIds.put(R.id.email_success_panel, 34);
        sViewsWithIds.put(R.id.email_success_icon_wrapper, 35);
        sViewsWithIds.put(R.id.imgEmailVerificationSuccess, 36);
        sViewsWithIds.put(R.id.txtEmailSuccessTitle, 37);
        sViewsWithIds.put(R.id.txtEmailSuccessMessage, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEnforcedEmailVerificationFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot (38) plus one for the root; a new table entry with slot 39 would
        // need this size raised, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not in slot order. For example,
     * btnToggleMagicLink takes slot 8 and btnToggleVerificationCode takes slot 7, so each cast
     * must be checked against the table above when views change. The 0 is the observed-field
     * count.
     */
    private LayoutEnforcedEmailVerificationFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[11]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zaldevex.residentportal.common.components.mfa.components.OTPEditText) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[21]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout; it has no public field, only this private
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view so it can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending-binding pass runs executeBindings once, which here
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag in use; the same instance lock guards hasPendingBindings and
        // executeBindings, and requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and value, stores nothing and returns true; this class has no
        // variable field to store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count passed to super is 0), so no change ever requests a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
