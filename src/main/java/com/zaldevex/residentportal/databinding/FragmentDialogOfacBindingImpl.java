/*
 * Concrete binding for the verification dialog: mapBindings fills an 8-slot array using
 * sViewsWithIds, the constructor passes the cast slots to FragmentDialogOfacBinding, and a dirty
 * flag tracks pending rebinds. The layout has no variables or observed fields, so executeBindings
 * only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentDialogOfacBindingImpl extends FragmentDialogOfacBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are the listed ids; slot 0 is the root, later passed as clRootOFACDialog,
        // so 8 slots are needed.
        sViewsWithIds.put(R.id.clChildOFACDialog, 1);
        sViewsWithIds.put(R.id.gdlRightOFACDialog, 2);
        sViewsWithIds.put(R.id.gdlLeftOFACDialog, 3);
        sViewsWithIds.put(R.id.txtHeaderAccountHolderVerificationRequired, 4);
        sViewsWithIds.put(R.id.txtBodyVerifyTheAccountHolderInformation, 5);
        sViewsWithIds.put(R.id.btnUpdateInfoOFACDialog, 6);
        sViewsWithIds.put(R.id.btnCloseOFACDialog, 7);
    }
    /**
     * Starts with all bits set so the binding counts as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogOfacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogOfacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 7 is first as btnCloseOFACDialog,
        // and slot 0 is fourth as clRootOFACDialog.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            );
        // Clears the root's plain tag after mapping, stores this binding on the root, then
        // schedules the first pass.
        this.clRootOFACDialog.setTag(null);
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
        // Locked read, since a long read is not guaranteed atomic; true until executeBindings
        // clears the flag.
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
        // With no binding expressions, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
