/*
 * Concrete binding for the verification-methods container. A static table assigns each view id a
 * slot in an array; the public constructor has mapBindings walk the inflated hierarchy and fill
 * that array, and the private constructor hands the slots to the superclass in its parameter
 * order. The layout binds no variables or observable fields, so the rebind cycle only moves a
 * dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutEnforcedMfaVerificationMethodsContainerBindingImpl extends LayoutEnforcedMfaVerificationMethodsContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout needs a binding of its own.
        sIncludes = null;
        // Id slots run from 1 to 12. Slot 0 is kept for the root card, so the array passed to
        // mapBindings needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.imgHeaderLock, 2);
        sViewsWithIds.put(R.id.txtHeaderTitle, 3);
        sViewsWithIds.put(R.id.chipStatus, 4);
        sViewsWithIds.put(R.id.headerDivider, 5);
        sViewsWithIds.put(R.id.methodRowsContainer, 6);
        sViewsWithIds.put(R.id.rowSms, 7);
        sViewsWithIds.put(R.id.rowEmail, 8);
        sViewsWithIds.put(R.id.rowPasskey, 9);
        sViewsWithIds.put(R.id.authFlowMethodPanelSMS, 10);
        sViewsWithIds.put(R.id.authFlowMethodPanelEmail, 11);
        sViewsWithIds.put(R.id.authFlowMethodPanelPasskey, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutEnforcedMfaVerificationMethodsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 id slots plus the root in slot 0. If a view id is added to the table, this
        // count must rise with it, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutEnforcedMfaVerificationMethodsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. Each cast picks its slot from the
        // table above: for example the email card is slot 11 and rowSms is slot 7. The argument
        // order here must match both that table and the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.mfa.enforced.enforcedEmail.EnforcedEmailAuthenticationCard) bindings[11]
            , (com.zaldevex.residentportal.common.components.mfa.enforced.enforcedPasskey.EnforcedPasskeyAuthorizationCard) bindings[12]
            , (com.zaldevex.residentportal.common.components.mfa.enforced.enforcedSMS.EnforcedSMSAuthenticationCard) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodRow) bindings[8]
            , (com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodRow) bindings[9]
            , (com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodRow) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root MaterialCardView. Its tag is cleared, then setRootTag stores this
        // binding on the root, so a later bind on that view finds the binding instead of mapping
        // the views again.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. Any
                // nonzero value makes hasPendingBindings return true.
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
        // No observable fields are registered (local field count 0), so this never has a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view expressions to evaluate, so clearing the flag is the whole pass,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
