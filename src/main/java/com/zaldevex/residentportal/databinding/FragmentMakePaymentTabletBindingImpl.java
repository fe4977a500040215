/*
 * Binds a tablet make-payment layout whose root ConstraintLayout wraps one included make-payment
 * layout, an action bar, an estimated-charges view and a frame. The only variable, a
 * MakePaymentTabletFragment, is stored and marked dirty. On the next bind it is pushed down into
 * the included binding, whose own bindings are then run from here. A bitmask guarded by this
 * object's monitor records what changed between binds: setters and change callbacks set bits, and
 * executeBindings takes and clears them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMakePaymentTabletBindingImpl extends FragmentMakePaymentTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the single include hangs under slot 0 (the root) and is stored in
        // slot 1, built from the included layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_make_payment_tablet"},
            new int[] {1},
            new int[] {R.layout.layout_make_payment_tablet});
        // Views with ids but no expressions still get slots so the constructor can hand them on: 2
        // action bar, 3 estimated charges, 4 frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMakeAPayment, 2);
        sViewsWithIds.put(R.id.estimatedChargesMakeApayment, 3);
        sViewsWithIds.put(R.id.flMakePayment, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x4.
     */
    private  long mDirtyFlags = -1L;

    public FragmentMakePaymentTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from the root view tree, and the private constructor
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutMakePaymentTabletBinding) bindings[1]
            );
        // Clears the tag that marked the root view during mapping.
        this.clMakeApayment.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.incMakePaymentLayout);
        setRootTag(root);
        // Schedules the first bind; because 0x4 is set, that pass also hands the still-null
        // fragment to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh sets only 0x4, which executeBindings
                // treats like a fragment change through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both bind together on the next pass.
        incMakePaymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding runs the
        // include's bindings.
        if (incMakePaymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53 is accepted; any other id returns false without touching state, and
        // a value of the wrong type for id 53 throws ClassCastException at the cast.
        if (53 == variableId) {
            setMakePaymentTabletBinder((com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
        this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the new fragment to the include; only
            // the flag update is inside the lock, not the field write above.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 53 are told before the rebind is requested.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its lifecycle-aware observations follow this
        // binding's owner.
        incMakePaymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMakePaymentLayout((com.zaldevex.residentportal.databinding.LayoutMakePaymentTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMakePaymentLayout(com.zaldevex.residentportal.databinding.LayoutMakePaymentTabletBinding IncMakePaymentLayout, int fieldId) {
        // Field id 0 means the included binding as a whole changed: bit 0x1 is set and true
        // schedules a rebind, while other field ids are ignored.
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
        // Flags are copied and cleared under the lock, so a bit set while this pass runs survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;
		// 0x6 covers a fragment change (0x2) and a full refresh (0x4). A change from the include
		// alone does not re-send the fragment: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so only the
		// include's own bindings run.
		if ((dirtyFlags & 0x6L) != 0) {
            incMakePaymentLayout.setMakePaymentTabletBinder(makePaymentTabletBinder);
        }
        // The include's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(incMakePaymentLayout);
    }
    /* flag mapping
        flag 0 (0x1L): incMakePaymentLayout
        flag 1 (0x2L): makePaymentTabletBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
