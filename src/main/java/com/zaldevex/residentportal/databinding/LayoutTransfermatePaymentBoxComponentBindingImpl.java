/*
 * Fills the payment box binding's fields from the inflated views and tracks one included
 * payment-method item binding. The static tables set up 9 slots. Slot 0 is the root and slot 1 is
 * its inner container; both are kept privately here. Slot 2 holds the included item found inside
 * slot 1, and slots 3 to 8 hold the views found by id. A change reported by the item sets flag 0,
 * invalidateAll sets flag 1, and executeBindings clears all flags and then runs the item's pending
 * work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTransfermatePaymentBoxComponentBindingImpl extends LayoutTransfermatePaymentBoxComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include at slot 1, tagged
        // "layout_transfermate_payment_method_item", has its binding stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_transfermate_payment_method_item"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_transfermate_payment_method_item});
        // The slots 3 to 8 used here must match the bindings[n] casts in the private constructor
        // for the same views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.cardViewMakeOneTapPaymentMethodBox, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.reSkinPaymentBoxHeader, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.reSkinAddNew, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvPaymentMethod, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.reSkinNoPaymentMethodAvailable, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.apImageViewExpandCollapse, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container around the included item; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutTransfermatePaymentBoxComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-element array whose slot 0 is root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTransfermatePaymentBoxComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included item binding, which onFieldChange receives as localFieldId
        // 0; the cast order follows the superclass parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentMethodItemBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[6]
            );
        // Registers the item binding so its changes come back through onFieldChange and its
        // rebinds run from executeBindings.
        setContainedBinding(this.layoutPaymentMethod);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on both containers after mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all work pending so the first frame binds fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; the item binding is invalidated separately next.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the included layout.
        layoutPaymentMethod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending here.
        if (layoutPaymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The item binding receives the same lifecycle owner.
        layoutPaymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentMethod((com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentMethodItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPaymentMethod(com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentMethodItemBinding LayoutPaymentMethod, int fieldId) {
        // fieldId 0 sets flag 0 and returns true to request a rebind.
        switch (fieldId) {
            // 0: any property of the included binding changed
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
            // Cleared before work so that changes made during the pass are not lost.
            mDirtyFlags = 0;
        }
        // Runs the included item's own pending bindings.
        executeBindingsOn(layoutPaymentMethod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPaymentMethod
        flag 1 (0x2L): null
    flag mapping end*/
}
