/*
 * Holds typed references to the views of a coverage list item: the public constructor has
 * mapBindings walk the inflated tree once into a six-slot array, and the private constructor casts
 * each slot into the parent's fields. The layout declares no variables or observed fields, so
 * binding is only dirty-flag bookkeeping: invalidateAll sets the flag and requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemCoverageViewBindingImpl extends ItemCoverageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is reserved for the root, so five ids plus
        // the root give the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renterInsuranceActionStatusView, 1);
        sViewsWithIds.put(R.id.hsvCoverageTitle, 2);
        sViewsWithIds.put(R.id.txtCoverageTitle, 3);
        sViewsWithIds.put(R.id.txtCoverageDescription, 4);
        sViewsWithIds.put(R.id.btnGetCoverage, 5);
    }

    public ItemCoverageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCoverageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.renterinsurance.RenterInsuranceActionStatusView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        // Clears the layout tag left on the root view before setRootTag stores this binding on the
        // root, so the binding can later be looked up from the view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
