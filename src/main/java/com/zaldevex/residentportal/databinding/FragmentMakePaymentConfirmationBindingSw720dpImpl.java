/*
 * Binds the large-screen payment-confirmation layout to its view fields and connects its save-PDF
 * button to a PaymentConfirmationFragment. The static id table and mapBindings turn the inflated
 * tree into an indexed array, and the private constructor hands those views to the base class and
 * then sets up one click callback. Changes are tracked as bits in mDirtyFlags under the object
 * lock: invalidateAll, setConfirmationBinder and the two bottom-view change handlers set bits, and
 * executeBindings reads and clears them on the rebind pass. A click on the button goes through
 * _internalCallbackOnClick to whichever fragment is set at that moment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMakePaymentConfirmationBindingSw720dpImpl extends FragmentMakePaymentConfirmationBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings fills the array only from sViewsWithIds and from
        // binding tags in the layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 2 to 47 come from here, while
        // slots 0 and 1 are found by the tags on the root and the save-PDF button. Example:
        // R.id.flLoader maps to 47, so bindings[47] is the loader FrameLayout passed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlRights, 2);
        sViewsWithIds.put(R.id.gdlLefts, 3);
        sViewsWithIds.put(R.id.actionBarMakeAPayment, 4);
        sViewsWithIds.put(R.id.svPaymentConfirmation, 5);
        sViewsWithIds.put(R.id.clPaymentConfirmation, 6);
        sViewsWithIds.put(R.id.gdlRight, 7);
        sViewsWithIds.put(R.id.gdlLeft, 8);
        sViewsWithIds.put(R.id.incErrorBanner, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtTitleBorder, 11);
        sViewsWithIds.put(R.id.txtPaymentSummary, 12);
        sViewsWithIds.put(R.id.txtId, 13);
        sViewsWithIds.put(R.id.txtPaymentId, 14);
        sViewsWithIds.put(R.id.txtNumber, 15);
        sViewsWithIds.put(R.id.txtUnitNumber, 16);
        sViewsWithIds.put(R.id.txtMethod, 17);
        sViewsWithIds.put(R.id.txtPaymentMethod, 18);
        sViewsWithIds.put(R.id.txtDate, 19);
        sViewsWithIds.put(R.id.txtPaymentDate, 20);
        sViewsWithIds.put(R.id.txtDivider, 21);
        sViewsWithIds.put(R.id.txtTotal, 22);
        sViewsWithIds.put(R.id.txtTotalAmount, 23);
        sViewsWithIds.put(R.id.txtTotalDivider, 24);
        sViewsWithIds.put(R.id.svMultiChargeCode, 25);
        sViewsWithIds.put(R.id.gdlRightMultiCharge, 26);
        sViewsWithIds.put(R.id.gdlLeftMultiCharge, 27);
        sViewsWithIds.put(R.id.txtTitleMultiCharge, 28);
        sViewsWithIds.put(R.id.txtTitleMultiChargeBorder, 29);
        sViewsWithIds.put(R.id.txtPaymentSummaryMultiCharges, 30);
        sViewsWithIds.put(R.id.txtNumberMultiCharge, 31);
        sViewsWithIds.put(R.id.txtUnitNumberMultiCharge, 32);
        sViewsWithIds.put(R.id.txtMethodMultiCharge, 33);
        sViewsWithIds.put(R.id.txtPaymentMethodMultiCharge, 34);
        sViewsWithIds.put(R.id.txtPaymentDateMultiChargeLabel, 35);
        sViewsWithIds.put(R.id.txtPaymentDateMultiCharge, 36);
        sViewsWithIds.put(R.id.txtPaymentAmountMultiChargeLabel, 37);
        sViewsWithIds.put(R.id.txtPaymentAmountMultiCharge, 38);
        sViewsWithIds.put(R.id.llConfirmationPaymentsMultiCharge, 39);
        sViewsWithIds.put(R.id.txtTotalMultiCharge, 40);
        sViewsWithIds.put(R.id.txtTotalAmountMultiCharge, 41);
        sViewsWithIds.put(R.id.txtBotttomDivider, 42);
        sViewsWithIds.put(R.id.clSavePDF, 43);
        sViewsWithIds.put(R.id.gdlLeftSavePdf, 44);
        sViewsWithIds.put(R.id.gdlRightSavePdf, 45);
        sViewsWithIds.put(R.id.txtPaymentConfirmationDisclaimer, 46);
        sViewsWithIds.put(R.id.flLoader, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback180;

    /**
     * mapBindings walks root and fills an array of 48 slots, one more than the highest index 47 in
     * sViewsWithIds, before handing off to the private constructor.
     */
    public FragmentMakePaymentConfirmationBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the base constructor declares its
     * parameters. That order must match exactly, because a swapped slot would throw
     * ClassCastException or give a field the wrong view. Each null supplies no view for that base
     * parameter.
     */
    private FragmentMakePaymentConfirmationBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, which matches the two cases, 0 and 1, handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , null
            , null
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            , null
            , null
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (android.widget.TextView) bindings[21]
            , null
            , null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[33]
            , null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[31]
            , null
            , null
            , null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[38]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[36]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[35]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[34]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[30]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[40]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[32]
            , null
            );
        // Clears the tags that mapBindings used to find the button and the root; setRootTag below
        // then records this binding on the root view.
        this.btnSavePDF.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback180 is assigned, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8) and replaces any pending bits; executeBindings treats that
                // bit as the signal to attach the click listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules the rebind pass that ends in executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any change bit is waiting, including straight after construction, because
        // the constructor calls invalidateAll.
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
        // Variable id 18 is confirmationBinder, the same id passed to notifyPropertyChanged in
        // setConfirmationBinder. Any other id stores nothing and returns false to say it was not
        // handled.
        if (18 == variableId) {
            setConfirmationBinder((com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment ConfirmationBinder) {
        // The reference is written before the bit is set, and the click callback reads
        // mConfirmationBinder directly, so a new fragment takes effect for the next click even
        // before any rebind runs.
        this.mConfirmationBinder = ConfirmationBinder;
        synchronized(this) {
            // Bit 2 (0x4) records the binder change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed child changed: 0 is the multi-charge bottom view and 1
        // is the single bottom view; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMultiChargeBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
            case 1 :
                return onChangeIncBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMultiChargeBottomView(com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding IncMultiChargeBottomView, int fieldId) {
        // Only fieldId 0, the library's all-properties id, marks bit 0 (0x1). Other field ids
        // return false, so they request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBottomView(com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding IncBottomView, int fieldId) {
        // Same rule for the single bottom view, which marks bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
        // Only bit 3 attaches the listener, and invalidateAll sets it. Example: after construction
        // dirtyFlags is 0x8, so 0x8 & 0x8 is non-zero and the button gets mCallback180.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSavePDF.setOnClickListener(mCallback180);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
        boolean confirmationBinderJavaLangObjectNull = false;



        // A click before setConfirmationBinder, or after the binder was set to null, does nothing
        // instead of throwing.
        confirmationBinderJavaLangObjectNull = (confirmationBinder) != (null);
        if (confirmationBinderJavaLangObjectNull) {




            confirmationBinder.onClickSavePDF();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMultiChargeBottomView
        flag 1 (0x2L): incBottomView
        flag 2 (0x4L): confirmationBinder
        flag 3 (0x8L): null
    flag mapping end*/
}
