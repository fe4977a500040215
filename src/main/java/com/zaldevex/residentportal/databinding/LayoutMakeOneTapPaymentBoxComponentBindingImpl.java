/*
 * Builds the concrete binding for the payment method box. It maps a nine-slot view array into the
 * parent's fields and nests one method item binding inside the inner container. A dirty-flag mask
 * tracks pending work: invalidateAll sets bit 0x2, a whole-binding change in the nested item sets
 * bit 0x1, and executeBindings clears the mask and forwards to the item. With no declared
 * variables, every rebind amounts to running the nested binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutMakeOneTapPaymentBoxComponentBindingImpl extends LayoutMakeOneTapPaymentBoxComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 and 1 are the outer and inner containers, 2 is the included method
        // item, and 3 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives under the view in slot 1, and its binding fills slot 2, which the
        // constructor casts to the method item binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_make_one_tap_payment_method_item"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_method_item});
        // Maps each view id to its slot; for example, the expand or collapse icon goes to slot 8,
        // the last one, which is why nine slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewMakeOneTapPaymentMethodBox, 3);
        sViewsWithIds.put(R.id.reSkinPaymentBoxHeader, 4);
        sViewsWithIds.put(R.id.reSkinAddNew, 5);
        sViewsWithIds.put(R.id.rvPaymentMethod, 6);
        sViewsWithIds.put(R.id.reSkinNoPaymentMethodAvailable, 7);
        sViewsWithIds.put(R.id.apImageViewExpandCollapse, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutMakeOneTapPaymentBoxComponentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the inflated tree before the private
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMakeOneTapPaymentBoxComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, with id 0, for the nested method item binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMethodItemBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[6]
            );
        // Registers this binding as the item's container, so the item's rebind requests are passed
        // up here.
        setContainedBinding(this.layoutPaymentMethod);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both containers have their mapping tags cleared once they are captured, since they are
        // held only in private fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 belongs to no variable; it exists to force a pass even when nothing has
            // changed.
            mDirtyFlags = 0x2L;
        }
        // Also resets the nested item, so a full invalidation refreshes its views too.
        layoutPaymentMethod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask answers at once; only when it is 0 is the nested item consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPaymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested item receives the same lifecycle owner, so it observes on the same schedule
        // as the box.
        layoutPaymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the method item, is watched; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentMethod((com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMethodItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPaymentMethod(com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMethodItemBinding LayoutPaymentMethod, int fieldId) {
        // A whole-binding change in the item marks bit 0x1; a single-field change returns false
        // and leaves the mask as it is.
        if (fieldId == BR._all) {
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
            // Clearing before forwarding means a change that arrives during the item's binding
            // sets a new bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPaymentMethod);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPaymentMethod
        flag 1 (0x2L): null
    flag mapping end*/
}
