/*
 * Binds the tablet make-payment layout for the sw720dp resource variant. The constructor maps
 * eighteen view slots from the inflated tree, attaches five included sub-layout bindings and
 * builds one click callback for btnMakePayment. All pending work is kept in one dirty-flag bitmask
 * guarded by synchronized(this): setters and include change notifications set bits, and
 * executeBindings takes a copy of the mask and clears it. That pass then pushes the fragment
 * binder into the location include, attaches the click listener and runs each include's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all five includes,
 * and a button click reaches onMakePaymentClick on the current binder when one is set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the single OnClickListener built in the constructor can
 * route clicks back to _internalCallbackOnClick by source id.
 */
public class LayoutMakePaymentTabletBindingSw720dpImpl extends LayoutMakePaymentTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the five included layouts, all children of slot 1; mapBindings stores their
     * bindings in slots 3 through 7, in the order the names are listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views with no binding expression to slots 8 through 17. Slots 0 to 2
     * are found by their binding tags, and slots 3 to 7 are the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_unit_number_tablet", "layout_choose_payment_amount_tablet", "layout_choose_payment_method_tablet", "layout_go_to_moneygram_location_tablet", "layout_optional_payment_note_tablet"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.zaldevex.residentportal.R.layout.layout_unit_number_tablet, com.zaldevex.residentportal.R.layout.layout_choose_payment_amount_tablet, com.zaldevex.residentportal.R.layout.layout_choose_payment_method_tablet, com.zaldevex.residentportal.R.layout.layout_go_to_moneygram_location_tablet, com.zaldevex.residentportal.R.layout.layout_optional_payment_note_tablet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.srvMakePayment, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlMakePaymentLeft, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlMakePaymentRight, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlMakePaymentTop, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlMakePaymentBottom, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incMakePaymentErrorBanner, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llTermsConditionAndViewPromiseToPay, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewPromiseToPay, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewAgreeToDuplicate, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewTermsAndCondtions, 17);
    }
    /**
     * The only click listener in this binding. It is created once with source id 1 and attached to
     * btnMakePayment in executeBindings whenever the invalidate-all bit is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Slot 1, the ConstraintLayout that hosts the five includes; the base class has no public
     * field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the 18-element slot array that the
     * private constructor then casts into fields.
     */
    public LayoutMakePaymentTabletBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMakePaymentTabletBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include, indexed 0 to 4 in
        // onFieldChange. Views are picked from the array by slot index, and one view argument is
        // passed as null, so that base-class field is null in this variant.
        super(bindingComponent, root, 5
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , null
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
        // The tags used to locate bound views are cleared once those views are mapped.
        this.btnMakePayment.setTag(null);
        this.clMakePayment.setTag(null);
        // Each include is attached as a child of this binding, so rebinding, invalidation and
        // lifecycle are driven from here.
        setContainedBinding(this.incChoosePaymentAmount);
        setContainedBinding(this.incChoosePaymentMethod);
        setContainedBinding(this.incGoToMoneygramLocation);
        setContainedBinding(this.incOptionPaymentNote);
        setContainedBinding(this.incUnitNumberLabel);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup of the binding on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback203 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x40, so the first executeBindings both pushes
        // the binder and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 alone stands for everything: executeBindings tests the
        // binder push against 0x60 and the listener against 0x40, so both fire.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too; then one rebind is requested for the whole tree.
        incUnitNumberLabel.invalidateAll();
        incChoosePaymentAmount.invalidateAll();
        incChoosePaymentMethod.invalidateAll();
        incGoToMoneygramLocation.invalidateAll();
        incOptionPaymentNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock first; after that each include is asked in order,
        // and the method returns at the first one with pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id this binding accepts for the fragment binder. Any other id leaves
        // the value unused and returns false.
        if (53 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setMakePaymentTabletBinder((com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
        // The field is written outside the lock, and only the dirty bit is set under it. Example:
        // from a clean mask of 0 this leaves 0x20. The next executeBindings then pushes the binder
        // (0x20 & 0x60 is non-zero) but does not attach the listener again (0x20 & 0x40 is 0).
        this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of variable 53 are notified before the rebind is scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, so expressions inside them observe the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incUnitNumberLabel.setLifecycleOwner(lifecycleOwner);
        incChoosePaymentAmount.setLifecycleOwner(lifecycleOwner);
        incChoosePaymentMethod.setLifecycleOwner(lifecycleOwner);
        incGoToMoneygramLocation.setLifecycleOwner(lifecycleOwner);
        incOptionPaymentNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include order: 0 payment note, 1 location, 2 unit number, 3
        // amount, 4 method. Any other id returns false.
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
    private boolean onChangeIncOptionPaymentNote(com.zaldevex.residentportal.databinding.LayoutOptionalPaymentNoteTabletBinding IncOptionPaymentNote, int fieldId) {
        // fieldId 0 is a change to the whole include object. It sets this include's bit 0x1 and
        // returns true so a rebind follows; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the note handler, using bit 0x2.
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
     * Same pattern, using bit 0x4.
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
     * Same pattern, using bit 0x8.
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
     * Same pattern, using bit 0x10.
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null; the include setter receives whatever is stored, including null.
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;
        // 0x60 covers the binder bit 0x20 and the invalidate-all bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            this.incGoToMoneygramLocation.setMakePaymentTabletBinder(makePaymentTabletBinder);
        }
        // Reached only after a full invalidation, such as the one the constructor triggers, so the
        // listener is not reattached on every binder change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnMakePayment.setOnClickListener(mCallback203);
        }
        // Each include then runs its own pending bindings, in the same order as the other fan-out
        // methods.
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
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;
        // Despite its name, the flag is true when the binder is non-null; a click before any
        // binder is set, or after it is cleared, does nothing.
        boolean makePaymentTabletBinderJavaLangObjectNull = false;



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
