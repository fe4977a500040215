/*
 * Completes the payment-type selection binding: the static id table gives fourteen slots to
 * mapBindings, and the private constructor casts each slot into the parent's fields. It then
 * removes the mapping tag from the root and stores this binding on it, and marks everything dirty
 * so a first pass is scheduled. The layout has no variables or expressions, so rebinding reduces
 * to clearing mDirtyFlags. Each access to that flag synchronizes on the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentOneTapSelectPaymentTypeBindingImpl extends FragmentOneTapSelectPaymentTypeBinding {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nested containers get ids too: nestedScrollView takes slot 1 and
        // clChildSelectPaymentType slot 2, so they can be exposed as fields. Slot 0 remains the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.clChildSelectPaymentType, 2);
        sViewsWithIds.put(R.id.gldLeft, 3);
        sViewsWithIds.put(R.id.gldRight, 4);
        sViewsWithIds.put(R.id.backButtonSelectPaymentType, 5);
        sViewsWithIds.put(R.id.incErroBannerSelectPaymentTypes, 6);
        sViewsWithIds.put(R.id.txtAcceptedCardTypes, 7);
        sViewsWithIds.put(R.id.rvAcceptedCardTypes, 8);
        sViewsWithIds.put(R.id.txtDivider, 9);
        sViewsWithIds.put(R.id.rvSelectPaymentTypes, 10);
        sViewsWithIds.put(R.id.txtConFeeVerbiage, 11);
        sViewsWithIds.put(R.id.btnCancelAddPaymentMethod, 12);
        sViewsWithIds.put(R.id.flSelectPaymentTypes, 13);
    }

    public FragmentOneTapSelectPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids, the last being flSelectPaymentTypes at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOneTapSelectPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers. backButtonSelectPaymentType at slot 5 is the first
        // argument, llRootSelectPaymentType is bindings[0], and txtDivider at 9 is last.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The mapping tag on llRootSelectPaymentType is cleared before setRootTag attaches this
        // binding to the root view.
        this.llRootSelectPaymentType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 records a pending full rebind, and requestRebind lets the
                // base class schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so a concurrent invalidateAll or executeBindings is
            // not seen half done.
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
        // No observable fields are registered, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending work. No view properties are set because the layout has no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
