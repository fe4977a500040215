/*
 * Binds one screen layout to its views through the Android data binding library. The static tables
 * tell mapBindings which view goes in which slot, and the constructor passes those views to the
 * parent class. A click on the login button is routed through _internalCallbackOnClick to the
 * fragment stored as the binder variable. A long of dirty bits, guarded by synchronized(this),
 * records what changed: invalidateAll, the setter and banner changes set bits, and executeBindings
 * reads and clears them before doing its work and then runs the included banner binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSuccessWithLoginButtonBindingSw720dpImpl extends FragmentSuccessWithLoginButtonBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the layout_global_banner layout is included inside the view in
        // slot 0 and takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Maps view ids to slots 3 to 15. Slots 0 and 1, the root container and the login button,
        // are not in this map, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewWithWhiteColor, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clRootContainers, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.nsForgotPassword, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clSuccessWithBtnMain, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterLeft, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterRight, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlHorizontalOuterBottom, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalInnerLeft, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalInnerRight, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTopBanner, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTopImgCheck, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgCheck, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtSuccessMessage, 15);
    }
    /**
     * Built once in the constructor with source id 1, and attached to the login button only on a
     * full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentSuccessWithLoginButtonBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array by slot, which the
        // private constructor then unpacks in the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessWithLoginButtonBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included banner binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.clSuccessWithBtnParent.setTag(null);
        // Registers the banner as a child binding so that its changes and its pending work are
        // tied to this binding.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback46 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so that the first executeBindings attaches mCallback46 to the button;
        // without this call the button never gets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        incBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner also counts as pending here.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false, so the caller knows this
        // binding does not hold that variable.
        if (78 == variableId) {
            setSuccessWithLoginButtonBinder((com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessWithLoginButtonBinder(@Nullable com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment SuccessWithLoginButtonBinder) {
        // The field is written before the lock is taken. The click handler reads it at click time,
        // so a new binder takes effect even though bit 0x2 does not reattach the listener.
        this.mSuccessWithLoginButtonBinder = SuccessWithLoginButtonBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included banner, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Only field id 0 of the banner sets bit 0x1; returning true tells the base class that the
        // change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so changes made while bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment mSuccessWithLoginButtonBinder = this.mSuccessWithLoginButtonBinder;
        // The listener is set only on a full refresh (bit 0x4), not when only the binder or the
        // banner changed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLogin.setOnClickListener(mCallback46);
        }
        // Runs the banner's own pending bindings after this layout's.
        executeBindingsOn(incBannerView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment mSuccessWithLoginButtonBinder = this.mSuccessWithLoginButtonBinder;
        // successWithLoginButtonBinder != null
        boolean successWithLoginButtonBinderJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same object.
        // With no binder set, a click does nothing. sourceId is not checked because only one
        // callback exists.
        successWithLoginButtonBinderJavaLangObjectNull = (mSuccessWithLoginButtonBinder) != (null);
        if (successWithLoginButtonBinderJavaLangObjectNull) {
            mSuccessWithLoginButtonBinder.onBtnLoginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
