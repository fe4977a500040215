/*
 * Concrete binding for the phone payments dashboard. mapBindings fills a 6-slot array, with slot 0
 * as the root ConstraintLayout and slots 1 to 5 taken from the static id table. Those slots are
 * cast into the parent constructor in its parameter order. Nothing in the layout reads the
 * fragment variable, so rebinding only moves the dirty flags between 0x2 and zero.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments;

public class FragmentPaymentsDashboardPhoneBindingImpl extends FragmentPaymentsDashboardPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must equal the bindings indices read in the private constructor;
        // actionBarView put at 1 is read back as bindings[1].
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.flMainDashboard, 2);
        sViewsWithIds.put(R.id.customTablayoutView, 3);
        sViewsWithIds.put(R.id.vpPaymentsDashboardLedger, 4);
        sViewsWithIds.put(R.id.txtPaymentsLedgerTabBackground, 5);
    }

    public FragmentPaymentsDashboardPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsDashboardPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[4]
            );
        // Removes the root's layout tag before setRootTag attaches this binding to the root view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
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
        // Only id 20 is recognised; any other id returns false and leaves state untouched.
        if (20 == variableId) {
            setDashBoardActivityBinder((com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores without marking dirty or rebinding, since executeBindings never reads the value.
     */
    public void setDashBoardActivityBinder(@Nullable PaymentsLedgerDashboardPhoneFragments DashBoardActivityBinder) {
        this.mDashBoardActivityBinder = DashBoardActivityBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so changes never arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates; resetting the flags is all it does.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones before the constructor body runs, then immediately overwritten by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
