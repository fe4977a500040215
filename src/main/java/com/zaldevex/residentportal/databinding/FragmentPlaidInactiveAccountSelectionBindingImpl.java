/*
 * Fills the inactive-account selection binding from one pass over its 15-slot hierarchy and tracks
 * a single dirty bit. The layout has no includes and the binding has no variables or observed
 * fields. As a result, a rebind only resets the mask, and the binding's work is mainly giving the
 * superclass typed handles to the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPlaidInactiveAccountSelectionBindingImpl extends FragmentPlaidInactiveAccountSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 through 14. Slot 0 is the root LinearLayout, which mapBindings places
        // there without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abInActiveAccountSelection, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.nsvInActiveAmount, 3);
        sViewsWithIds.put(R.id.clInActiveAmount, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.gdlLeft, 6);
        sViewsWithIds.put(R.id.incInActiveAccountErrorBanner, 7);
        sViewsWithIds.put(R.id.txtTitleInActiveAmountSelection, 8);
        sViewsWithIds.put(R.id.txtMessageInActiveAccount, 9);
        sViewsWithIds.put(R.id.txtNoInActiveAccountFound, 10);
        sViewsWithIds.put(R.id.rvInActiveAccountSelection, 11);
        sViewsWithIds.put(R.id.btnActivate, 12);
        sViewsWithIds.put(R.id.txtAddDifferentBankAccount, 13);
        sViewsWithIds.put(R.id.flLayoutInactiveAmount, 14);
    }

    public FragmentPlaidInactiveAccountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the array for slots 0 through 14. sIncludes is null because this layout nests
        // no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentPlaidInactiveAccountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[13]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
                , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[8]
        );
        // The root's plain tag is cleared. setRootTag then stores this binding under the library's
        // tag key so it can be found from the view.
        this.llLayoutInActiveAccounts.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no view properties to compute, so a rebind pass only clears the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
