/*
 * Connects the select-payment-amount layout's views to a fragment variable and sends the save
 * button's clicks to that fragment. The constructor maps the inflated view tree into an eight-slot
 * array and passes the typed views to the superclass. It then tags the root with this binding and
 * marks the binding dirty. The first executeBindings pass attaches one shared click listener to
 * the save button. On each click, the listener reads the current fragment and calls its save
 * handler only when a fragment is set. A long bit mask, guarded by synchronized(this), records
 * what still needs rebinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpSelectPaymentAmountBindingImpl extends FragmentRpSelectPaymentAmountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are found through binding tags rather than ids, so the id map starts at
        // slot 2.
        sViewsWithIds.put(R.id.clSelectPaymentRootLayout, 2);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 3);
        sViewsWithIds.put(R.id.gdlVerticalRight, 4);
        sViewsWithIds.put(R.id.txtSelectPaymentAmount, 5);
        sViewsWithIds.put(R.id.viewTotalBalance, 6);
        sViewsWithIds.put(R.id.txtBiMonthlyPaymentAmountNote, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRpSelectPaymentAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers slots 0 to 7: the root scroll view, the save button and the six ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRpSelectPaymentAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (com.zaldevex.residentportal.common.components.TotalAmountSelection) bindings[6]
            );
        this.btnSavePaymentAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2 and schedules the first executeBindings,
        // which is the pass that wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so a pending 0x1 bit is dropped as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 74 changes nothing and returns false.
        if (74 == variableId) {
            setSelectPaymentAmountBinder((com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectPaymentAmountBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment SelectPaymentAmountBinder) {
        this.mSelectPaymentAmountBinder = SelectPaymentAmountBinder;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because the click callback reads the field at the
            // moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed inside the lock, so a flag set while binding runs is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment selectPaymentAmountBinder = mSelectPaymentAmountBinder;
        // This is true only after invalidateAll. Setting a new fragment gives mask 0x1, and 0x1 &
        // 0x2 is 0, so the listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSavePaymentAmount.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectPaymentAmountBinder
        com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment selectPaymentAmountBinder = mSelectPaymentAmountBinder;
        // selectPaymentAmountBinder != null
        boolean selectPaymentAmountBinderJavaLangObjectNull = false;



        // sourceId is not checked. A click while no fragment is set does nothing.
        selectPaymentAmountBinderJavaLangObjectNull = (selectPaymentAmountBinder) != (null);
        if (selectPaymentAmountBinderJavaLangObjectNull) {




            selectPaymentAmountBinder.onSaveAutoPaymentButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPaymentAmountBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
