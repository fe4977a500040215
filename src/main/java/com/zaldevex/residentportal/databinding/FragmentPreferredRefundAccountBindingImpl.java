/*
 * Concrete binding for the preferred-refund-account layout that looks up its views by id and hands
 * them to the parent constructor. A dirty-flag word records whether a rebind is pending. The
 * layout has no variables or observed fields, so a rebind only resets the flag. Construction order
 * matters: mapBindings fills the array, the parent stores fields, the root is tagged, and
 * invalidateAll schedules the first rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPreferredRefundAccountBindingImpl extends FragmentPreferredRefundAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the array mapBindings fills while walking the whole tree,
        // so views nested inside the scroll view, such as slot 9, still get a slot. Slot 0 is the
        // root, so ids use 1 to 14 and the array is sized 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aBViewPreferredRefund, 1);
        sViewsWithIds.put(R.id.nstPreferredRefund, 2);
        sViewsWithIds.put(R.id.clInnerPreferredRefund, 3);
        sViewsWithIds.put(R.id.gdlLeftPreferredRefund, 4);
        sViewsWithIds.put(R.id.gdlRightPreferredRefund, 5);
        sViewsWithIds.put(R.id.txtSelectFromSavedMethods, 6);
        sViewsWithIds.put(R.id.incErrorBannerPreferredRefund, 7);
        sViewsWithIds.put(R.id.txtNoSavedPaymentMethod, 8);
        sViewsWithIds.put(R.id.rvPreferredRefund, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.btnAddNewAccount, 11);
        sViewsWithIds.put(R.id.tcPreferredRefund, 12);
        sViewsWithIds.put(R.id.btnSaveAccount, 13);
        sViewsWithIds.put(R.id.flLoaderPreferredRefund, 14);
    }

    public FragmentPreferredRefundAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPreferredRefundAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared view type in the parent's parameter order: slot 1
        // becomes aBViewPreferredRefund, slot 0 becomes clRootPreferredRefund, and slots 11 and 13
        // go to btnAddNewAccount and btnSaveAccount respectively. The 0 registers no observables.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[6]
            );
        // Clears the tag used to find the root, then setRootTag records this binding on the root
        // so it can be retrieved from the view.
        this.clRootPreferredRefund.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-bits-set starting value to 1, which hasPendingBindings still
                // reads as pending; requestRebind defers executeBindings to a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares its lock with invalidateAll and executeBindings, so a call from any thread
            // sees the most recent value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to push into the views, executing only zeroes the flag; it stays 0
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
