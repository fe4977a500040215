/*
 * Binds the payment-cancel dialog layout to typed view references. The public constructor lets
 * mapBindings gather the root and the six views listed by id into a seven-slot array, and the
 * private constructor casts each slot into the superclass. One dirty-flag field tracks pending
 * work: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. There
 * are no variables or observed fields to push into views.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public class DialogPaymentCancelBindingImpl extends DialogPaymentCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills with that view; slot 0 holds the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.clRootDialog, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.txtCancelPaymentDisclaimer, 4);
        sViewsWithIds.put(R.id.btnKeepMyPayment, 5);
        sViewsWithIds.put(R.id.btnCancelPayment, 6);
    }

    public DialogPaymentCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids, so btnCancelPayment, mapped to 6, arrives as bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPaymentCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so bindings[6] comes first;
        // a cast to the wrong view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (BaseButtonView) bindings[6]
            , (BaseButtonView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the root's lookup tag and records this binding on root, then queues a first pass
        // that only resets the flags.
        this.clRootContainer.setTag(null);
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
        // Returns true for any id and stores nothing, since this binding holds no variables.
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
