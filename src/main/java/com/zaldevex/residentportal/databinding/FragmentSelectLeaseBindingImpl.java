/*
 * Connects the select-lease layout to a LeaseFragment. The constructor maps the view tree into
 * indexed slots, passes them to the FragmentSelectLeaseBinding base and creates two click
 * callbacks. mDirtyFlags, guarded by synchronized(this), collects pending work. Setters and the
 * banner hook set bits in it, and executeBindings snapshots and clears them. Only bit 0x4, set by
 * invalidateAll, wires the callbacks onto btnContinueLease and imgThreeDots. A click then reaches
 * _internalCallbackOnClick, which calls whichever LeaseFragment is current at that moment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentSelectLeaseBindingImpl extends FragmentSelectLeaseBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Slot 3 holds the included layout_global_banner, declared inside the
        // view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Slots 4 to 10 are found by view id. Slots 0 to 2 are not keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewWithWhiteColor, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clSelectLease, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterLeft, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterRight, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlHorizontalOuterBottom, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvSelectLease, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentSelectLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the banner, which onFieldChange handles. Each
        // cast picks its slot from the maps above; for example, bindings[8] is the
        // gdlHorizontalOuterBottom guideline.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // The three views bound by slot rather than by id have their tags reset to null once
        // mapped.
        this.btnContinueLease.setTag(null);
        this.clParentSelectLease.setTag(null);
        this.imgThreeDots.setTag(null);
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback34 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // The all-ones initializer of mDirtyFlags has already run by now. This call replaces it
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending 0x1 or 0x2 bits are dropped in favour of the
        // listener-wiring bit.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        incBannerView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is set or the banner has pending bindings. Only the
     * flag read is under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 73 is accepted, and it goes to setSelectLeaseBinder; null clears the
     * fragment. Any other id returns false and stores nothing. A value for 73 that is not a
     * LeaseFragment throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setSelectLeaseBinder((com.zaldevex.residentportal.modules.lease.view.LeaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before marking bit 0x2, then notifies id 73 and requests a rebind.
     * Clicks read the field when they happen, so the listeners need no reattaching.
     */
    @Override
    public void setSelectLeaseBinder(@Nullable com.zaldevex.residentportal.modules.lease.view.LeaseFragment SelectLeaseBinder) {
        this.mSelectLeaseBinder = SelectLeaseBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the banner. Any other local id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a setter that runs during binding leaves a
     * fresh bit for the next pass. For example, after construction the flags are 0x4 and the
     * listeners are set. A later setSelectLeaseBinder leaves only 0x2, which skips that block, and
     * the banner is still bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.lease.view.LeaseFragment selectLeaseBinder = mSelectLeaseBinder;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinueLease.setOnClickListener(mCallback35);
            this.imgThreeDots.setOnClickListener(mCallback34);
        }
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 do nothing. In each case the fragment method runs only
        // when a fragment is set, so a click before setSelectLeaseBinder is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // selectLeaseBinder
                com.zaldevex.residentportal.modules.lease.view.LeaseFragment selectLeaseBinder = mSelectLeaseBinder;
                // selectLeaseBinder != null
                boolean selectLeaseBinderJavaLangObjectNull = false;



                selectLeaseBinderJavaLangObjectNull = (selectLeaseBinder) != (null);
                if (selectLeaseBinderJavaLangObjectNull) {




                    selectLeaseBinder.onThreeDotsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // selectLeaseBinder
                com.zaldevex.residentportal.modules.lease.view.LeaseFragment selectLeaseBinder = mSelectLeaseBinder;
                // selectLeaseBinder != null
                boolean selectLeaseBinderJavaLangObjectNull = false;



                selectLeaseBinderJavaLangObjectNull = (selectLeaseBinder) != (null);
                if (selectLeaseBinderJavaLangObjectNull) {




                    selectLeaseBinder.onBtnContinueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBannerView
        flag 1 (0x2L): selectLeaseBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
