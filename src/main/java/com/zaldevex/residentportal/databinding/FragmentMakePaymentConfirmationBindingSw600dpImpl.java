/*
 * Binds the wide-screen payment-confirmation layout to a PaymentConfirmationFragment through the
 * same parent binding type as the phone layout, but with a single save button and no included
 * layouts. Views are found once, by tag or id, into a 48-slot array and passed to the parent.
 * Setters and change callbacks set bits in the dirty-flag mask under the object lock.
 * executeBindings takes and clears the mask, and its only work is attaching the button's click
 * listener after a full invalidate. A tap reaches _internalCallbackOnClick, which calls the
 * fragment's onClickSavePDF when one is set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Implements the callback listener interface so taps on the save button arrive in
 * _internalCallbackOnClick.
 */
public class FragmentMakePaymentConfirmationBindingSw600dpImpl extends FragmentMakePaymentConfirmationBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 through 47. Slot 0 is the root and slot 1 the save button, and both are
     * found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the constructor reads. For example, gdlRights is
        // mapped to 2 and passed to the parent as bindings[2].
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
        // flLoader at 47 is the last index of the 48-slot array. A new view needs a larger count
        // in mapBindings.
        sViewsWithIds.put(R.id.flLoader, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 1, set on btnSavePDF during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback219;

    /**
     * Builds the 48-slot array from the inflated root, then passes it to the private constructor.
     */
    public FragmentMakePaymentConfirmationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentConfirmationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same parameter order as the phone binding, and the 2 still declares observed fields 0
        // and 1. The image-view, include, info-banner and second error-banner parameters get null
        // here. The button, the save-PDF container and extra guidelines, which are null in the
        // phone binding, get views.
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
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) null
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) null
            , (com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) null
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[33]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[31]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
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
            , (com.zaldevex.residentportal.common.components.InfoBannerView) null
            );
        // Clears the tag mapBindings used to find the button; the root's tag is cleared just
        // below.
        this.btnSavePDF.setTag(null);
        // The root at slot 0 gets no parent argument, so it is stored here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback219 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The listener already exists, so the first executeBindings attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x8, the bit that makes executeBindings attach the
                // listener. There are no includes to reset.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the confirmation binder, is accepted. Any other id returns false,
        // and a value of the wrong type fails at the cast.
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
        // executeBindings has no step for this value. A tap reads the field directly, so a new
        // fragment, or null, takes effect on the next tap.
        this.mConfirmationBinder = ConfirmationBinder;
        synchronized(this) {
            // Bit 0x4 only keeps hasPendingBindings true until the next pass clears the mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to the multi-charge handler and id 1 to the bottom handler. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMultiChargeBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
            case 1 :
                return onChangeIncBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMultiChargeBottomView(com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding IncMultiChargeBottomView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncBottomView(com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding IncBottomView, int fieldId) {
        // Only field id 0 sets bit 0x2 and returns true. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so bits set during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
        // Only a full invalidate sets 0x8, so the listener is attached after construction or
        // invalidateAll, not when the binder changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSavePDF.setOnClickListener(mCallback219);
        }
    }
    /**
     * sourceId is never checked. Every tap calls onClickSavePDF on the current binder when one is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // localize variables for thread safety
            com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
            // confirmationBinder != null
            boolean confirmationBinderJavaLangObjectNull = false;



            // Tests the local copy taken above. With no binder, the tap has no effect.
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
