/*
 * Concrete binding for the auto-payment screen: its constructor locates the layout's views,
 * creates one click listener for the add-payment button, and forwards clicks to the fragment
 * variable. State lives in one long of dirty bits guarded by this object's lock: 0x1 marks a new
 * fragment and 0x2 a full invalidation. Setters and invalidateAll set bits and request a rebind;
 * executeBindings later snapshots and clears them, and only the 0x2 bit attaches the listener.
 * Because the click callback reads the fragment at click time, swapping the fragment needs no new
 * listener.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpAutoPaymentBindingImpl extends FragmentRpAutoPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root and slot 1
     * the add-payment button; neither is listed here, so the entries start at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incPropertySetupError, 2);
        sViewsWithIds.put(R.id.actionBarView, 3);
        sViewsWithIds.put(R.id.clInnerAutoPayment, 4);
        sViewsWithIds.put(R.id.gdlAutoPaymentVerticalRight, 5);
        sViewsWithIds.put(R.id.gdlAutoPaymentVerticalLeft, 6);
        sViewsWithIds.put(R.id.gdlAutoPaymentHorizontalTop, 7);
        sViewsWithIds.put(R.id.nstView, 8);
        sViewsWithIds.put(R.id.gdlVerticalRight, 9);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 10);
        sViewsWithIds.put(R.id.incErrorBanner, 11);
        sViewsWithIds.put(R.id.txtCustom, 12);
        sViewsWithIds.put(R.id.llAlertsContainer, 13);
        sViewsWithIds.put(R.id.relinkBanner, 14);
        sViewsWithIds.put(R.id.rvAutoPayment, 15);
        sViewsWithIds.put(R.id.txtNoAutoPayments, 16);
        sViewsWithIds.put(R.id.flAutoPayment, 17);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback161;

    public FragmentRpAutoPaymentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, and it must exceed the largest slot listed above,
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRpAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that view; for example, actionBarView comes from
        // bindings[3] because R.id.actionBarView maps to 3. The 0 passed as the field count
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[16]
            );
        // Resets the button's tag to null once mapBindings has located the view.
        this.btnAddNewPayment.setTag(null);
        // The root's tag becomes the deviceLabelPhone string resource, where the button's tag was
        // cleared to null.
        this.clAutoPayment.setTag(this.clAutoPayment.getResources().getString(R.string.deviceLabelPhone));
        // Records this binding on the root view, so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback161 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback161 is assigned, so the first executeBindings attaches a listener
        // that already exists. The 0x2 bit it sets replaces the all-ones initial value of the flag
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit, since a full pass covers
                // everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any set or invalidate and the next executeBindings that clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the autoPaymentBinder variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and an object of the wrong type makes the
        // cast throw ClassCastException.
        if (7 == variableId) {
            setAutoPaymentBinder((com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment AutoPaymentBinder) {
        this.mAutoPaymentBinder = AutoPaymentBinder;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does no work for it alone. That is enough
            // because the click callback reads mAutoPaymentBinder when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 7 that the fragment changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change report is refused and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit set by another thread after this
        // point is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
        // Example: after construction the flags are 0x2, so the first pass attaches the listener.
        // A later setAutoPaymentBinder leaves only 0x1, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddNewPayment.setOnClickListener(mCallback161);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only callback id 1 is created. The fragment is read at
        // click time, so the most recently set fragment handles the click.
        com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
        // autoPaymentBinder != null
        boolean androidXDatabindingViewDataBindingSafeUnboxBooleanAutoPaymentBinderJavaLangObjectNull = false;



        androidXDatabindingViewDataBindingSafeUnboxBooleanAutoPaymentBinderJavaLangObjectNull = (autoPaymentBinder) != (null);
        // A click before any fragment is set, or after null was set, is dropped without effect.
        if (androidXDatabindingViewDataBindingSafeUnboxBooleanAutoPaymentBinderJavaLangObjectNull) {



            autoPaymentBinder.onAddNewPaymentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
