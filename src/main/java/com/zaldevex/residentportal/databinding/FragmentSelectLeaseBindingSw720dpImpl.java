/*
 * Connects the select-lease layout to a LeaseFragment for another layout variant. The constructor
 * maps eleven view slots into FragmentSelectLeaseBinding and creates two click callbacks.
 * mDirtyFlags, guarded by synchronized(this), tracks pending work. Setters and the banner hook set
 * bits in it, and executeBindings takes and clears them. Bit 0x4, set only by invalidateAll,
 * attaches the callbacks to btnContinueLease and imgThreeDots. Clicks come back through
 * _internalCallbackOnClick, which calls the LeaseFragment held at click time.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentSelectLeaseBindingSw720dpImpl extends FragmentSelectLeaseBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The included layout_global_banner fills slot 3 and is declared inside the
        // view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Same id-to-slot map as FragmentSelectLeaseBindingSw600dpImpl. The guidelines sit in
        // slots 6 to 8, starting with gdlHorizontalOuterBottom.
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
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    public FragmentSelectLeaseBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLeaseBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing bindings[6], [7], [8] in order matches the map above, so each guideline field
        // gets the view with the matching id.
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
        // Views mapped by slot instead of by id get their tags reset to null.
        this.btnContinueLease.setTag(null);
        this.clParentSelectLease.setTag(null);
        this.imgThreeDots.setTag(null);
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback188 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after the all-ones initializer of mDirtyFlags and replaces it with 0x4, so the
        // first bind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so any pending 0x1 or 0x2 bits are discarded.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        incBannerView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local flag is set, or if the banner reports pending bindings. Only the flag
     * check is done under the lock.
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
     * Only id 73 is handled, through setSelectLeaseBinder. Any other id yields false with no
     * change. A wrong type for 73 throws ClassCastException, and null clears the fragment.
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
     * The fragment is stored before bit 0x2 is set. Notification of id 73 and the rebind request
     * follow.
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
     * Local field 0 is the banner. Anything else returns false and causes no rebind.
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
     * Flags are copied and cleared in one locked step, so a change arriving mid-bind sets bits for
     * the next pass. For example, after the constructor the value is 0x4 and both listeners are
     * attached. With only 0x2 pending they are left as they are, and the banner is still bound.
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

            this.btnContinueLease.setOnClickListener(mCallback188);
            this.imgThreeDots.setOnClickListener(mCallback187);
        }
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 are ignored. Each case calls the fragment only when one has been
        // set.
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
