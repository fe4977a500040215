/*
 * Wires the split auto-payment container's two buttons to the ProposedSplitAutoPaymentFragment
 * held in mMBinder. The constructor maps eleven view slots, creates one click listener per button
 * with source ids 1 and 2, and calls invalidateAll so that the first executeBindings attaches
 * them. Clicks reach _internalCallbackOnClick, which reads mMBinder at that moment and calls the
 * matching fragment method. Because of this, setMBinder only has to store the fragment, flag it
 * and request a rebind; it never replaces a listener. Dirty flags are read and written under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;

public class LayoutProposedSplitAutoPaymentContainerBindingImpl extends LayoutProposedSplitAutoPaymentContainerBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 (the scroll-view root and the two buttons) have no id entry here, so
        // mapBindings fills them from tags on those views. Slots 3 to 10 come from ids, which
        // gives 11 slots in all.
        sViewsWithIds.put(R.id.clInnerProposedSplitAutoPayment, 3);
        sViewsWithIds.put(R.id.gdlLeftInner, 4);
        sViewsWithIds.put(R.id.gdlRightInner, 5);
        sViewsWithIds.put(R.id.incErrorBanner, 6);
        sViewsWithIds.put(R.id.txtPaymentProcess, 7);
        sViewsWithIds.put(R.id.txtPaymentApproved, 8);
        sViewsWithIds.put(R.id.txtDisclaimer, 9);
        sViewsWithIds.put(R.id.edtPaymentMethod, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Each listener is built with a source id that _internalCallbackOnClick switches on.
     * mCallback200 uses 1 and goes on btnSaveAutoPayment. mCallback201 uses 2 and goes on
     * btnEditTermsOfPayment.
     */
    private final android.view.View.OnClickListener mCallback200;

    public LayoutProposedSplitAutoPaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutProposedSplitAutoPaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            );
        // Clears the tags on the three views that were mapped without an id entry. setRootTag then
        // links this binding to the root view.
        this.btnEditTermsOfPayment.setTag(null);
        this.btnSaveAutoPayment.setTag(null);
        this.svDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 2);
        // Both listeners are assigned before invalidateAll requests the pass that attaches them.
        mCallback200 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that attaches the click listeners, and it replaces the all-ones
                // starting value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Raises only 0x1, so the next pass leaves the listeners alone.
            // notifyPropertyChanged(45) tells registered property observers that the binder
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Copying and clearing the flags together under the lock means any flag raised after
            // the copy stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment mBinder = mMBinder;
        // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so both listeners are
        // attached. After only setMBinder, it is 0x1, and 0x1 & 0x2 is 0, so the listeners already
        // in place stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnEditTermsOfPayment.setOnClickListener(mCallback201);
            this.btnSaveAutoPayment.setOnClickListener(mCallback200);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from btnSaveAutoPayment and case 2 from btnEditTermsOfPayment. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment mBinder = mMBinder;
                // A click before setMBinder is called, or after it was given null, is ignored
                // instead of throwing.
                if (mBinder != null) {
                    mBinder.onNextButtonClick();
                }
                break;
            }
            case 2: {
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment mBinder = mMBinder;
                // mMBinder is read at click time, so a fragment set after the listeners were
                // attached is still the one called.
                if (mBinder != null) {
                    mBinder.onEditTermsOfPaymentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
