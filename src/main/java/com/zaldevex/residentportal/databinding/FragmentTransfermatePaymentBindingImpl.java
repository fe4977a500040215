/*
 * Concrete binding for the payment layout that also owns a child binding for an included layout
 * and passes its own lifecycle owner on to it. mapBindings fills a 4-slot array: slot 0 is the
 * root, slot 1 the included binding described by sIncludes, and slots 2 and 3 the views found by
 * id. Two dirty bits are kept: 0x2 for invalidate-all and 0x1 for a change reported by the child.
 * executeBindings clears both and then runs the child's pending bindings in the same pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentTransfermatePaymentBindingImpl extends FragmentTransfermatePaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots. The include sits inside slot 0 and is tagged
        // layout_transfermate_payment; mapBindings stores the child binding it creates in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_transfermate_payment"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_transfermate_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 follow the include's slot 1; a duplicate slot number would overwrite an
        // entry in the bindings array.
        sViewsWithIds.put(R.id.actionBarTransfermatePayment, 2);
        sViewsWithIds.put(R.id.flMakeOneTapPaymentMethod, 3);
    }

    public FragmentTransfermatePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransfermatePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included binding, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBinding) bindings[1]
            );
        this.clMakeOneTapPayment.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.incTransfermatePayment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The child is invalidated as well, so a full
                // rebind also reaches the included layout's views.
                mDirtyFlags = 0x2L;
        }
        incTransfermatePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (incTransfermatePayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        incTransfermatePayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTransfermatePayment((com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTransfermatePayment(LayoutTransfermatePaymentBinding IncTransfermatePayment, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets the child-changed bit; returning true reports that this binding
                        // needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(incTransfermatePayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTransfermatePayment
        flag 1 (0x2L): null
    flag mapping end*/
}
