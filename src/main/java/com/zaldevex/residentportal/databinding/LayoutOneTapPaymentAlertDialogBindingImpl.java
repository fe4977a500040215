/*
 * Builds the alert dialog binding by finding all six views in one mapBindings pass and casting
 * them into the parent's constructor order. The static id map sets each named view's slot, with
 * slot 0 being the root ConstraintLayout, so the map and the constructor's indices must change
 * together. A dirty-flag word records pending work, and executeBindings only resets it because
 * nothing updates any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutOneTapPaymentAlertDialogBindingImpl extends LayoutOneTapPaymentAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the parent's parameter order. For example, the cancel button is
        // slot 5 but is the first constructor argument, read as bindings[5].
        sViewsWithIds.put(R.id.clPaymentDashboardBalance, 1);
        sViewsWithIds.put(R.id.reSkinGenericTextViewPaymentDialogTitle, 2);
        sViewsWithIds.put(R.id.viewPaymentDashboardBalance, 3);
        sViewsWithIds.put(R.id.reSkinPaymentAlertTextView, 4);
        sViewsWithIds.put(R.id.btnOneTapPaymentDialogCancel, 5);
    }

    public LayoutOneTapPaymentAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOneTapPaymentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.clOneTapPaymentAlertDialogRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings, which
        // clears the flag. Until then, hasPendingBindings returns true.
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
