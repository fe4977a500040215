/*
 * Binds the multi-factor authentication layout's nine views, the root plus eight id'd children, to
 * typed fields. It maps the inflated tree into an array and hands each slot to the superclass
 * constructor. The layout has no variables or observable fields, so binding state is just one
 * dirty-flag word. invalidateAll sets that word and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero. Every read and write of the word happens
 * under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMultiFactorAuthenticationBindingImpl extends FragmentMultiFactorAuthenticationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these ids fill slots 1 through 8, and the constructor's casts must read the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionBarContainer, 1);
        sViewsWithIds.put(R.id.actionBarMFA, 2);
        sViewsWithIds.put(R.id.clMFASettingsContainer, 3);
        sViewsWithIds.put(R.id.togglePanel, 4);
        sViewsWithIds.put(R.id.selectAuthenticationMethodPanel, 5);
        sViewsWithIds.put(R.id.panel_sms, 6);
        sViewsWithIds.put(R.id.panel_Email, 7);
        sViewsWithIds.put(R.id.panel_PassKey, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiFactorAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array: the root at slot 0 plus the eight entries in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMultiFactorAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.mfa.settings.email.MFAEmailAuthenticationCard) bindings[7]
            , (com.zaldevex.residentportal.common.components.mfa.settings.passkey.MFAPasskeyAuthorizationCard) bindings[8]
            , (com.zaldevex.residentportal.common.components.mfa.settings.sms.MFASMSAuthenticationCard) bindings[6]
            , (com.zaldevex.residentportal.common.components.mfa.settings.MFASettingsAuthenticationMethodsSelectionCard) bindings[5]
            , (com.zaldevex.residentportal.common.components.mfa.settings.MFASettingsToggleCard) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then records this binding on root, so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, because executeBindings resets the word to 0
                // without reading individual bits.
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
            // This layout has no variables, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word ends the pending work; no view is written, since the layout binds
            // no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
