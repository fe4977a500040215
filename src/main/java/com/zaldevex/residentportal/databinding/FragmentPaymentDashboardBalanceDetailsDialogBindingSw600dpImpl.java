/*
 * Binds another variant of the balance details dialog layout to the same abstract parent, using
 * the same seven id slots, 1 to 7, as the other dialog implementations. mapBindings fills an
 * eight-slot array that the private constructor casts into the superclass fields, with the root in
 * slot 0. setVariable accepts only variable id 21, which is stored without triggering a rebind. A
 * lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentDashboardBalanceDetailsDialogBindingSw600dpImpl extends FragmentPaymentDashboardBalanceDetailsDialogBinding {

    /**
     * Null, so every slot is a plain view found by id or, for slot 0, the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot here must line up with the index cast for it in the private constructor; for
     * example, slot 4 becomes the RecyclerView field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPaymentDashboardBalance, 1);
        sViewsWithIds.put(R.id.txtPaymentDashboardBalanceHeading, 2);
        sViewsWithIds.put(R.id.viewPaymentDashboardBalance, 3);
        sViewsWithIds.put(R.id.rvPaymentDashboardBalanceDetails, 4);
        sViewsWithIds.put(R.id.llLoaderContainer, 5);
        sViewsWithIds.put(R.id.pbarLoader, 6);
        sViewsWithIds.put(R.id.btnPaymentDashboardBalanceClose, 7);
    }

    public FragmentPaymentDashboardBalanceDetailsDialogBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven mapped ids plus the root in slot 0 give the count of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDashboardBalanceDetailsDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, and bindings[0], the root, fills
        // clPaymentDashboardBalanceRoot.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.clPaymentDashboardBalanceRoot.setTag(null);
        setRootTag(root);
        // Called last so the fields exist before a rebind is requested; the flags go from all ones
        // to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 21 is the variable id of dashboardBalanceDetailsDialogFragment
        if (21 == variableId) {
            setDashboardBalanceDetailsDialogFragment((com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardBalanceDetailsDialogFragment(@Nullable com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment DashboardBalanceDetailsDialogFragment) {
        // Stores the reference only, without marking anything dirty or requesting a rebind.
        this.mDashboardBalanceDetailsDialogFragment = DashboardBalanceDetailsDialogFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
