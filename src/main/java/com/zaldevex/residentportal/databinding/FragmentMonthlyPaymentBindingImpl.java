/*
 * Implements the monthly-payment binding. It locates the layout's views once, hands them to the
 * parent constructor, and wires the save button to the bound fragment. Views with an id are found
 * through sViewsWithIds, while the root and the save button, absent from that table, fill slots 0
 * and 1 of the same 18-slot array. A bitmask of dirty flags, guarded by the instance lock, records
 * pending work: invalidateAll sets the listener bit, the variable setter sets the variable bit,
 * and executeBindings consumes both. A click goes through mCallback42 to _internalCallbackOnClick,
 * which acts on whatever fragment is set at that moment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMonthlyPaymentBindingImpl extends FragmentMonthlyPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.viewPaymentDay goes
     * to slot 13, which the private constructor passes on as viewPaymentDay. Slots 2 to 17 are
     * listed here, so adding a view with an id needs a new slot and a count above 18 in
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svMonthlyAutoPayment, 2);
        sViewsWithIds.put(R.id.llRootLayout, 3);
        sViewsWithIds.put(R.id.gdlMonthlyAutoPaymentLeft, 4);
        sViewsWithIds.put(R.id.gdlMonthlyAutoPaymentRight, 5);
        sViewsWithIds.put(R.id.clEstimatedCharges, 6);
        sViewsWithIds.put(R.id.viewErrorBanner, 7);
        sViewsWithIds.put(R.id.txtEstimatedChargesHeading, 8);
        sViewsWithIds.put(R.id.txtEstimatedMonthlyPayments, 9);
        sViewsWithIds.put(R.id.clPaymentAmount, 10);
        sViewsWithIds.put(R.id.viewPaymentAmount, 11);
        sViewsWithIds.put(R.id.viewPaymentMethod, 12);
        sViewsWithIds.put(R.id.viewPaymentDay, 13);
        sViewsWithIds.put(R.id.viewPaymentStartMonth, 14);
        sViewsWithIds.put(R.id.viewPaymentEndMonth, 15);
        sViewsWithIds.put(R.id.txtInstallmementPlansDisclaimer, 16);
        sViewsWithIds.put(R.id.flLoaderMonthlyPayment, 17);
    }
    /**
     * Built once in the constructor with source id 1, and the same instance is attached to the
     * save button on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * Collects the views into an 18-element array (slots 0 to 17) before delegating to the private
     * constructor.
     */
    public FragmentMonthlyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable locals are registered for change tracking.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[11]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[15]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[14]
            );
        // These two views were located by tag rather than by id, and clearing those tags frees the
        // views' tag after lookup.
        this.btnSaveMonthlyAutoPayment.setTag(null);
        this.clRootLayout.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback42 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is what attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just 0x2, and executeBindings acts only on that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains, whether set by invalidateAll or by the variable
     * setter, until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 61. Any other id changes nothing and returns false, so callers can
     * tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the binding id of newAutoPaymentsMonthlyBinders
        if (61 == variableId) {
            setNewAutoPaymentsMonthlyBinders((com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.AddEditMonthlyPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before marking bit 0x1, so a pass triggered by the mark sees the new
     * value.
     */
    public void setNewAutoPaymentsMonthlyBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.AddEditMonthlyPaymentFragment NewAutoPaymentsMonthlyBinders) {
        this.mNewAutoPaymentsMonthlyBinders = NewAutoPaymentsMonthlyBinders;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property with id 61 that its value changed.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the dirty bits under the lock, then works from the copy, so bits set while
     * binding runs survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.AddEditMonthlyPaymentFragment newAutoPaymentsMonthlyBinders = mNewAutoPaymentsMonthlyBinders;
        // Only a full invalidation sets the listener. For example, after
        // setNewAutoPaymentsMonthlyBinders alone the flags are 0x1 and this branch is skipped,
        // which is fine because the listener reads the fragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSaveMonthlyAutoPayment.setOnClickListener(mCallback42);
        }
    }

    /**
     * mCallback42 calls this when the save button is clicked. sourceId is always 1 here and is not
     * checked, since this is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.AddEditMonthlyPaymentFragment newAutoPaymentsMonthlyBinders = mNewAutoPaymentsMonthlyBinders;
        // newAutoPaymentsMonthlyBinders != null
        boolean newAutoPaymentsMonthlyBindersJavaLangObjectNull = false;



        // With no fragment set, the click is ignored instead of throwing.
        newAutoPaymentsMonthlyBindersJavaLangObjectNull = (newAutoPaymentsMonthlyBinders) != (null);
        if (newAutoPaymentsMonthlyBindersJavaLangObjectNull) {




            newAutoPaymentsMonthlyBinders.callSaveScheduledPaymentsAPI();
        }
    }
    /**
     * Always false, because no observable fields are bound, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newAutoPaymentsMonthlyBinders
        flag 1 (0x2L): null
    flag mapping end*/
}
