/*
 * Connects the views of fragment_current_insurance to the abstract binding and runs a rebind cycle
 * that has no variables or expressions to apply. The public constructor has mapBindings fill an
 * eight-slot array from the view tree. The private one casts each slot into its field, tags the
 * root and marks the binding dirty; after that, executeBindings only clears the mark.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCurrentInsuranceBindingImpl extends FragmentCurrentInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id a slot in the bindings array. Slot 0 is reserved for the root, so the
     * seven ids take slots 1 through 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentSuccessBanner, 1);
        sViewsWithIds.put(R.id.errorBannerCurrentInsurance, 2);
        sViewsWithIds.put(R.id.noActionNeededCurrentPolicyScreen, 3);
        sViewsWithIds.put(R.id.txtProofOfInsurance, 4);
        sViewsWithIds.put(R.id.rvCurrentPolicy, 5);
        sViewsWithIds.put(R.id.txtNoInsurancePolicyFound, 6);
        sViewsWithIds.put(R.id.flCurrentInsurance, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: one root slot plus seven mapped ids. A new id needs both a put
        // above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rvCurrentPolicy was put at slot 5, so bindings[5] is cast to RecyclerView and
        // passed as the fifth view argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.renterinsurance.RenterInsuranceActionStatusView) bindings[3]
            , (com.zaldevex.residentportal.common.components.LabelBannerDisclaimer) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            );
        // Slot 0 is the layout root. Its tag is cleared once mapping is done, and setRootTag then
        // stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this narrows it to bit 1. Any non-zero
                // value makes hasPendingBindings report true.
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
        // No variables exist, so any id and value are ignored, yet true is returned.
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
