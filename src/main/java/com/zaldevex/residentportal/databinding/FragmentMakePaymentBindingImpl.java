/*
 * Connects the make-payment fragment's layout to its views and keeps the included container
 * layout's binder in step with this one. The constructor maps the tagged views and the included
 * binding into the base class fields, then calls invalidateAll to start the first pass. Setting
 * the binder, or a change reported by the included binding, sets bits in mDirtyFlags and calls
 * requestRebind. executeBindings reads and clears those bits under the lock and passes the binder
 * down only when bit 0x2 or 0x4 is set. invalidateAll and hasPendingBindings also reach into the
 * included binding, so a full refresh or a pending check covers both.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment;

public class FragmentMakePaymentBindingImpl extends FragmentMakePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 must match the six-slot array given to mapBindings; slot 0 (the root)
        // includes layout_make_payment_container into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_make_payment_container"},
            new int[] {1},
            new int[] {R.layout.layout_make_payment_container});
        // Views with ids fill slots 2 to 5, which the private constructor reads back by index, so
        // the numbers here and the casts there must stay aligned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMakeAPayment, 2);
        sViewsWithIds.put(R.id.estimatedChargesMakeApayment, 3);
        sViewsWithIds.put(R.id.flMakePayment, 4);
        sViewsWithIds.put(R.id.flMakePaymentSummary, 5);
    }

    public FragmentMakePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included container binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutMakePaymentContainerBinding) bindings[1]
            );
        // The tag used to find this view while mapping is cleared before setRootTag records this
        // binding on the root.
        this.clMakeAPayment.setTag(null);
        setContainedBinding(this.incMakeAPayment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value and any pending bits, which
                // is enough because 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        incMakeAPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside the synchronized block, so this object's lock is
        // not held while the included binding takes its own.
        if (incMakeAPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 52 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 52: generated id of the makePaymentBinder variable
        if (52 == variableId) {
            setMakePaymentBinder((MakePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentBinder(@Nullable MakePaymentFragment MakePaymentBinder) {
        this.mMakePaymentBinder = MakePaymentBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incMakeAPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMakeAPayment((com.zaldevex.residentportal.databinding.LayoutMakePaymentContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMakeAPayment(com.zaldevex.residentportal.databinding.LayoutMakePaymentContainerBinding IncMakeAPayment, int fieldId) {
        switch (fieldId) {
            // 0: change of any property
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is recorded, but executeBindings tests only 0x6, so this change
                        // alone does not pass the binder down again; returning true still requests
                        // a rebind.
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
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakePaymentFragment makePaymentBinder = mMakePaymentBinder;

        // 0x6 is bit 0x2 (binder set) or bit 0x4 (invalidate all). After construction dirtyFlags
        // is 0x4, and 0x4 & 0x6 = 0x4, so the binder, possibly still null, is passed down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.incMakeAPayment.setMakePaymentBinder(makePaymentBinder);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // binder.
        executeBindingsOn(incMakeAPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMakeAPayment
        flag 1 (0x2L): makePaymentBinder
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
