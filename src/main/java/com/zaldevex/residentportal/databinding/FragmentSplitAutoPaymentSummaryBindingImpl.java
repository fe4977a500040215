/*
 * Binds the split auto-payment summary layout, whose views come from one scan of the inflated tree
 * and whose seven item_split_payment_summary rows are each a child binding. The object holds no
 * layout variables of its own: setVariable stores nothing, and executeBindings only clears its
 * flags and runs each child's pending bindings. A child reports a whole-object change through
 * onFieldChange, which sets that child's bit in mDirtyFlags. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to all seven children, so the page always acts as one unit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.BR;

public class FragmentSplitAutoPaymentSummaryBindingImpl extends FragmentSplitAutoPaymentSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match the binding array built in the constructor: index 0 is the root, 1 is
        // the LinearLayout holding the rows, 2 to 8 are the included rows and 9 to 20 are views
        // found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // All seven includes sit inside the view at index 1 and use the same layout, so each
        // string tag is paired with one slot from 2 to 8 and the same layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.zaldevex.residentportal.R.layout.item_split_payment_summary, com.zaldevex.residentportal.R.layout.item_split_payment_summary, com.zaldevex.residentportal.R.layout.item_split_payment_summary, com.zaldevex.residentportal.R.layout.item_split_payment_summary, com.zaldevex.residentportal.R.layout.item_split_payment_summary, com.zaldevex.residentportal.R.layout.item_split_payment_summary, com.zaldevex.residentportal.R.layout.item_split_payment_summary});
        // Views that carry an id but no binding expression are looked up by resource id and placed
        // in slots 9 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rootLayout, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.svRootLayout, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtRoommatePayment, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llRoommateContainer, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtYourPayment, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewPaymentTermsAndCondition, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnFinalizeAutoPayment, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoaderView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSplitAutoPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an Object[21] using the two
        // static tables, so every later cast reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSplitAutoPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, one per included row, matching
        // onFieldChange cases 0 to 6; the argument order must follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 7
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[17]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[5]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[18]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[8]
            );
        // This container has no id, so it is kept privately here instead of as a public field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view, so it does not
        // stay on the view.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Each setContainedBinding call makes this object the containing binding of a row, so a
        // rebind a row requests is run as part of this binding's pass.
        setContainedBinding(this.viewConvenienceFee);
        setContainedBinding(this.viewEndMonth);
        setContainedBinding(this.viewEstimatedPayment);
        setContainedBinding(this.viewPaymentDay);
        setContainedBinding(this.viewPaymentMethod);
        setContainedBinding(this.viewStartMonth);
        setContainedBinding(this.viewTotalEstimatedPayment);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this object later.
        setRootTag(root);
        // Called last because it touches every child binding, which must already be assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, a full rebind; assigning instead of OR-ing replaces the starting
                // all-ones value, so flags go from 0xffffffffffffffff to 0x80.
                mDirtyFlags = 0x80L;
        }
        // The rows keep their own flags, so each is invalidated separately or it would keep stale
        // values.
        viewPaymentDay.invalidateAll();
        viewStartMonth.invalidateAll();
        viewEndMonth.invalidateAll();
        viewPaymentMethod.invalidateAll();
        viewEstimatedPayment.invalidateAll();
        viewConvenienceFee.invalidateAll();
        viewTotalEstimatedPayment.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first row reporting pending work ends the checks with true; false means this object
        // and all seven rows are clean.
        if (viewPaymentDay.hasPendingBindings()) {
            return true;
        }
        if (viewStartMonth.hasPendingBindings()) {
            return true;
        }
        if (viewEndMonth.hasPendingBindings()) {
            return true;
        }
        if (viewPaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (viewEstimatedPayment.hasPendingBindings()) {
            return true;
        }
        if (viewConvenienceFee.hasPendingBindings()) {
            return true;
        }
        if (viewTotalEstimatedPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then each row gets the same owner so all rows follow
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewPaymentDay.setLifecycleOwner(lifecycleOwner);
        viewStartMonth.setLifecycleOwner(lifecycleOwner);
        viewEndMonth.setLifecycleOwner(lifecycleOwner);
        viewPaymentMethod.setLifecycleOwner(lifecycleOwner);
        viewEstimatedPayment.setLifecycleOwner(lifecycleOwner);
        viewConvenienceFee.setLifecycleOwner(lifecycleOwner);
        viewTotalEstimatedPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag table at the end of the class, not the constructor order;
        // for example 0 is the start-month row and 6 the estimated-payment row, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStartMonth((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 1 :
                return onChangeViewPaymentDay((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 2 :
                return onChangeViewConvenienceFee((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 3 :
                return onChangeViewTotalEstimatedPayment((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 4 :
                return onChangeViewPaymentMethod((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 5 :
                return onChangeViewEndMonth((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 6 :
                return onChangeViewEstimatedPayment((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStartMonth(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewStartMonth, int fieldId) {
        // Only BR._all, a whole-object change, marks the row dirty; a single-property change
        // returns false, so the flags stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Case 0 OR-s in bit 0, so flags 0x0 become 0x1 and any bits already set are
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPaymentDay(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewPaymentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 belongs to the payment-day row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewConvenienceFee(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewConvenienceFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 belongs to the convenience-fee row.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTotalEstimatedPayment(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewTotalEstimatedPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 belongs to the total-estimated-payment row.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPaymentMethod(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 belongs to the payment-method row.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEndMonth(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewEndMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 belongs to the end-month row.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEstimatedPayment(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewEstimatedPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 belongs to the estimated-payment row.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding has no expressions of
            // its own; every pass does the same work.
            mDirtyFlags = 0;
        }
        // Each row runs its own pending bindings within this pass, in the fixed order listed.
        executeBindingsOn(viewPaymentDay);
        executeBindingsOn(viewStartMonth);
        executeBindingsOn(viewEndMonth);
        executeBindingsOn(viewPaymentMethod);
        executeBindingsOn(viewEstimatedPayment);
        executeBindingsOn(viewConvenienceFee);
        executeBindingsOn(viewTotalEstimatedPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewStartMonth
        flag 1 (0x2L): viewPaymentDay
        flag 2 (0x4L): viewConvenienceFee
        flag 3 (0x8L): viewTotalEstimatedPayment
        flag 4 (0x10L): viewPaymentMethod
        flag 5 (0x20L): viewEndMonth
        flag 6 (0x40L): viewEstimatedPayment
        flag 7 (0x80L): null
    flag mapping end*/
}
