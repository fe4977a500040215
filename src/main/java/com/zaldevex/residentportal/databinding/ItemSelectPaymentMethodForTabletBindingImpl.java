/*
 * Concrete binding for the tablet payment-method item. It maps the inflated view tree into the
 * eight slots the base constructor expects, then forwards all rebind work to the nested
 * add-new-payment binding. The static tables tell mapBindings where each view lands: the root goes
 * to slot 0, the include to slot 1, and the views with ids to slots 2 through 7. A dirty-flag
 * bitmask, guarded by the instance lock, records pending work. invalidateAll and the field-change
 * callback set bits, executeBindings clears them, and hasPendingBindings reads them together with
 * the include's own state.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemSelectPaymentMethodForTabletBindingImpl extends ItemSelectPaymentMethodForTabletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 entries, matching the slot count given to mapBindings. Entry 0 declares
        // that the root holds one include of layout_add_new_auto_payment, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_new_auto_payment"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_add_new_auto_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. For example, R.id.txtCardName maps to 4, and the private
        // constructor casts bindings[4] into the txtCardName parameter.
        sViewsWithIds.put(R.id.imgCard, 2);
        sViewsWithIds.put(R.id.txtExpAndRouting, 3);
        sViewsWithIds.put(R.id.txtCardName, 4);
        sViewsWithIds.put(R.id.txtCardNumber, 5);
        sViewsWithIds.put(R.id.txtConvFeeAndCardExpire, 6);
        sViewsWithIds.put(R.id.txtUnavailable, 7);
    }

    public ItemSelectPaymentMethodForTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 8-element Object array from the two tables;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectPaymentMethodForTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the include is the single observed field, with
        // local field id 0. Arguments follow the base constructor's order, not slot order, so slot
        // 3 goes to txtExpAndRouting and slot 4 to txtCardName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[7]
            );
        // Clears the tag that mapping read on the root layout; setRootTag below then stores this
        // binding on the root instead.
        this.clSelectPaymentMethodForTabletParent.setTag(null);
        // Registers the include as a child of this binding so that this binding's execution can
        // reach it.
        setContainedBinding(this.incAddNewPaymentMethodView);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which the flag mapping lists as null and which marks a full
                // invalidation. This replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so its views are rebound along with this one rather
        // than left with old values.
        incAddNewPaymentMethodView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because field-change callbacks write them under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending even when its own flags are clear.
        if (incAddNewPaymentMethodView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 40 is the only id this binding accepts. Any other id leaves variableSet
        // false, which tells the caller the variable was not handled here.
        if (40 == variableId) {
            setItemSelectPaymentMethodForTabletBinder((com.zaldevex.residentportal.common.components.ItemSelectPaymentMethodForTablet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectPaymentMethodForTabletBinder(@Nullable com.zaldevex.residentportal.common.components.ItemSelectPaymentMethodForTablet ItemSelectPaymentMethodForTabletBinder) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mItemSelectPaymentMethodForTabletBinder = ItemSelectPaymentMethodForTabletBinder;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded by hand so the include observes with the same owner as this
        // binding.
        incAddNewPaymentMethodView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddNewPaymentMethodView((com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAddNewPaymentMethodView(com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBinding IncAddNewPaymentMethodView, int fieldId) {
        // Only field id 0 of the include sets bit 0x1. Other field ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // This binding applies nothing to its own views; executeBindingsOn runs only the include's
        // pending bindings.
        executeBindingsOn(incAddNewPaymentMethodView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddNewPaymentMethodView
        flag 2 (0x4L): null
    flag mapping end*/
}
