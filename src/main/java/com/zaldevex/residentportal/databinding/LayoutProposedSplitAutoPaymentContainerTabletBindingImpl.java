/*
 * Concrete binding for the tablet container layout. It maps the inflated views into the base class
 * fields, wires the edit-terms and save buttons to the fragment in mMBinder, and drives the
 * included payment method binding along with its own. State lives in the mDirtyFlags bit set,
 * guarded by synchronized(this): setters and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears them. Clicks reach _internalCallbackOnClick, which reads
 * mMBinder at click time, so replacing the fragment needs no rewiring of listeners.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProposedSplitAutoPaymentContainerTabletBindingImpl extends LayoutProposedSplitAutoPaymentContainerTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the nine entries mapBindings fills. The include sits inside the
        // view in slot 1, and its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_proposed_split_auto_payment_method_tablet"},
            new int[] {4},
            new int[] {com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_method_tablet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeftInner, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRightInner, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewTermsAndCondtions, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtPaymentBegin, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;

    public LayoutProposedSplitAutoPaymentContainerTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 9-element array. For example, slot 0
        // is the NestedScrollView root and slot 3 is the edit button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProposedSplitAutoPaymentContainerTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentMethodTabletBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnEditTermsOfPayment.setTag(null);
        this.btnSaveAutoPayment.setTag(null);
        this.clInnerProposedSplitAutoPaymentTablet.setTag(null);
        // Registers the include as local field 0, which is why the local field count above is 1.
        // Its changes then reach onFieldChange.
        setContainedBinding(this.incPaymentMethodProposedSplit);
        this.svDetailsTablet.setTag(null);
        setRootTag(root);
        // Source id 2 matches the edit-terms case in _internalCallbackOnClick, and id 1 matches
        // the save case.
        mCallback199 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback198 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bits. Those bits
                // need no work of their own, since executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        incPaymentMethodProposedSplit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own flags, so this binding counts as pending while either one has
        // work.
        if (incPaymentMethodProposedSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the generated id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment MBinder) {
        // Only this binding keeps the fragment; the included method binding's mMBinder is not
        // touched here.
        this.mMBinder = MBinder;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings never tests, so the rebind requested below
            // reattaches nothing. Clicks still reach the new fragment because the callback reads
            // mMBinder when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incPaymentMethodProposedSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncPaymentMethodProposedSplit((com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentMethodTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPaymentMethodProposedSplit(com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentMethodTabletBinding IncPaymentMethodProposedSplit, int fieldId) {
        // Only field id 0 marks the include dirty and returns true. Any other id leaves the flags
        // alone and returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment mBinder = mMBinder;

        // Listeners are set only on a full invalidation, such as the first pass after
        // construction. dirtyFlags 0x4 gives a non-zero AND, while a pass caused only by 0x2 or
        // 0x1 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

                this.btnEditTermsOfPayment.setOnClickListener(mCallback199);
                this.btnSaveAutoPayment.setOnClickListener(mCallback198);
        }
        executeBindingsOn(incPaymentMethodProposedSplit);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean mBinderJavaLangObjectNull = false;
        // Copies mMBinder once so the null check and the call use the same reference, even if
        // setMBinder runs on another thread meanwhile.
        com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment mBinder = mMBinder;



        switch(sourceId) {
            case 2: {
                mBinderJavaLangObjectNull = (mBinder) != (null);
                // A click made before any fragment is set, or after it is set to null, does
                // nothing.
                if (mBinderJavaLangObjectNull) {


                    mBinder.onEditTermsOfPaymentClick();
                }
                break;
            }
            case 1: {
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onSaveAutoPaymentClick();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incPaymentMethodProposedSplit
        flag 1 (0x2L): mBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
