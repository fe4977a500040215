/*
 * Completes the mobile-type binding by locating thirteen tagged views and the root in a single
 * mapBindings pass and tracking whether a rebind is pending. sViewsWithIds gives each view id a
 * slot; the private constructor casts each slot to its field type and hands them to the
 * superclass. No values are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSmsTextOptInMobileTypeBindingImpl extends FragmentSmsTextOptInMobileTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 13 and slot 0 is the root ConstraintLayout, so mapBindings needs 14
        // entries.
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColorSMSTextOptIn, 2);
        sViewsWithIds.put(R.id.gdlLeftSMSTextNotification, 3);
        sViewsWithIds.put(R.id.gdlRightSMSTextNotification, 4);
        sViewsWithIds.put(R.id.txtSMSTextOptIn, 5);
        sViewsWithIds.put(R.id.viewErrorSMSTextOptIn, 6);
        sViewsWithIds.put(R.id.txtTexNotifications, 7);
        sViewsWithIds.put(R.id.viewYesNoSegmentTextOptIn, 8);
        sViewsWithIds.put(R.id.txtVerbaigeSMSTextNotification, 9);
        sViewsWithIds.put(R.id.edtPrimaryPhoneNumber, 10);
        sViewsWithIds.put(R.id.btnSaveSMSTextPreference, 11);
        sViewsWithIds.put(R.id.btnSavePreferences, 12);
        sViewsWithIds.put(R.id.flSMSTextNotificationLoader, 13);
    }

    public FragmentSmsTextOptInMobileTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the highest slot, 13, plus one; any lower count would drop the loader frame in
        // slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSmsTextOptInMobileTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: btnSavePreferences is read from
        // slot 12 and btnSaveSMSTextPreference from slot 11; txtTexNotifications comes from slot
        // 7, ahead of viewErrorSMSTextOptIn from slot 6.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[8]
            );
        // Clears the tag on the root before setRootTag links this binding to root.
        this.clRootSMSTextNotification.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is assigned directly because there is no other bit to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means pending, including the all-ones value mDirtyFlags starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id, so the result carries no information.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all the pass does; it stays zero until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
