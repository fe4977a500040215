/*
 * Binds the balance details dialog layout to the view fields of its abstract parent and holds the
 * dialog fragment variable without binding any expression to it. The public constructor has
 * mapBindings place seven id-tagged views in slots 1 to 7 and the root in slot 0, and the private
 * constructor casts them into the superclass fields. setVariable routes variable id 21 to the
 * setter. A lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentDashboardBalanceDetailsDialogBindingImpl extends FragmentPaymentDashboardBalanceDetailsDialogBinding {

    /**
     * Null, so no slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the indexes cast in the private constructor; for example, slot
     * 7 becomes the close button field.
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

    public FragmentPaymentDashboardBalanceDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: seven ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDashboardBalanceDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clPaymentDashboardBalanceRoot; zero local fields means nothing
        // observable is tracked.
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
        // Clears the root's tag before setRootTag records this binding on it.
        this.clPaymentDashboardBalanceRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it replaces the all-ones initial flags with 0x2 and
        // schedules a rebind.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting it
        // changes nothing on screen by itself.
        this.mDashboardBalanceDetailsDialogFragment = DashboardBalanceDetailsDialogFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is evaluated; clearing the flags is all a rebind does here, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
