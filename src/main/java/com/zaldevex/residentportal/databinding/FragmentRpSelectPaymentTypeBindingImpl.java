/*
 * Concrete binding for the select-payment-type layout that only captures view references. It sets
 * no value on any view and stores no variable. The constructor maps the inflated tree into fifteen
 * slots: the root ConstraintLayout goes in slot 0 and the other fourteen views are found by id. It
 * passes the views to the superclass in parameter order, tags the root and marks the binding
 * dirty. Each binding pass then only clears the single dirty bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpSelectPaymentTypeBindingImpl extends FragmentRpSelectPaymentTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent because the root is found through its binding tag. Ids 1 to 14 are
        // located by view id.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentRpSelectPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 15 covers slot 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRpSelectPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, the back button is slot 6 but
        // the second argument, so each cast must match the slot in the id map.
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
        // Only the root carried a binding tag, so its tag is the only one cleared.
        this.llRootSelectPaymentType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings reports true until the next
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, matching the 0 passed to the superclass, so a field change
        // never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
