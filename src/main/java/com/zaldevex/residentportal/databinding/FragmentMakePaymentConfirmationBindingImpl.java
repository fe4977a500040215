/*
 * Connects the phone payment-confirmation layout to a PaymentConfirmationFragment. It finds the
 * layout's views once, hands them to the parent binding, and keeps two included cancel-view
 * bindings in step with itself. Setters and child-change callbacks set bits in the dirty-flag mask
 * under the object lock. executeBindings takes and clears that mask, then does only the work its
 * bits call for. The fragment held in mConfirmationBinder is pushed down to both includes and is
 * called when either download image is tapped. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each forward to both includes, so parent and children are
 * rebound and queried together.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Implements the callback listener interface so taps on both download images arrive in
 * _internalCallbackOnClick, each tagged with a numeric source id.
 */
public class FragmentMakePaymentConfirmationBindingImpl extends FragmentMakePaymentConfirmationBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Records where included layouts sit inside this layout. Each include is found under a parent
     * view's slot and stored in a slot of its own in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag. Slots
     * 0 to 6 are left to tagged views and includes, so the ids here run from slot 7 to slot 53.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the size of the whole bindings array, slots 0 to 53, and must equal the count
        // passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The include under the container at slot 1 is stored in slot 5, which the constructor
        // passes on as the first cancel-view binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_confirmation_cancel_view"},
            new int[] {5},
            new int[] {R.layout.layout_payment_confirmation_cancel_view});
        // The include under the container at slot 3 is stored in slot 6, which becomes the second
        // cancel-view binding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_payment_confirmation_cancel_view"},
            new int[] {6},
            new int[] {R.layout.layout_payment_confirmation_cancel_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the constructor reads for the same view. For
        // example, actionBarMakeAPayment is mapped to 7 and read as bindings[7].
        sViewsWithIds.put(R.id.actionBarMakeAPayment, 7);
        sViewsWithIds.put(R.id.svPaymentConfirmation, 8);
        sViewsWithIds.put(R.id.gdlRight, 9);
        sViewsWithIds.put(R.id.gdlLeft, 10);
        sViewsWithIds.put(R.id.incErrorBanner, 11);
        sViewsWithIds.put(R.id.viewDisclaimerInfoBanner, 12);
        sViewsWithIds.put(R.id.txtTitle, 13);
        sViewsWithIds.put(R.id.txtTitleBorder, 14);
        sViewsWithIds.put(R.id.txtPaymentSummary, 15);
        sViewsWithIds.put(R.id.txtId, 16);
        sViewsWithIds.put(R.id.txtPaymentId, 17);
        sViewsWithIds.put(R.id.txtNumber, 18);
        sViewsWithIds.put(R.id.txtUnitNumber, 19);
        sViewsWithIds.put(R.id.txtMethod, 20);
        sViewsWithIds.put(R.id.txtPaymentMethod, 21);
        sViewsWithIds.put(R.id.txtDate, 22);
        sViewsWithIds.put(R.id.txtPaymentDate, 23);
        sViewsWithIds.put(R.id.txtPaymentAmountLabel, 24);
        sViewsWithIds.put(R.id.txtPaymentAmount, 25);
        sViewsWithIds.put(R.id.txtDonationAmountLabel, 26);
        sViewsWithIds.put(R.id.txtDonationAmount, 27);
        sViewsWithIds.put(R.id.txtDivider, 28);
        sViewsWithIds.put(R.id.txtTotal, 29);
        sViewsWithIds.put(R.id.txtTotalAmount, 30);
        sViewsWithIds.put(R.id.txtTotalDivider, 31);
        sViewsWithIds.put(R.id.txtPDF, 32);
        sViewsWithIds.put(R.id.svMultiChargeCode, 33);
        sViewsWithIds.put(R.id.gdlRightMultiCharge, 34);
        sViewsWithIds.put(R.id.gdlLeftMultiCharge, 35);
        sViewsWithIds.put(R.id.incErrorView, 36);
        sViewsWithIds.put(R.id.txtTitleMultiCharge, 37);
        sViewsWithIds.put(R.id.txtMultichargeCodePDF, 38);
        sViewsWithIds.put(R.id.txtTitleMultiChargeBorder, 39);
        sViewsWithIds.put(R.id.txtPaymentSummaryMultiCharges, 40);
        sViewsWithIds.put(R.id.txtNumberMultiCharge, 41);
        sViewsWithIds.put(R.id.txtUnitNumberMultiCharge, 42);
        sViewsWithIds.put(R.id.txtMethodMultiCharge, 43);
        sViewsWithIds.put(R.id.txtPaymentMethodMultiCharge, 44);
        sViewsWithIds.put(R.id.txtPaymentDateMultiChargeLabel, 45);
        sViewsWithIds.put(R.id.txtPaymentDateMultiCharge, 46);
        sViewsWithIds.put(R.id.txtPaymentAmountMultiChargeLabel, 47);
        sViewsWithIds.put(R.id.txtPaymentAmountMultiCharge, 48);
        sViewsWithIds.put(R.id.llConfirmationPaymentsMultiCharge, 49);
        sViewsWithIds.put(R.id.txtTotalMultiCharge, 50);
        sViewsWithIds.put(R.id.txtTotalAmountMultiCharge, 51);
        sViewsWithIds.put(R.id.txtBotttomDivider, 52);
        // flLoader takes slot 53, the last index that fits the 54-slot array. Adding a view means
        // raising that count both here and in mapBindings.
        sViewsWithIds.put(R.id.flLoader, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 3 that holds the second include. It is kept here because the parent
     * constructor takes no argument for bindings[3].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Listener with source id 2, set on imgMultiChargeCodeDownload during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Listener with source id 1, set on imgDownloadPDF during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Scans the already inflated root once with mapBindings, filling a 54-slot array from the tag
     * and id tables above, then hands that array to the private constructor.
     */
    public FragmentMakePaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, matching ids 0 and 1 that onFieldChange routes
        // to the two includes. Views are passed by slot in the parent's parameter order, and each
        // null marks a parameter this phone layout has no view for.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[36]
            , (com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[27]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[43]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[38]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[41]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[32]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[25]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[48]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[47]
            , (android.widget.TextView) null
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[46]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[45]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[44]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[40]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[29]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[30]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[50]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[42]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[12]
            );
        // Clears the tags mapBindings used to locate these views once the views have been
        // captured.
        this.clPaymentConfirmation.setTag(null);
        this.imgDownloadPDF.setTag(null);
        this.imgMultiChargeCodeDownload.setTag(null);
        // Registers each include as a child of this binding. This must come after super, which has
        // just assigned incBottomView and incMultiChargeBottomView.
        setContainedBinding(this.incBottomView);
        setContainedBinding(this.incMultiChargeBottomView);
        // The root at slot 0 gets no parent argument either, so it is stored here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll, so the first executeBindings sets non-null
        // listeners on the images.
        mCallback38 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. It also replaces the all-ones starting mask with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to exactly 0x8 rather than OR-ing it in. That one bit makes
        // executeBindings attach listeners and also pass the 0xc test that pushes the binder down.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both includes are reset too, so the next pass rebinds the children as well as this
        // binding.
        incBottomView.invalidateAll();
        incMultiChargeBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own mask is non-zero. Otherwise either include can still
            // report pending work; the lock guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBottomView.hasPendingBindings()) {
            return true;
        }
        if (incMultiChargeBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the confirmation binder, is accepted. Any other id returns false
        // and leaves state unchanged, and a value of the wrong type fails at the cast.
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
        // Null is accepted. The includes then receive null on the next pass, and taps are ignored.
        this.mConfirmationBinder = ConfirmationBinder;
        synchronized(this) {
            // Marks bit 0x4, which executeBindings tests through the 0xc mask to push the fragment
            // to both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to both includes, so they observe under the same lifecycle as this
        // binding.
        incBottomView.setLifecycleOwner(lifecycleOwner);
        incMultiChargeBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the multi-charge include and id 1 the bottom include. Any other id returns
        // false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMultiChargeBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
            case 1 :
                return onChangeIncBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMultiChargeBottomView(com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding IncMultiChargeBottomView, int fieldId) {
        // Only field id 0 from the multi-charge include sets bit 0x1 and returns true. Other field
        // ids return false.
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
        // Only field id 0 from the bottom include sets bit 0x2 and returns true. Other field ids
        // return false.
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
        // Copies and zeroes the mask inside the lock. A change made while binding then sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
        // Only a full invalidate sets 0x8, so the listeners are attached after construction or
        // invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgDownloadPDF.setOnClickListener(mCallback38);
            this.imgMultiChargeCodeDownload.setOnClickListener(mCallback39);
        }
        // 0xc is 0x4 | 0x8. Example: setting the binder after the first bind leaves mask 0x4. Then
        // 0x4 & 0x8 is 0, so the listeners are skipped, while 0x4 & 0xc is 4, so both includes get
        // the new fragment.
        if ((dirtyFlags & 0xcL) != 0) {

            this.incBottomView.setConfirmationBinder(confirmationBinder);
            this.incMultiChargeBottomView.setConfirmationBinder(confirmationBinder);
        }
        // Runs each include's pending bindings after it has received the binder, so the children
        // update in the same pass as the parent.
        executeBindingsOn(incBottomView);
        executeBindingsOn(incMultiChargeBottomView);
    }
    /**
     * Source id 1 comes from imgDownloadPDF's listener and id 2 from imgMultiChargeCodeDownload's.
     * Both call onClickSavePDF, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
                // confirmationBinder != null
                boolean confirmationBinderJavaLangObjectNull = false;



                // With no binder set, the tap is dropped silently.
                confirmationBinderJavaLangObjectNull = (confirmationBinder) != (null);
                if (confirmationBinderJavaLangObjectNull) {


                    confirmationBinder.onClickSavePDF();
                }
                break;
            }
            // Source id 1 takes the same path as id 2, with the same null check.
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment confirmationBinder = mConfirmationBinder;
                // confirmationBinder != null
                boolean confirmationBinderJavaLangObjectNull = false;



                confirmationBinderJavaLangObjectNull = (confirmationBinder) != (null);
                if (confirmationBinderJavaLangObjectNull) {


                    confirmationBinder.onClickSavePDF();
                }
                break;
            }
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
