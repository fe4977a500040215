/*
 * Builds the concrete binding for the one-tap payment screen by mapping the inflated view tree
 * into numbered slots and passing those slots to the parent's fields. It keeps two included
 * bindings in step with itself. A long dirty-flag mask records what needs rebinding: invalidateAll
 * and the two change callbacks set bits in it, and hasPendingBindings reads it together with the
 * children's state. executeBindings clears the mask and runs the children's bindings. The layout
 * declares no variables, so a rebind only forwards to the included bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutMakeOneTapPaymentBindingImpl extends LayoutMakeOneTapPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the root scroll view, 1 is the inner container, 2 and 3 are the
        // included bindings, and 4 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit inside the view in slot 1. The transfermate layout fills slot 2 and
        // the one-tap layout fills slot 3, which matches the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_transfermate_payment", "layout_one_tap_payment"},
            new int[] {2, 3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_transfermate_payment,
                com.zaldevex.residentportal.R.layout.layout_one_tap_payment});
        // Each view listed here is found by its id and stored in the given slot; for example, the
        // error banner lands in slot 4 and later becomes incErrorBanner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incErrorBanner, 4);
        sViewsWithIds.put(R.id.txt_review_submit_payment_header, 5);
        sViewsWithIds.put(R.id.incGenericBannerView, 6);
        sViewsWithIds.put(R.id.incLimitPaymentGenericBannerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutMakeOneTapPaymentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the eight-slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMakeOneTapPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves one local field for each included binding, numbered 0 and 1 as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[4]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutOneTapPaymentBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            );
        // Makes this binding the container of each included binding, so that a rebind request from
        // either child is routed up through this one.
        setContainedBinding(this.incOneTapPayment);
        setContainedBinding(this.incTransfermatePayment);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that mapping used to find this view, leaving the view's tag empty
        // afterwards.
        this.mboundView1.setTag(null);
        this.nestedScrollViewMakeOneTapPayment.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view
        // later.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting mask with
        // 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the flag with no variable behind it; it is set only to force one full pass
            // through executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The children are reset as well, so a full invalidation also reaches the views of both
        // included layouts.
        incTransfermatePayment.invalidateAll();
        incOneTapPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, 0x4 included, and the children are asked only when
            // this mask is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTransfermatePayment.hasPendingBindings()) {
            return true;
        }
        if (incOneTapPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings, so they observe data with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        incTransfermatePayment.setLifecycleOwner(lifecycleOwner);
        incOneTapPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the transfermate binding and 1 is the one-tap binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTransfermatePayment((com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBinding) object, fieldId);
            case 1 :
                return onChangeIncOneTapPayment((com.zaldevex.residentportal.databinding.LayoutOneTapPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTransfermatePayment(com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBinding IncTransfermatePayment, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true; any other field id
        // sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncOneTapPayment(com.zaldevex.residentportal.databinding.LayoutOneTapPaymentBinding IncOneTapPayment, int fieldId) {
        // Same rule as the transfermate case, but it marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change raised while
            // they bind sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTransfermatePayment);
        executeBindingsOn(incOneTapPayment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTransfermatePayment
        flag 1 (0x2L): incOneTapPayment
        flag 2 (0x4L): null
    flag mapping end*/
}
