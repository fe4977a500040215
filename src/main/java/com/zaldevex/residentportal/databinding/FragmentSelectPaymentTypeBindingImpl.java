/*
 * Concrete binding for the select-payment-type layout, with no variables and no binding
 * expressions. It finds the fifteen views and keeps the dirty-flag bookkeeping that the binding
 * lifecycle needs. mapBindings fills slots 0 to 14: slots 1 to 14 are found by view id, and slot 0
 * holds the root ConstraintLayout. invalidateAll sets a single flag and requests a rebind.
 * executeBindings only clears that flag, so after the first pass hasPendingBindings returns false
 * and binding has changed nothing in the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSelectPaymentTypeBindingImpl extends FragmentSelectPaymentTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes the private constructor reads. Slot 0 is not
        // listed because it is the root view.
        sViewsWithIds.put(R.id.abSelectPaymentType, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.clChildSelectPaymentType, 3);
        sViewsWithIds.put(R.id.gldLeft, 4);
        sViewsWithIds.put(R.id.gldRight, 5);
        sViewsWithIds.put(R.id.backButtonSelectPaymentType, 6);
        sViewsWithIds.put(R.id.incErroBannerSelectPaymentTypes, 7);
        sViewsWithIds.put(R.id.txtAcceptedCardTypes, 8);
        sViewsWithIds.put(R.id.rvAcceptedCardTypes, 9);
        sViewsWithIds.put(R.id.txtDivider, 10);
        sViewsWithIds.put(R.id.rvSelectPaymentTypes, 11);
        sViewsWithIds.put(R.id.txtConFeeVerbiage, 12);
        sViewsWithIds.put(R.id.btnCancelAddPaymentMethod, 13);
        sViewsWithIds.put(R.id.flSelectPaymentTypes, 14);
    }

    public FragmentSelectPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the superclass parameter order, not
        // slot order; for example, the cancel button comes from slot 13 and the frame layout from
        // slot 14.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on the root layout after lookup, then records the root so the binding can
        // be found from that view.
        this.llRootSelectPaymentType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it marks that one pass is pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported back to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because there are no expressions to
            // apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
