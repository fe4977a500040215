/*
 * Binds the variant of the success-with-login-button layout that includes gdlTopBanner to a
 * SuccessWithLoginButtonDialogFragment. mapBindings fills a 16-slot view array, one slot more than
 * the variant without that guideline, and the constructor passes every slot to the base class.
 * invalidateAll sets bit 0x4, so the first executeBindings puts the single click callback on
 * btnLogin. A click is forwarded to onBtnLoginClick when a fragment is set. Bits 0x1 and 0x2
 * record banner changes and a new fragment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Implements the callback Listener so that mCallback61 sends btnLogin clicks to
 * _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentSuccessWithLoginButtonBindingSw600dpImpl extends FragmentSuccessWithLoginButtonBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 16 slots, matching mapBindings; the banner include in root slot 0 is kept at index
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {2},
            new int[] {R.layout.layout_global_banner});
        // Adding gdlTopBanner at 12 shifts gdlTopImgCheck to 13, imgCheck to 14 and
        // txtSuccessMessage to 15. The constructor's casts must follow the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColor, 3);
        sViewsWithIds.put(R.id.clRootContainers, 4);
        sViewsWithIds.put(R.id.nsForgotPassword, 5);
        sViewsWithIds.put(R.id.clSuccessWithBtnMain, 6);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 7);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 8);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 9);
        sViewsWithIds.put(R.id.gdlVerticalInnerLeft, 10);
        sViewsWithIds.put(R.id.gdlVerticalInnerRight, 11);
        sViewsWithIds.put(R.id.gdlTopBanner, 12);
        sViewsWithIds.put(R.id.gdlTopImgCheck, 13);
        sViewsWithIds.put(R.id.imgCheck, 14);
        sViewsWithIds.put(R.id.txtSuccessMessage, 15);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The only click listener, with source id 1, is bound to btnLogin.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    public FragmentSuccessWithLoginButtonBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessWithLoginButtonBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the variant without it, every view argument here is non-null; gdlTopBanner comes
        // from slot 12.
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
        // Removes the lookup tags so that the button and root are not treated as unbound again.
        this.btnLogin.setTag(null);
        this.clSuccessWithBtnParent.setTag(null);
        // Lets banner changes set bit 0x1 through onFieldChange with local id 0.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback61 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Called last so that mCallback61 exists when the 0x4 pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone makes executeBindings reattach the listener,
                // and the banner is invalidated next.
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
        // Pending banner bindings count as pending here too.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 78, the same id the setter notifies; any other id returns
        // false.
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
        // The fragment is stored first, so the click path sees it even before the rebind runs.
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
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Reacts only to field id 0, the whole-object change from the banner binding.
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
        // The snapshot and reset happen in one lock, so that a concurrent setter's bit survives
        // into the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment successWithLoginButtonBinder = mSuccessWithLoginButtonBinder;

        // The listener is attached only on a full rebind; the fragment is read at click time
        // instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback61);
        }
        // The banner's executeBindings runs every pass and decides from its own flags whether to
        // update.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment successWithLoginButtonBinder = mSuccessWithLoginButtonBinder;
        // successWithLoginButtonBinder != null
        boolean successWithLoginButtonBinderJavaLangObjectNull = false;



        // Any sourceId leads here, since only one callback exists; a click with no fragment set is
        // ignored.
        successWithLoginButtonBinderJavaLangObjectNull = (successWithLoginButtonBinder) != (null);
        if (successWithLoginButtonBinderJavaLangObjectNull) {




            successWithLoginButtonBinder.onBtnLoginClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): incBannerView
//   flag 1 (0x2L): successWithLoginButtonBinder
//  [end] flag mapping
