/*
 * Wires one auto-payment list item out of five included layouts. The root RelativeLayout holds the
 * add-new-payment include, a nested ConstraintLayout holds the delete-view include, and
 * clAutoPaymentItem holds the split or bi-monthly, monthly and charges-due includes. The
 * constructor maps the views and included bindings into eight slots, registers each include as a
 * contained binding and marks the item dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to all five includes, so the item rebinds as a unit.
 * mDirtyFlags is the shared state, and after construction every read and write of it happens under
 * the lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAutoPaymentBindingImpl extends ItemAutoPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the nested ConstraintLayout, 2 clAutoPaymentItem, and 3 to
        // 7 the included bindings. Each setIncludes call names the parent slot that holds the
        // includes and the slots their bindings land in; for example, slot 2 holds the layouts
        // bound into slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_new_auto_payment"},
            new int[] {7},
            new int[] {R.layout.layout_add_new_auto_payment});
        sIncludes.setIncludes(1, 
            new String[] {"layout_delete_view"},
            new int[] {6},
            new int[] {R.layout.layout_delete_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_split_or_bi_monthly_auto_payment", "layout_monthly_auto_payment", "layout_charges_due_auto_payment"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_split_or_bi_monthly_auto_payment,
                R.layout.layout_monthly_auto_payment,
                R.layout.layout_charges_due_auto_payment});
        // No view is looked up by id alone; every slot is found through the layout's tags or
        // through the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemAutoPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-element array, using sIncludes to
        // create the child bindings for slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAutoPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one for each include, which matches
        // localFieldId 0 to 4 in onFieldChange. The arguments follow field order, not slot order;
        // for example, incAddNewPaymentView comes from slot 7 and incSplitOrBiMonthlyAutoPayment
        // from slot 3.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutChargesDueAutoPaymentBinding) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutMonthlyAutoPaymentBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutSplitOrBiMonthlyAutoPaymentBinding) bindings[3]
            );
        // Clears the tag that marked this view for mapping, now that the view is held in a field.
        this.clAutoPaymentItem.setTag(null);
        // Registering each include as contained makes its rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.incAddNewPaymentView);
        setContainedBinding(this.incChargesDueAutoPayment);
        setContainedBinding(this.incDeleteView);
        setContainedBinding(this.incMonthlyAutoPayment);
        setContainedBinding(this.incSplitOrBiMonthlyAutoPayment);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that later lookups on the root view return this
        // instance.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x20,
        // invalidates the includes and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5, the whole-layout bit, is set here. Bits 0 to 4 are set only by the
                // onChange handlers when one include reports a change.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, because executeBindingsOn does work on a child only
        // when that child has pending bindings.
        incSplitOrBiMonthlyAutoPayment.invalidateAll();
        incMonthlyAutoPayment.invalidateAll();
        incChargesDueAutoPayment.invalidateAll();
        incDeleteView.invalidateAll();
        incAddNewPaymentView.invalidateAll();
        // Schedules one rebind for the whole item; because the children are contained bindings,
        // their own invalidateAll calls also route here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any own bit is set. Otherwise it asks each include in turn, and
        // the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incSplitOrBiMonthlyAutoPayment.hasPendingBindings()) {
            return true;
        }
        if (incMonthlyAutoPayment.hasPendingBindings()) {
            return true;
        }
        if (incChargesDueAutoPayment.hasPendingBindings()) {
            return true;
        }
        if (incDeleteView.hasPendingBindings()) {
            return true;
        }
        if (incAddNewPaymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then handed to every include, so observers
        // inside them follow the same lifecycle; an include left out of this list would keep its
        // previous owner.
        super.setLifecycleOwner(lifecycleOwner);
        incSplitOrBiMonthlyAutoPayment.setLifecycleOwner(lifecycleOwner);
        incMonthlyAutoPayment.setLifecycleOwner(lifecycleOwner);
        incChargesDueAutoPayment.setLifecycleOwner(lifecycleOwner);
        incDeleteView.setLifecycleOwner(lifecycleOwner);
        incAddNewPaymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbering differs from both the slot order and the constructor order; for
        // example, 2 is the split or bi-monthly include. Any id outside 0 to 4 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddNewPaymentView((com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBinding) object, fieldId);
            case 1 :
                return onChangeIncMonthlyAutoPayment((com.zaldevex.residentportal.databinding.LayoutMonthlyAutoPaymentBinding) object, fieldId);
            case 2 :
                return onChangeIncSplitOrBiMonthlyAutoPayment((com.zaldevex.residentportal.databinding.LayoutSplitOrBiMonthlyAutoPaymentBinding) object, fieldId);
            case 3 :
                return onChangeIncChargesDueAutoPayment((com.zaldevex.residentportal.databinding.LayoutChargesDueAutoPaymentBinding) object, fieldId);
            case 4 :
                return onChangeIncDeleteView((com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAddNewPaymentView(com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBinding IncAddNewPaymentView, int fieldId) {
        // Only fieldId 0, the library's id for a whole-object change, sets bit 0x1 and returns
        // true to request a rebind. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMonthlyAutoPayment(com.zaldevex.residentportal.databinding.LayoutMonthlyAutoPaymentBinding IncMonthlyAutoPayment, int fieldId) {
        // Same rule with bit 0x2; for example, a whole change in the monthly include while the
        // flags are 0x0 leaves them at 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncSplitOrBiMonthlyAutoPayment(com.zaldevex.residentportal.databinding.LayoutSplitOrBiMonthlyAutoPaymentBinding IncSplitOrBiMonthlyAutoPayment, int fieldId) {
        // Same rule with bit 0x4; if bit 0x2 is already set, the flags become 0x6, so several
        // pending include changes accumulate until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncChargesDueAutoPayment(com.zaldevex.residentportal.databinding.LayoutChargesDueAutoPaymentBinding IncChargesDueAutoPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncDeleteView(com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding IncDeleteView, int fieldId) {
        // Same rule with bit 0x10, the highest per-include bit; bit 0x20 is never set by any
        // handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change reported while they execute
        // sets its bit again and is picked up by the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view in this layout has an expression of its own, so forwarding to the five includes
        // in this order is the whole pass.
        executeBindingsOn(incSplitOrBiMonthlyAutoPayment);
        executeBindingsOn(incMonthlyAutoPayment);
        executeBindingsOn(incChargesDueAutoPayment);
        executeBindingsOn(incDeleteView);
        executeBindingsOn(incAddNewPaymentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddNewPaymentView
        flag 1 (0x2L): incMonthlyAutoPayment
        flag 2 (0x4L): incSplitOrBiMonthlyAutoPayment
        flag 3 (0x8L): incChargesDueAutoPayment
        flag 4 (0x10L): incDeleteView
        flag 5 (0x20L): null
    flag mapping end*/
}
