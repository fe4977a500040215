/*
 * Binds the payment summary layout, which has thirteen id-bearing views. The static table maps
 * each view id to a slot from 1 to 13 in the array that mapBindings fills from the root, and slot
 * 0 holds the root ConstraintLayout. The public constructor builds that array, and the private one
 * passes the slots to the superclass in its parameter order and keeps the root. The layout
 * declares no variables and no observed fields, so a rebind only clears the dirty flags and writes
 * nothing to the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class LayoutPaymentComponentBindingImpl extends LayoutPaymentComponentBinding {

    /**
     * Null because the layout pulls in no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must stay below the array size of 14 passed to mapBindings, or that
        // view would not fit in the array.
        sViewsWithIds.put(R.id.textAmountDueLabel, 1);
        sViewsWithIds.put(R.id.textAmountDue, 2);
        sViewsWithIds.put(R.id.imageInfoAmountDue, 3);
        sViewsWithIds.put(R.id.textRepaymentDueLabel, 4);
        sViewsWithIds.put(R.id.textRepaymentAmount, 5);
        sViewsWithIds.put(R.id.textViewRepaymentDetails, 6);
        sViewsWithIds.put(R.id.buttonPayNow, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.textAutoPayLabel, 9);
        sViewsWithIds.put(R.id.textViewAutoPay, 10);
        sViewsWithIds.put(R.id.appCompatImageViewAutoPayStatus, 11);
        sViewsWithIds.put(R.id.txtViewAutoPaymentDetail, 12);
        sViewsWithIds.put(R.id.textManageWallet, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaymentComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // parameter order, not slot order: the first argument is slot 11 (the auto-pay status
        // image) and the last is slot 8 (the divider view).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root once the root sits in slot 0. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1L means "rebind all". Plain assignment replaces
                // any bits that were pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers take, so a half-finished update is
            // never seen.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
