/*
 * Binds the one-tap payment layout, which contains one included child layout. mapBindings fills
 * four slots, creating the child binding in slot 1 from sIncludes, and the constructor registers
 * that child as local field 0. Invalidation, pending checks, the lifecycle owner and
 * executeBindings each pass through to the child, so parent and child rebind together. A change
 * reported by the child sets dirty bit 0x1.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMakeOneTapPaymentBindingImpl extends FragmentMakeOneTapPaymentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 4 slots of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                4);
        // Under slot 0, the root, the include named layout_make_one_tap_payment is placed in slot
        // 1 and inflated from R.layout.layout_make_one_tap_payment.
        sIncludes.setIncludes(0,
                new String[]{"layout_make_one_tap_payment"},
                new int[]{1}, new int[]{R.layout.layout_make_one_tap_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        // These take slots 2 and 3 after the root and the include.
        sViewsWithIds.put(R.id.actionBarMakeOneTapPayment, 2);
        sViewsWithIds.put(R.id.flMakeOneTapPaymentMethod, 3);
    }

    public FragmentMakeOneTapPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMakeOneTapPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included binding, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBinding) bindings[1]
            );
        this.clMakeOneTapPayment.setTag(null);
        // Registers the child so that its changes come back through onFieldChange.
        setContainedBinding(this.incMakeOneTapPayment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1; the child is then invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        incMakeOneTapPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even if the parent's own
        // flags are 0.
        if (incMakeOneTapPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for any LiveData it observes.
        incMakeOneTapPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMakeOneTapPayment((com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMakeOneTapPayment(com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBinding IncMakeOneTapPayment, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0x1, e.g. a child change turns mDirtyFlags from 0 to 0x1, so
            // hasPendingBindings returns true.
            case 0: {
                synchronized(this) {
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
        // The parent clears its own flags first and then runs the child's pending bindings.
        executeBindingsOn(incMakeOneTapPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMakeOneTapPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
