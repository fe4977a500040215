/*
 * Connects a tablet make-payment layout to a MakePaymentTabletFragment. It maps the inflated views
 * and five included sub-layout bindings into the base class fields, and routes clicks on
 * btnMakePayment to the fragment's onMakePaymentClick. It also passes the fragment down to
 * incGoToMoneygramLocation. All pending work is held in the mDirtyFlags bitmask, which is read and
 * written only while synchronized on this. Setters and include-change handlers OR bits in and ask
 * for a rebind; executeBindings then takes a snapshot of the mask, clears it, and does only the
 * work whose bits are set. The constructor must end with invalidateAll so that the first pass
 * installs the click listener.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutMakePaymentTabletBindingImpl extends LayoutMakePaymentTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Holds 18 binding slots; the call below records that the view in slot 1 contains five
     * includes, whose bindings fill slots 3 to 7 in the same order as the layout names.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 8 to 17, so mapBindings can store
     * those views at the indexes the private constructor later casts.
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
        sViewsWithIds.put(R.id.gdlMakePaymenyLeft, 9);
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
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Accepts only variable id 53, which it casts to the fragment and passes to the typed setter;
     * any other id returns false so the caller knows the variable does not belong here, and a
     * value of the wrong type fails on the cast.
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
     * Stores the fragment, marks bit 0x20, notifies property 53 and schedules a rebind, so
     * incGoToMoneygramLocation receives the new value only on the next executeBindings pass, not
     * right away.
     */
    @Override
    public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
        this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
        // Uses the same monitor as executeBindings, so a bit set here cannot be lost between that
        // method's read and its clear of the mask.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root view and fills an 18-slot array, using the include and id tables,
     * then hands it to the private constructor.
     */
    public LayoutMakePaymentTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMakePaymentTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of locally observed fields, matching the include ids 0 to 4 handled
        // in onFieldChange; after that, each argument's array index decides which base field gets
        // which view, with slot 2 the button and slot 0 the root ConstraintLayout; the fourth
        // Guideline parameter receives null, so that base field stays null in this layout.
        super(bindingComponent, root, 5
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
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
        // Clears the tags that mapBindings used to find these views, so they carry no binding
        // marker afterwards.
        this.btnMakePayment.setTag(null);
        this.clMakePayment.setTag(null);
        // Registers each include as a child of this binding, so the include's rebinds are driven
        // through this one.
        setContainedBinding(this.incChoosePaymentAmount);
        setContainedBinding(this.incChoosePaymentMethod);
        setContainedBinding(this.incGoToMoneygramLocation);
        setContainedBinding(this.incOptionPaymentNote);
        setContainedBinding(this.incUnitNumberLabel);
        // Slot 1 is kept in a field only so its tag can be cleared; executeBindings never touches
        // it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding object so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback40 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, including the click callback, already exists when the
        // first bind is scheduled.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it, leaving only 0x40; executeBindings treats that
     * bit as "bind everything", which sets the listener and also matches the 0x60 test. Each
     * include keeps its own flags, so each one is invalidated separately.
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
     * Checks its own mask under the lock first, then asks each include in turn outside the lock;
     * any nonzero mask or any pending include returns true.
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
     * Passes the same owner to every include so that lifecycle-aware observation in the children
     * follows this binding's owner.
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
     * The local field id tells which include reported a change: 0 is the note, 1 the location, 2
     * the unit number, 3 the amount and 4 the method, mapping to bits 0x1 through 0x10. An unknown
     * id returns false, so no rebind follows.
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
     * Only fieldId 0, a change to the whole include, sets a bit and returns true; other field ids
     * return false. executeBindings tests only 0x40 and 0x60, so bits 0x1 to 0x10 just keep
     * hasPendingBindings true until the next pass clears them.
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
     * Follows the same fieldId 0 rule, recording bit 0x2.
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
     * Follows the same fieldId 0 rule, recording bit 0x4.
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
     * Follows the same fieldId 0 rule, recording bit 0x8.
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
     * Follows the same fieldId 0 rule, recording bit 0x10.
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
     * Copies the mask and zeroes it in one locked step, so a change that arrives during the pass
     * sets fresh bits for a later pass instead of being wiped.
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

        // The callback object is final and never replaced, so it is installed only on a full
        // invalidation; after construction the mask is 0x40 and this runs.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnMakePayment.setOnClickListener(mCallback40);
        }
        // 0x60 is 0x20 or 0x40. For example, after only setMakePaymentTabletBinder the mask is
        // 0x20: 0x20 & 0x40 is 0, so the listener is skipped, while 0x20 & 0x60 is 0x20, so the
        // fragment is passed on.
        if ((dirtyFlags & 0x60L) != 0) {
            this.incGoToMoneygramLocation.setMakePaymentTabletBinder(makePaymentTabletBinder);
        }
        // Runs each include's own pending bindings in this same pass, so a fragment just handed to
        // incGoToMoneygramLocation takes effect now.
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



        // The source id is not checked because only one callback, id 1, exists; a click made
        // before a fragment is set, or after it was set to null, does nothing.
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
