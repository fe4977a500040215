/*
 * Concrete binding for the notification opt-in pop-up. Seven ids get slots 1 to 7, and an
 * eight-slot array is filled from the root, with the root at slot 0. The constructor then casts
 * each slot to its field type. With no variables or observed fields, executeBindings writes
 * nothing to the views and only clears the dirty flag that invalidateAll sets.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogNotificationOptInPopUpBindingImpl extends DialogNotificationOptInPopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from the constructor parameter order. For example,
        // btnEnableNotifications is slot 5 but the first view argument; the casts below bridge the
        // two orders.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPaymentDashboardBalance, 1);
        sViewsWithIds.put(R.id.imgBanner, 2);
        sViewsWithIds.put(R.id.txtHeader, 3);
        sViewsWithIds.put(R.id.txtDescription, 4);
        sViewsWithIds.put(R.id.btnEnableNotifications, 5);
        sViewsWithIds.put(R.id.btnRemindMeLater, 6);
        sViewsWithIds.put(R.id.txtNoThanks, 7);
    }

    public DialogNotificationOptInPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNotificationOptInPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[7]
            );
        // The root's tag is cleared after mapping, then setRootTag links the root view back to
        // this binding.
        this.clPaymentDashboardBalanceRoot.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it; any nonzero value means a rebind is pending.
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
