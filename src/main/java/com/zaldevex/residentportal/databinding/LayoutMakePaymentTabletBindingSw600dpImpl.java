/*
 * Binds the smallest-width-600dp tablet make-payment layout to a MakePaymentTabletFragment. It
 * fills the base class fields from an 18-slot view array, adopts five included payment sub-layout
 * bindings, and makes btnMakePayment call the fragment's onMakePaymentClick. It also supplies the
 * fragment to incGoToMoneygramLocation. Shared state is the mDirtyFlags bitmask, guarded by this
 * object's monitor: writers set bits and call requestRebind, and executeBindings clears the mask
 * and acts on the bits it saw. Construction ends in invalidateAll, which queues the first full
 * bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutMakePaymentTabletBindingSw600dpImpl extends LayoutMakePaymentTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Records 18 slots; the setIncludes call states that the slot 1 container holds five included
     * layouts, whose bindings are stored in slots 3 to 7 in name order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives plain, id-only views their array slots 8 to 17 so the private constructor can cast
     * them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_unit_number_tablet", "layout_choose_payment_amount_tablet", "layout_choose_payment_method_tablet", "layout_go_to_moneygram_location_tablet", "layout_optional_payment_note_tablet"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.layout_unit_number_tablet,
                R.layout.layout_choose_payment_amount_tablet,
                R.layout.layout_choose_payment_method_tablet,
                R.layout.layout_go_to_moneygram_location_tablet,
                R.layout.layout_optional_payment_note_tablet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srvMakePayment, 8);
        sViewsWithIds.put(R.id.gdlMakePaymentLeft, 9);
        sViewsWithIds.put(R.id.gdlMakePaymentRight, 10);
        sViewsWithIds.put(R.id.gdlMakePaymentTop, 11);
        sViewsWithIds.put(R.id.gdlMakePaymentBottom, 12);
        sViewsWithIds.put(R.id.incMakePaymentErrorBanner, 13);
        sViewsWithIds.put(R.id.llTermsConditionAndViewPromiseToPay, 14);
        sViewsWithIds.put(R.id.viewPromiseToPay, 15);
        sViewsWithIds.put(R.id.viewAgreeToDuplicate, 16);
        sViewsWithIds.put(R.id.viewTermsAndCondtions, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    /**
     * Variable id 53 is the only one handled and is cast to the fragment type; other ids return
     * false and leave state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setMakePaymentTabletBinder((com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Saves the fragment, flags 0x20 under the lock, fires a change for property 53 and requests a
     * rebind; the include is updated on the following executeBindings.
     */
    @Override
    public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
        this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Delegates after mapBindings has placed the views of root into an array sized 18, guided by
     * the two static tables.
     */
    public LayoutMakePaymentTabletBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMakePaymentTabletBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives 5 observed local fields, which are the includes numbered 0 to 4 in
        // onFieldChange. Slot 9 feeds the fourth Guideline parameter here, while the seventh
        // Guideline parameter is given null, so that base field is null in this layout.
        super(bindingComponent, root, 5
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.zaldevex.residentportal.databinding.LayoutChoosePaymentAmountTabletBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutChoosePaymentMethodTabletBinding) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutGoToMoneygramLocationTabletBinding) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[13]
            , (com.zaldevex.residentportal.databinding.LayoutOptionalPaymentNoteTabletBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutUnitNumberTabletBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[16]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[17]
            );
        // Removes the lookup tags left by mapBindings on the bound views.
        this.btnMakePayment.setTag(null);
        this.clMakePayment.setTag(null);
        // Makes this binding the parent of each include so that changes in them schedule rebinds
        // here.
        setContainedBinding(this.incChoosePaymentAmount);
        setContainedBinding(this.incChoosePaymentMethod);
        setContainedBinding(this.incGoToMoneygramLocation);
        setContainedBinding(this.incOptionPaymentNote);
        setContainedBinding(this.incUnitNumberLabel);
        // Slot 1 is held only so its tag can be reset; no binding logic reads it afterwards.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        mCallback218 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Must come after the callback is created, because the first bind installs it.
        invalidateAll();
    }

    /**
     * Resets the mask to exactly 0x40, dropping any other bits, which triggers both the listener
     * step and the fragment step. The includes are invalidated one by one because their flags are
     * separate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        incUnitNumberLabel.invalidateAll();
        incChoosePaymentAmount.invalidateAll();
        incChoosePaymentMethod.invalidateAll();
        incGoToMoneygramLocation.invalidateAll();
        incOptionPaymentNote.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true on a nonzero local mask, read under the lock, or on the first include that
     * still has pending work; returns false only when all six are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incUnitNumberLabel.hasPendingBindings()) {
            return true;
        }
        if (incChoosePaymentAmount.hasPendingBindings()) {
            return true;
        }
        if (incChoosePaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (incGoToMoneygramLocation.hasPendingBindings()) {
            return true;
        }
        if (incOptionPaymentNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the owner to each include as well, so none of them observes with a different or
     * missing lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incUnitNumberLabel.setLifecycleOwner(lifecycleOwner);
        incChoosePaymentAmount.setLifecycleOwner(lifecycleOwner);
        incChoosePaymentMethod.setLifecycleOwner(lifecycleOwner);
        incGoToMoneygramLocation.setLifecycleOwner(lifecycleOwner);
        incOptionPaymentNote.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the reporting include to a bit: 0 gives 0x1 for the note, 1 gives 0x2 for the location,
     * 2 gives 0x4 for the unit number, 3 gives 0x8 for the amount and 4 gives 0x10 for the method.
     * Ids outside 0 to 4 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncOptionPaymentNote((com.zaldevex.residentportal.databinding.LayoutOptionalPaymentNoteTabletBinding) object, fieldId);
            case 1 :
                return onChangeIncGoToMoneygramLocation((com.zaldevex.residentportal.databinding.LayoutGoToMoneygramLocationTabletBinding) object, fieldId);
            case 2 :
                return onChangeIncUnitNumberLabel((com.zaldevex.residentportal.databinding.LayoutUnitNumberTabletBinding) object, fieldId);
            case 3 :
                return onChangeIncChoosePaymentAmount((com.zaldevex.residentportal.databinding.LayoutChoosePaymentAmountTabletBinding) object, fieldId);
            case 4 :
                return onChangeIncChoosePaymentMethod((com.zaldevex.residentportal.databinding.LayoutChoosePaymentMethodTabletBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) records bit 0x1 and asks for a rebind; any other field id
     * is ignored. That bit is not tested in executeBindings, so it only marks this binding as
     * pending.
     */
    private boolean onChangeIncOptionPaymentNote(com.zaldevex.residentportal.databinding.LayoutOptionalPaymentNoteTabletBinding IncOptionPaymentNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule with bit 0x2.
     */
    private boolean onChangeIncGoToMoneygramLocation(com.zaldevex.residentportal.databinding.LayoutGoToMoneygramLocationTabletBinding IncGoToMoneygramLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule with bit 0x4.
     */
    private boolean onChangeIncUnitNumberLabel(com.zaldevex.residentportal.databinding.LayoutUnitNumberTabletBinding IncUnitNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule with bit 0x8.
     */
    private boolean onChangeIncChoosePaymentAmount(com.zaldevex.residentportal.databinding.LayoutChoosePaymentAmountTabletBinding IncChoosePaymentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule with bit 0x10.
     */
    private boolean onChangeIncChoosePaymentMethod(com.zaldevex.residentportal.databinding.LayoutChoosePaymentMethodTabletBinding IncChoosePaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and resets it atomically, so bits set by other threads during the pass are
     * preserved for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // makePaymentTabletBinder
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;

        // Bit 0x40 is set only by invalidateAll, so the unchanging listener mCallback218 is
        // attached once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnMakePayment.setOnClickListener(mCallback218);
        }
        // Fires for either the setter's bit or a full invalidation. For example, a mask of 0x40
        // gives 0x40 & 0x60, which is 0x40, so the fragment is passed, while a mask of 0x8 gives
        // 0, so it is not.
        if ((dirtyFlags & 0x60L) != 0) {
            this.incGoToMoneygramLocation.setMakePaymentTabletBinder(makePaymentTabletBinder);
        }
        // Flushes each include's pending bindings now rather than waiting for their own frame.
        executeBindingsOn(incUnitNumberLabel);
        executeBindingsOn(incChoosePaymentAmount);
        executeBindingsOn(incChoosePaymentMethod);
        executeBindingsOn(incGoToMoneygramLocation);
        executeBindingsOn(incOptionPaymentNote);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // makePaymentTabletBinder
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;
        // makePaymentTabletBinder != null
        boolean makePaymentTabletBinderJavaLangObjectNull = false;



        // With only callback id 1 registered, sourceId is not consulted; a null fragment turns the
        // click into a no-op instead of a NullPointerException.
        makePaymentTabletBinderJavaLangObjectNull = (makePaymentTabletBinder) != (null);
        if (makePaymentTabletBinderJavaLangObjectNull) {




            makePaymentTabletBinder.onMakePaymentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incOptionPaymentNote
        flag 1 (0x2L): incGoToMoneygramLocation
        flag 2 (0x4L): incUnitNumberLabel
        flag 3 (0x8L): incChoosePaymentAmount
        flag 4 (0x10L): incChoosePaymentMethod
        flag 5 (0x20L): makePaymentTabletBinder
        flag 6 (0x40L): null
    flag mapping end*/
}
