/*
 * Concrete binding for layout_enforced_sms_verification_flow. A static table maps each view id to
 * a slot in the array that ViewDataBinding.mapBindings fills from the inflated tree, and the
 * private constructor casts each slot and passes it up to the parent's fields. The layout has no
 * variables, observed fields or includes, so the rebind cycle only moves a dirty flag. The
 * constructor sets that flag through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutEnforcedSmsVerificationFlowBindingImpl extends LayoutEnforcedSmsVerificationFlowBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Slots run from 1 to 24 with no gaps, and slot 0 is kept for the root, so mapBindings is
        // asked for 25 slots. Adding an id here means raising that count and reading the new slot
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.txtBackToMethod, 2);
        sViewsWithIds.put(R.id.successFailureBanner, 3);
        sViewsWithIds.put(R.id.phone_number_input_box_panel, 4);
        sViewsWithIds.put(R.id.subText, 5);
        sViewsWithIds.put(R.id.phone_number_input_box, 6);
        sViewsWithIds.put(R.id.send_verification_code_button, 7);
        sViewsWithIds.put(R.id.enter_verification_code_panel, 8);
        sViewsWithIds.put(R.id.txtEnterTheSixDigitCode, 9);
        sViewsWithIds.put(R.id.txtPhoneNumber, 10);
        sViewsWithIds.put(R.id.otpInputField, 11);
        sViewsWithIds.put(R.id.verificationLockedErrorPanel, 12);
        sViewsWithIds.put(R.id.imgFailureImagee, 13);
        sViewsWithIds.put(R.id.verificationLockErrorText, 14);
        sViewsWithIds.put(R.id.timerControlPanel, 15);
        sViewsWithIds.put(R.id.txtDidNotReceiveCode, 16);
        sViewsWithIds.put(R.id.txtResendCode, 17);
        sViewsWithIds.put(R.id.txtAfterTimer, 18);
        sViewsWithIds.put(R.id.btnVerifyAndContinue, 19);
        sViewsWithIds.put(R.id.sms_success_panel, 20);
        sViewsWithIds.put(R.id.email_success_icon_wrapper, 21);
        sViewsWithIds.put(R.id.imgEmailVerificationSuccess, 22);
        sViewsWithIds.put(R.id.txtEmailSuccessTitle, 23);
        sViewsWithIds.put(R.id.txtEmailSuccessMessage, 24);
    }
    /**
     * The root ConstraintLayout taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds at
     * its slot. For example, R.id.otpInputField goes to slot 11, which the private constructor
     * reads as the OTPEditText argument.
     */
    public LayoutEnforcedSmsVerificationFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutEnforcedSmsVerificationFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observed fields. The casts must follow the parent's
        // parameter order, not slot order: the second argument, btnVerifyAndContinue, comes from
        // slot 19, and the third comes from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.zaldevex.residentportal.common.components.mfa.components.OTPEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view so the library can find the binding from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance initializers run as soon as super returns, so mDirtyFlags already holds all
        // ones here; invalidateAll replaces that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds the lock on this, so
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value; only
            // executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class declares no variables, so no id is matched and nothing is stored, yet the
        // result is true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; there are no expressions to evaluate afterwards, so
            // a bind pass leaves every view unchanged.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
