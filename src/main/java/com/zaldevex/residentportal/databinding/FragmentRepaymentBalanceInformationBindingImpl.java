/*
 * Implements the repayment balance binding for a layout with 24 id views under a ConstraintLayout
 * root and no variables or expressions. The constructor calls mapBindings over the inflated tree,
 * which places each view in the slot given by sViewsWithIds, then casts the slots into the parent
 * constructor's parameter order. mDirtyFlags is the sole mutable state: invalidateAll sets it and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRepaymentBalanceInformationBindingImpl extends FragmentRepaymentBalanceInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Slots 1 to 24 follow the order the ids are listed here; slot 0 is not mapped because
        // mapBindings reserves it for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abRepaymentBalanceInformation, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColorMyClub, 2);
        sViewsWithIds.put(R.id.gdlLeftRepaymentBalanceInformation, 3);
        sViewsWithIds.put(R.id.gdlRightRepaymentBalanceInformation, 4);
        sViewsWithIds.put(R.id.txtBalanceInformationLabel, 5);
        sViewsWithIds.put(R.id.txtTotalLabel, 6);
        sViewsWithIds.put(R.id.txtOriginalBalanceView, 7);
        sViewsWithIds.put(R.id.txtOutstandingBalanceView, 8);
        sViewsWithIds.put(R.id.viewRepaymentBalanceInformation, 9);
        sViewsWithIds.put(R.id.nsvRepaymentBalanceInformation, 10);
        sViewsWithIds.put(R.id.txtUpcomingPaymentsLabel, 11);
        sViewsWithIds.put(R.id.llUpcomingPayment, 12);
        sViewsWithIds.put(R.id.txtDueDateUpcomingPayment, 13);
        sViewsWithIds.put(R.id.txtAmountDueUpcomingPayment, 14);
        sViewsWithIds.put(R.id.rvUpcomingPayments, 15);
        sViewsWithIds.put(R.id.btnMakePaymentUpcomingPayments, 16);
        sViewsWithIds.put(R.id.txtPreviousPaymentsLabel, 17);
        sViewsWithIds.put(R.id.clPreviousPayments, 18);
        sViewsWithIds.put(R.id.gdlLeftPaymentAmount, 19);
        sViewsWithIds.put(R.id.txtPaymentDatePreviousPayments, 20);
        sViewsWithIds.put(R.id.txtPaymentAmountPreviousPayments, 21);
        sViewsWithIds.put(R.id.txtBalancePreviousPayments, 22);
        sViewsWithIds.put(R.id.rvPreviousPayments, 23);
        sViewsWithIds.put(R.id.flRepaymentBalanceInformationLoader, 24);
    }

    public FragmentRepaymentBalanceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 24 mapped ids plus the root at 0. For example rvPreviousPayments is mapped to
        // 23, so bindings[23] becomes that RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRepaymentBalanceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: the second argument is
        // slot 16, the button, while the fourth is slot 0, the root.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[7]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // No separate root field is kept here, unlike the renter insurance binding, because the
        // root is already reachable through the parent's clRootRepaymentBalanceInformation field.
        this.clRootRepaymentBalanceInformation.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit; requestRebind below runs outside the lock so no lock is
                // held while scheduling.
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
        // There are no variables in this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since the layout has no expressions to push
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
