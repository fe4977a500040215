/*
 * Wires the payment dashboard view tree to the fields of FragmentPaymentDashboardBinding and keeps
 * its three included bindings in step with it. The constructor maps the inflated views into a
 * nine-slot array, passes typed entries to the superclass, registers the includes as contained
 * bindings and requests a first full rebind. Changes arrive through setPaymentDashBoardViewBinder
 * or, from an include, through onFieldChange; each sets a bit in mDirtyFlags under the instance
 * lock. executeBindings takes and clears those bits, forwards the fragment to two includes when
 * bit 0x8 or 0x10 is set, and then runs every include's pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaymentDashboardBindingImpl extends FragmentPaymentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the LinearLayout holding the includes, 2 to 4 the three
        // included layouts, and 5 to 8 the views that have ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains the three includes, placed at slots 2, 3 and 4 in the same
        // order as the name and layout arrays.
        sIncludes.setIncludes(1, 
            new String[] {"transfermate_banner_layout", "item_payment_dashboard_balance_due", "item_payment_dashboard_repayment_balance"},
            new int[] {2, 3, 4},
            new int[] {R.layout.transfermate_banner_layout, R.layout.item_payment_dashboard_balance_due,
                R.layout.item_payment_dashboard_repayment_balance});
        // Maps view ids to slots so mapBindings can place views without binding tags; these slots
        // match the casts of bindings[5] through bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPaymentDashboardRoot, 5);
        sViewsWithIds.put(R.id.actionBarView, 6);
        sViewsWithIds.put(R.id.nestedScrollViewWalletDashBoard, 7);
        sViewsWithIds.put(R.id.amex_banner, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaymentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.TransfermateBannerLayoutBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.ItemPaymentDashboardRepaymentBalanceBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Clears the tag that marked this view for mapping, once the view has been placed in its
        // slot.
        this.clPaymentDashboardRootLayout.setTag(null);
        // Contained bindings are observed by this parent, which is what later routes their changes
        // into onFieldChange.
        setContainedBinding(this.incPaymentDashboardBanner);
        setContainedBinding(this.incTransferMateAuthorizedPayment);
        setContainedBinding(this.llPaymentDashboardOption);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x10 set, which forwards the current fragment to
        // the includes even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0x10 alone already passes the 0x18 test in
                // executeBindings and the includes are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        incTransferMateAuthorizedPayment.invalidateAll();
        incPaymentDashboardBanner.invalidateAll();
        llPaymentDashboardOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any include is pending, so a caller waiting on this also
        // waits for nested work.
        if (incTransferMateAuthorizedPayment.hasPendingBindings()) {
            return true;
        }
        if (incPaymentDashboardBanner.hasPendingBindings()) {
            return true;
        }
        if (llPaymentDashboardOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false and leaves the binding unchanged.
        if (63 == variableId) {
            setPaymentDashBoardViewBinder((com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentDashBoardViewBinder(@Nullable com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment PaymentDashBoardViewBinder) {
        this.mPaymentDashBoardViewBinder = PaymentDashBoardViewBinder;
        synchronized(this) {
            // OR keeps earlier bits: an include change (0x1) followed by this setter gives 0x9,
            // which passes the 0x18 test.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so lifecycle-aware observation inside them starts and
        // stops together with this binding.
        incTransferMateAuthorizedPayment.setLifecycleOwner(lifecycleOwner);
        incPaymentDashboardBanner.setLifecycleOwner(lifecycleOwner);
        llPaymentDashboardOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTransferMateAuthorizedPayment((com.zaldevex.residentportal.databinding.TransfermateBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlPaymentDashboardOption((com.zaldevex.residentportal.databinding.ItemPaymentDashboardRepaymentBalanceBinding) object, fieldId);
            case 2 :
                return onChangeIncPaymentDashboardBanner((com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTransferMateAuthorizedPayment(com.zaldevex.residentportal.databinding.TransfermateBannerLayoutBinding IncTransferMateAuthorizedPayment, int fieldId) {
        // Only fieldId 0, meaning all properties changed, is handled; any other field id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPaymentDashboardOption(com.zaldevex.residentportal.databinding.ItemPaymentDashboardRepaymentBalanceBinding LlPaymentDashboardOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPaymentDashboardBanner(com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueBinding IncPaymentDashboardBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment paymentDashBoardViewBinder = mPaymentDashBoardViewBinder;
        // 0x18 covers bit 3 (fragment set) and bit 4 (full invalidate); a pass caused only by
        // include bits 0x1 to 0x4 skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            this.incPaymentDashboardBanner.setPaymentDashBoardViewBinder(paymentDashBoardViewBinder);
            this.llPaymentDashboardOption.setPaymentDashBoardViewBinder(paymentDashBoardViewBinder);
        }
        // The banner include is executed but never receives the fragment.
        executeBindingsOn(incTransferMateAuthorizedPayment);
        executeBindingsOn(incPaymentDashboardBanner);
        executeBindingsOn(llPaymentDashboardOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTransferMateAuthorizedPayment
        flag 1 (0x2L): llPaymentDashboardOption
        flag 2 (0x4L): incPaymentDashboardBanner
        flag 3 (0x8L): paymentDashBoardViewBinder
        flag 4 (0x10L): null
    flag mapping end*/
}
