/*
 * Connects the select-payment-amount layout to a SelectPaymentAmountFragment so that tapping the
 * save button calls that fragment's onSaveAutoPaymentButtonClick. The constructor uses mapBindings
 * and the id-to-slot table to find eight views, passes them to the superclass, creates one click
 * listener with source id 1, and then marks the binding dirty. A long of dirty bits, always read
 * and written under the instance lock, records what must be rebound. Setters and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears those bits before it attaches
 * the listener. The click path reads the fragment only when a click happens, so the fragment can
 * be set before or after the listener is attached.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Besides holding the views, this class receives clicks from the listener it creates and sends
 * them to the bound fragment.
 */
public class FragmentSelectPaymentAmountBindingImpl extends FragmentSelectPaymentAmountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 of the bindings array are looked up by view id. Slots 0 and 1 are not in
        // this table; they hold the root ScrollView and the save button, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback10;

    public FragmentSelectPaymentAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one entry for each slot from 0 to 7 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. The casts must follow the superclass parameter order; for example,
        // slot 5 becomes the BackButtonWithText and slot 6 becomes the TotalAmountSelection.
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
        mCallback10 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback10 exists, so the first binding pass has a listener to attach
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (flag 1, the click listener) instead of OR-ing it in. This drops
                // flag 0, which has no effect because executeBindings tests only 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id of the SelectPaymentAmountBinder variable, the same id passed to
        // notifyPropertyChanged. Any other id leaves variableSet false, which tells the caller
        // that this layout has no such variable.
        if (74 == variableId) {
            setSelectPaymentAmountBinder((com.zaldevex.residentportal.modules.payments.autopayment.common.view.SelectPaymentAmountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPaymentAmountBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.SelectPaymentAmountFragment SelectPaymentAmountBinder) {
        this.mSelectPaymentAmountBinder = SelectPaymentAmountBinder;
        synchronized(this) {
            // Sets flag 0 only. executeBindings does not test that flag, so changing the fragment
            // does not reattach the listener. A later click reads the new fragment directly from
            // the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside one lock means that a setter running during the
            // pass sets fresh bits, and those bits trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.common.view.SelectPaymentAmountFragment SelectPaymentAmountBinder = mSelectPaymentAmountBinder;
        // Only invalidateAll sets this bit. For example, dirtyFlags 0x3 gives 0x3 & 0x2 = 2, so
        // the listener is attached, while 0x1 from the setter alone gives 0 and attachment is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSavePaymentAmount.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // SelectPaymentAmountBinder != null
        boolean SelectPaymentAmountBinderJavaLangObjectNull = false;
        // SelectPaymentAmountBinder
        com.zaldevex.residentportal.modules.payments.autopayment.common.view.SelectPaymentAmountFragment SelectPaymentAmountBinder = mSelectPaymentAmountBinder;



        // sourceId is not checked because only one callback exists. A click that arrives before a
        // fragment is set, or after the fragment is set to null, does nothing.
        SelectPaymentAmountBinderJavaLangObjectNull = (SelectPaymentAmountBinder) != (null);
        if (SelectPaymentAmountBinderJavaLangObjectNull) {




            SelectPaymentAmountBinder.onSaveAutoPaymentButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SelectPaymentAmountBinder
        flag 1 (0x2L): SelectPaymentAmountBinder == null ? null : SelectPaymentAmountBinder.onSaveAutoPaymentButtonClick()
    flag mapping end*/
}
