/*
 * Connects the select-lease layout to a LeaseFragment for this layout variant. The constructor
 * maps eleven view slots into the FragmentSelectLeaseBinding base and creates two click callbacks.
 * mDirtyFlags, guarded by synchronized(this), records pending work. Setters and the banner hook
 * set bits in it, and executeBindings snapshots and clears it. Only bit 0x4, set by invalidateAll,
 * attaches the callbacks to btnContinueLease and imgThreeDots. _internalCallbackOnClick then
 * routes each click, by source id, to the LeaseFragment current at that time.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentSelectLeaseBindingSw600dpImpl extends FragmentSelectLeaseBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 3 is the included layout_global_banner, declared inside the root view
        // at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Slots 4 to 10 are looked up by view id. Here the guidelines take slots 6 to 8 in a
        // different order from FragmentSelectLeaseBindingImpl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewWithWhiteColor, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clSelectLease, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlHorizontalOuterBottom, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterLeft, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterRight, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvSelectLease, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;

    public FragmentSelectLeaseBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLeaseBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor hands bindings[6], [7] and [8] over in slot order. Each base field
        // therefore gets the same id's view as in FragmentSelectLeaseBindingImpl: for example,
        // gdlHorizontalOuterBottom is slot 6 here.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // The views bound by slot rather than by id have their tags reset to null after mapping.
        this.btnContinueLease.setTag(null);
        this.clParentSelectLease.setTag(null);
        this.imgThreeDots.setTag(null);
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback185 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback184 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The field initializer already set mDirtyFlags to all ones. This call narrows it to 0x4
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags, dropping any pending 0x1 or 0x2 bits, so the next bind reattaches
        // the listeners.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        incBannerView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if a local flag is set or the banner still has pending bindings. The banner is
     * checked outside the lock.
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
     * Accepts only variable id 73 and forwards it to setSelectLeaseBinder. Other ids return false.
     * A value for 73 that is not a LeaseFragment throws ClassCastException, while null passes and
     * clears the fragment.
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
     * Stores the fragment first, then sets bit 0x2, notifies id 73 and requests a rebind. Clicks
     * read mSelectLeaseBinder when they happen.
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
     * Only local field 0, the banner, can mark this binding dirty. Other ids return false.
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
     * Snapshots and zeroes the flags under the lock, so changes made while binding set new bits
     * for the next pass. For example, the constructor leaves 0x4, so both listeners are attached.
     * A flag value of 0x2 alone skips them, and the banner is still bound.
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

            this.btnContinueLease.setOnClickListener(mCallback185);
            this.imgThreeDots.setOnClickListener(mCallback184);
        }
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The case order does not matter; ids 1 and 2 each call their fragment method only when a
        // fragment is set. Other ids fall through and do nothing.
        switch(sourceId) {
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
