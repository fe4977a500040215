/*
 * Concrete binding for the passkey verification flow. A static table gives each of 29 view ids a
 * slot in an array. The public constructor lets mapBindings fill that array from the inflated
 * hierarchy, and the private constructor passes the slots to the superclass in alphabetical
 * parameter order. No variables or observable fields are bound, so the rebind cycle only sets,
 * reads and clears a single dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutEnforcedPasskeyVerificationFlowBindingImpl extends LayoutEnforcedPasskeyVerificationFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout needs a binding of its own.
        sIncludes = null;
        // Slots are numbered 1 to 29 and roughly follow the layout's view order. Slot 0 is left
        // for the root ConstraintLayout, so the array passed to mapBindings needs 30 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.txtBackToMethod, 2);
        sViewsWithIds.put(R.id.passkey_create_panel, 3);
        sViewsWithIds.put(R.id.passkey_icon_wrapper, 4);
        sViewsWithIds.put(R.id.txtPasskeyCreateTitle, 5);
        sViewsWithIds.put(R.id.txtPasskeyCreateDescription, 6);
        sViewsWithIds.put(R.id.passkey_progress_card, 7);
        sViewsWithIds.put(R.id.passkey_progress_panel, 8);
        sViewsWithIds.put(R.id.passkey_progress_indicator_background, 9);
        sViewsWithIds.put(R.id.passkeyProgressBar, 10);
        sViewsWithIds.put(R.id.txtPasskeyWaitingTitle, 11);
        sViewsWithIds.put(R.id.txtPasskeyWaitingDescription, 12);
        sViewsWithIds.put(R.id.btnVerifyPasskey, 13);
        sViewsWithIds.put(R.id.passkey_success_panel, 14);
        sViewsWithIds.put(R.id.passkey_success_card, 15);
        sViewsWithIds.put(R.id.passkey_success_state_panel, 16);
        sViewsWithIds.put(R.id.passkey_success_icon_wrapper, 17);
        sViewsWithIds.put(R.id.imgPasskeyVerificationSuccess, 18);
        sViewsWithIds.put(R.id.txtPasskeySuccessTitle, 19);
        sViewsWithIds.put(R.id.txtPasskeySuccessMessage, 20);
        sViewsWithIds.put(R.id.passkey_failure_card, 21);
        sViewsWithIds.put(R.id.passkey_not_supported_card, 22);
        sViewsWithIds.put(R.id.passkey_configured_panel, 23);
        sViewsWithIds.put(R.id.passkey_configured_icon_wrapper, 24);
        sViewsWithIds.put(R.id.txtPasskeyConfiguredTitle, 25);
        sViewsWithIds.put(R.id.txtPasskeyConfiguredDescription, 26);
        sViewsWithIds.put(R.id.txtChangePasskey, 27);
        sViewsWithIds.put(R.id.passkey_primary_method_bar, 28);
        sViewsWithIds.put(R.id.btnDisablePasskey, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEnforcedPasskeyVerificationFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 id slots plus the root in slot 0. Adding a view id to the table means
        // raising this number, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutEnforcedPasskeyVerificationFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. Casts pick slots from the table
        // in superclass parameter order: backImg is slot 1, btnDisablePasskey is slot 29, and
        // txtPasskeyCreateTitle is slot 5, cast to TextViewBlackPrimary. Any change to the table
        // or to the parameters must keep these casts in step with both.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, then setRootTag stores this
        // binding on the root, so bind on that view later returns this binding instead of mapping
        // again.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables to track. Any nonzero value makes
                // hasPendingBindings return true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view expressions to evaluate, clearing the flag is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
