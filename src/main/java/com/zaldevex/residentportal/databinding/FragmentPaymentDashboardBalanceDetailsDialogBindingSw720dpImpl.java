/*
 * Binds a further variant of the balance details dialog layout to the shared abstract parent, with
 * the same id-to-slot table and casts as the other dialog implementations. The public constructor
 * maps the root and seven id-tagged views into eight slots, and the private constructor hands them
 * to the superclass fields. Variable id 21 is routed to the fragment setter, and other ids are
 * refused. A dirty flag under the object's lock is raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentDashboardBalanceDetailsDialogBindingSw720dpImpl extends FragmentPaymentDashboardBalanceDetailsDialogBinding {

    /**
     * Null, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots must stay in step with the casts in the private constructor; for example, slot 6
     * becomes pbarLoader.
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

    public FragmentPaymentDashboardBalanceDetailsDialogBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 7 hold the mapped ids and slot 0 the root, so 8 slots are allocated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDashboardBalanceDetailsDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is watched; slot 0 becomes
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
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.clPaymentDashboardBalanceRoot.setTag(null);
        setRootTag(root);
        // Done after all fields are assigned; it sets the flags to 0x2 and requests a rebind.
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
        // Keeps only the reference; nothing is marked dirty and no rebind is requested.
        this.mDashboardBalanceDetailsDialogFragment = DashboardBalanceDetailsDialogFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
