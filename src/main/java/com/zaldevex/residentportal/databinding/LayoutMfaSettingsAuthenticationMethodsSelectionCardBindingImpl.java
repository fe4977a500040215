/*
 * Fills the selection card's 13 view fields from the inflated tree using a fixed id-to-slot table,
 * with no variables or bound expressions. mapBindings walks the tree into a 14-slot array, and the
 * private constructor casts each slot into the matching superclass parameter. Slot 0 becomes the
 * root ConstraintLayout. A single dirty-flag word, read and written under this object's lock,
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutMfaSettingsAuthenticationMethodsSelectionCardBindingImpl extends LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from the header (1) through the SMS, email and passkey groups of four views
        // each. For example, the email checkbox is slot 6, which the constructor passes first as
        // checkboxEmail.
        sViewsWithIds.put(R.id.txtCardHeader, 1);
        sViewsWithIds.put(R.id.checkbox_sms, 2);
        sViewsWithIds.put(R.id.img_sms, 3);
        sViewsWithIds.put(R.id.pillPrimaryTagSms, 4);
        sViewsWithIds.put(R.id.pillConfiguredTagSms, 5);
        sViewsWithIds.put(R.id.checkbox_email, 6);
        sViewsWithIds.put(R.id.img_email, 7);
        sViewsWithIds.put(R.id.pillPrimaryTagEmail, 8);
        sViewsWithIds.put(R.id.pillConfiguredTagEmail, 9);
        sViewsWithIds.put(R.id.checkbox_passkey, 10);
        sViewsWithIds.put(R.id.img_passkey, 11);
        sViewsWithIds.put(R.id.pillPrimaryTagPasskey, 12);
        sViewsWithIds.put(R.id.pillConfiguredTagPasskey, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMfaSettingsAuthenticationMethodsSelectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMfaSettingsAuthenticationMethodsSelectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (email, passkey, SMS within each kind), so the
        // indexes jump around: 6, 10 and 2 for the three checkboxes.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.RPCheckBox) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPCheckBox) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            );
        // Slot 0 is the root. Its plain tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on that view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
