/*
 * Finds the fourteen views of the text opt-in checklist layout in one pass and hands them, cast to
 * their types, to the abstract binding's constructor. It stores no variables and watches no
 * observable fields, so its whole state is the dirty-flag word: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentTextOptInChecklistBindingImpl extends FragmentTextOptInChecklistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the order listed; slot 0 of the 14-slot array is the root, which
        // becomes clRootLayoutTextOptIn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abTextOptIn, 1);
        sViewsWithIds.put(R.id.gdlLeftTextOptIn, 2);
        sViewsWithIds.put(R.id.gdlRightTextOptIn, 3);
        sViewsWithIds.put(R.id.viewErrorTextOptIn, 4);
        sViewsWithIds.put(R.id.txtTextOptInTitle, 5);
        sViewsWithIds.put(R.id.txtTexNotifications, 6);
        sViewsWithIds.put(R.id.viewYesNoSegmentTextOptIn, 7);
        sViewsWithIds.put(R.id.txtTexNotificationsToRecieve, 8);
        sViewsWithIds.put(R.id.rvNotificationTextOptIn, 9);
        sViewsWithIds.put(R.id.txtDividerTextOptIn, 10);
        sViewsWithIds.put(R.id.termsAndConditionTextOptIn, 11);
        sViewsWithIds.put(R.id.btnSavePreferenceTextOptIn, 12);
        sViewsWithIds.put(R.id.flTextOptInMoveInLoader, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentTextOptInChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places each view whose id is in sViewsWithIds at its
        // mapped index, giving the array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTextOptInChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[7]
            );
        // The root's layout-marker tag is cleared before setRootTag stores this binding on the
        // root view.
        this.clRootLayoutTextOptIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field can dirty a narrower part of the
                // layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
