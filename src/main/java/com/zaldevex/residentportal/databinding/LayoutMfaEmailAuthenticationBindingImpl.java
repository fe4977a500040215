/*
 * Binds the email MFA layout's 41 views, the root ConstraintLayout plus 40 views with ids, into
 * the typed fields of the parent binding class. The layout has no bound variables or expressions.
 * The static table gives each view id a slot in the array that mapBindings fills from the inflated
 * tree. The private constructor then hands those slots to the superclass in its parameter order
 * and keeps slot 0 as the root. A single dirty-flag word, guarded by this object's lock, records
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutMfaEmailAuthenticationBindingImpl extends LayoutMfaEmailAuthenticationBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id is given slot 0; the constructor reads slot 0 as the root, so the 40 entries below
        // fill slots 1 to 40.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.btnCancel goes to slot 34, and the constructor casts bindings[34] to
        // MaterialCardView as the first view argument to the superclass.
        sViewsWithIds.put(R.id.successFailureBanner, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.sms_logo_img, 3);
        sViewsWithIds.put(R.id.txtCardHeader, 4);
        sViewsWithIds.put(R.id.failureCountTag, 5);
        sViewsWithIds.put(R.id.imgFailureImage, 6);
        sViewsWithIds.put(R.id.txtFailureTagCountText, 7);
        sViewsWithIds.put(R.id.email_address_input_panel, 8);
        sViewsWithIds.put(R.id.txtVerificationTypeLabel, 9);
        sViewsWithIds.put(R.id.rowVerificationTypeToggle, 10);
        sViewsWithIds.put(R.id.btnToggleVerificationCode, 11);
        sViewsWithIds.put(R.id.btnToggleMagicLink, 12);
        sViewsWithIds.put(R.id.txtEmailAddressLabel, 13);
        sViewsWithIds.put(R.id.email_address_input_box, 14);
        sViewsWithIds.put(R.id.changeText, 15);
        sViewsWithIds.put(R.id.btnVerifyEmail, 16);
        sViewsWithIds.put(R.id.primary_method_bar, 17);
        sViewsWithIds.put(R.id.btnDisableEmail, 18);
        sViewsWithIds.put(R.id.email_magic_link_pending_panel, 19);
        sViewsWithIds.put(R.id.txtMagicLinkInstruction, 20);
        sViewsWithIds.put(R.id.email_magic_link_timer_panel, 21);
        sViewsWithIds.put(R.id.txtEmailMagicLinkDidNotReceive, 22);
        sViewsWithIds.put(R.id.txtEmailMagicLinkResend, 23);
        sViewsWithIds.put(R.id.txtEmailMagicLinkTimer, 24);
        sViewsWithIds.put(R.id.email_simulate_verification_button, 25);
        sViewsWithIds.put(R.id.email_enter_verification_code_panel, 26);
        sViewsWithIds.put(R.id.txtEmailEnterTheSixDigitCode, 27);
        sViewsWithIds.put(R.id.txtEmailString, 28);
        sViewsWithIds.put(R.id.email_otp_input_field, 29);
        sViewsWithIds.put(R.id.email_otp_timer_control_panel, 30);
        sViewsWithIds.put(R.id.txtEmailDidNotReceiveCode, 31);
        sViewsWithIds.put(R.id.txtEmailResendCode, 32);
        sViewsWithIds.put(R.id.txtEmailAfterTimer, 33);
        sViewsWithIds.put(R.id.btnCancel, 34);
        sViewsWithIds.put(R.id.btnVerify, 35);
        sViewsWithIds.put(R.id.email_success_panel, 36);
        sViewsWithIds.put(R.id.email_success_icon_wrapper, 37);
        sViewsWithIds.put(R.id.imgEmailVerificationSuccess, 38);
        sViewsWithIds.put(R.id.txtEmailSuccessTitle, 39);
        sViewsWithIds.put(R.id.txtEmailSuccessMessage, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMfaEmailAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size, covering slot 0 for the root plus the 40 id slots in the table. A
        // table entry whose view is absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private LayoutMfaEmailAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each argument is read from the array by
        // index, so these indexes must stay in step with the static table or views land in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zaldevex.residentportal.common.components.mfa.components.OTPEditText) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[25]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root view. Its plain tag is cleared once mapping has used the tree.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // finds it instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which has nothing to apply.
        invalidateAll();
    }

    /**
     * Writes the dirty bit under the lock, so a concurrent executeBindings cannot lose the write.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag. There
     * are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so any id is accepted, nothing is stored and the result
     * is true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change because no fields are observed, so no rebind is ever
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. No expressions are bound, so views keep whatever state other
     * code has set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
