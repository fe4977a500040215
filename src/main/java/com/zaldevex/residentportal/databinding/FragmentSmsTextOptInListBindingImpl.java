/*
 * Completes the list-screen binding by finding its fifteen tagged views and the root in one pass
 * and tracking whether a rebind is pending. sViewsWithIds assigns each view id a slot in the array
 * that mapBindings fills; the private constructor casts each slot to its field type and passes
 * them to the superclass. No values are bound: setVariable accepts any id, onFieldChange reports
 * no change, and executeBindings only clears mDirtyFlags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSmsTextOptInListBindingImpl extends FragmentSmsTextOptInListBinding {

    /**
     * Stays null because no included layouts are mapped, and mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15; slot 0 holds the root ConstraintLayout, which is cast to
        // clRootSMSTextNotificationMobileType below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abSMSTextNotificationMobileType, 1);
        sViewsWithIds.put(R.id.nsvContainer, 2);
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.txtSMSTextNotificationMobileType, 5);
        sViewsWithIds.put(R.id.txtTexNotifications, 6);
        sViewsWithIds.put(R.id.viewErrorSMSTextNotificationMobileType, 7);
        sViewsWithIds.put(R.id.viewYesNoSegmentTextOptIn, 8);
        sViewsWithIds.put(R.id.txtVerbiage, 9);
        sViewsWithIds.put(R.id.rvPhoneNumbers, 10);
        sViewsWithIds.put(R.id.btnMakeThisMyMobileNumber, 11);
        sViewsWithIds.put(R.id.btnAddMobileNumber, 12);
        sViewsWithIds.put(R.id.btnReplaceWithMobileNumber, 13);
        sViewsWithIds.put(R.id.btnSavePreferences, 14);
        sViewsWithIds.put(R.id.flSMSTextNotificationMobileTypeLoader, 15);
    }

    public FragmentSmsTextOptInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be at least the highest slot plus one: slots 0 through 15 need 16 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSmsTextOptInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // btnAddMobileNumber is read from slot 12 and btnMakeThisMyMobileNumber from slot 11. Zero
        // local fields are observed.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[8]
            );
        // Clears the tag on the root view, then setRootTag links this binding to root.
        this.clRootSMSTextNotificationMobileType.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this class uses, so assigning it is enough and no OR
                // is needed.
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
        // Returns true for every variableId, so callers cannot tell from the result whether a
        // variable was used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole binding pass; afterward hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
