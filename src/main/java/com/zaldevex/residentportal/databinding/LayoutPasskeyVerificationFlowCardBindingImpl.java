/*
 * Builds the passkey card binding by collecting 23 views under root through mapBindings and
 * passing them to the parent constructor in parameter order. sViewsWithIds fixes the array slot
 * each view id lands in. The layout declares no variables or observed fields, so the rebind cycle
 * only tracks mDirtyFlags. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. Every read and write of the
 * flag happens under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPasskeyVerificationFlowCardBindingImpl extends LayoutPasskeyVerificationFlowCardBinding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent from the map and
        // holds the outer ConstraintLayout, so the map uses slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passkey_icon_wrapper, 1);
        sViewsWithIds.put(R.id.txtPasskeyCreateTitle, 2);
        sViewsWithIds.put(R.id.txtPasskeyCreateDescription, 3);
        sViewsWithIds.put(R.id.passkey_setup_panel, 4);
        sViewsWithIds.put(R.id.btnSetUpPasskey, 5);
        sViewsWithIds.put(R.id.passkey_create_panel, 6);
        sViewsWithIds.put(R.id.passkey_progress_panel, 7);
        sViewsWithIds.put(R.id.passkey_progress_indicator_background, 8);
        sViewsWithIds.put(R.id.passkeyProgressBar, 9);
        sViewsWithIds.put(R.id.txtPasskeyWaitingTitle, 10);
        sViewsWithIds.put(R.id.txtPasskeyWaitingDescription, 11);
        sViewsWithIds.put(R.id.btnVerifyPasskey, 12);
        sViewsWithIds.put(R.id.passkey_success_panel, 13);
        sViewsWithIds.put(R.id.passkey_success_state_panel, 14);
        sViewsWithIds.put(R.id.passkey_success_icon_wrapper, 15);
        sViewsWithIds.put(R.id.imgPasskeyVerificationSuccess, 16);
        sViewsWithIds.put(R.id.txtPasskeySuccessTitle, 17);
        sViewsWithIds.put(R.id.txtPasskeySuccessMessage, 18);
        sViewsWithIds.put(R.id.passkey_configured_panel, 19);
        sViewsWithIds.put(R.id.txtChangePasskey, 20);
        sViewsWithIds.put(R.id.passkey_primary_method_bar, 21);
        sViewsWithIds.put(R.id.btnDisablePasskey, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPasskeyVerificationFlowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must be at least one more than the highest slot in sViewsWithIds, which
        // here is 22. A new id mapped to 23 would need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutPasskeyVerificationFlowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.btnDisablePasskey is put at 22, so bindings[22] is passed first as
        // btnDisablePasskey.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[5]
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the outer view. Its tag is cleared before setRootTag ties this binding to
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Assigning 0x1L replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the flag
            // starts as all ones and invalidateAll keeps it nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the flag under the lock,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
