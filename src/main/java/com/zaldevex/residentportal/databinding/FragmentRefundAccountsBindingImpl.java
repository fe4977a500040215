/*
 * Builds the fragment_refund_accounts binding from an inflated tree. The public constructor has
 * mapBindings walk the tree once, collecting the root and sixteen id'd views into an array whose
 * slots come from a static id-to-slot table, then hands the views to the parent by slot. It then
 * clears the root's tag, stores itself on the root and schedules a first rebind, which only sets
 * and clears a dirty flag because nothing is bound.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRefundAccountsBindingImpl extends FragmentRefundAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids here use slots 1 to 16. For example
        // R.id.rvRefundAccounts maps to 15, so bindings[15] is cast to RecyclerView and becomes
        // rvRefundAccounts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNoRefundAccountAvailable, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.btnAddOrUpdateRefundAccount, 4);
        sViewsWithIds.put(R.id.txtRefundAccountInstruction, 5);
        sViewsWithIds.put(R.id.scrNoRefundAccountAvailable, 6);
        sViewsWithIds.put(R.id.txtDebitRefundHeading, 7);
        sViewsWithIds.put(R.id.txtDebitRefundInformation, 8);
        sViewsWithIds.put(R.id.txtACHRefundHeading, 9);
        sViewsWithIds.put(R.id.txtACHRefundInformation, 10);
        sViewsWithIds.put(R.id.nstRefundView, 11);
        sViewsWithIds.put(R.id.incErrorBanner, 12);
        sViewsWithIds.put(R.id.relinkBanner, 13);
        sViewsWithIds.put(R.id.confirmMicrodepositBanner, 14);
        sViewsWithIds.put(R.id.rvRefundAccounts, 15);
        sViewsWithIds.put(R.id.flLoaderRefundAccount, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRefundAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the 16 table slots; a table entry of 17 or
        // more would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order, so each cast must match both the
     * view in its slot and the parameter's type.
     */
    private FragmentRefundAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout, which the parent class does not expose, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later DataBindingUtil lookups for that view
        // return it.
        setRootTag(root);
        // The field initializer ran after super() and set all 64 dirty bits; invalidateAll
        // replaces them with the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // on another thread; requestRebind then schedules executeBindings.
        synchronized(this) {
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
