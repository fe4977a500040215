/*
 * Binds the success-with-login-button layout, in the variant that has no gdlTopBanner guideline,
 * to a SuccessWithLoginButtonDialogFragment. mapBindings fills a 15-slot view array, and the
 * constructor passes those slots to the base class. It then creates a single click callback and
 * calls invalidateAll, so the first executeBindings attaches it to btnLogin. mDirtyFlags records
 * the pending work: 0x1 means the banner changed, 0x2 means the fragment changed, and 0x4 means a
 * full rebind. A click is forwarded to onBtnLoginClick when a fragment is set.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Implements the callback Listener so that mCallback163 can route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentSuccessWithLoginButtonBindingImpl extends FragmentSuccessWithLoginButtonBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 15 slots, matching the count given to mapBindings; the banner include inside the
        // root (slot 0) is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {2},
            new int[] {R.layout.layout_global_banner});
        // Id-only views fill indices 3 to 14; with no gdlTopBanner entry, imgCheck lands at 13 and
        // txtSuccessMessage at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColor, 3);
        sViewsWithIds.put(R.id.clRootContainers, 4);
        sViewsWithIds.put(R.id.nsForgotPassword, 5);
        sViewsWithIds.put(R.id.clSuccessWithBtnMain, 6);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 7);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 8);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 9);
        sViewsWithIds.put(R.id.gdlVerticalInnerLeft, 10);
        sViewsWithIds.put(R.id.gdlVerticalInnerRight, 11);
        sViewsWithIds.put(R.id.gdlTopImgCheck, 12);
        sViewsWithIds.put(R.id.imgCheck, 13);
        sViewsWithIds.put(R.id.txtSuccessMessage, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The only click callback, with source id 1, is attached to btnLogin.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback163;

    public FragmentSuccessWithLoginButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessWithLoginButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixth view argument, gdlTopBanner, is null because this layout maps no view for it.
        // Slot 0 becomes clSuccessWithBtnParent and slot 1 becomes btnLogin.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the button and the root container.
        this.btnLogin.setTag(null);
        this.clSuccessWithBtnParent.setTag(null);
        // Registering the banner lets its whole-object changes set bit 0x1 through onFieldChange.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback163 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback163 exists, because the 0x4 bit it sets makes executeBindings attach
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x4 drops the other bits. Only 0x4 drives view
                // updates in executeBindings, so nothing is lost.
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
        // Pending banner work also counts, so a caller waiting for pending bindings waits for the
        // include too.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78, the id the setter notifies, is accepted; for any other id it
        // returns false without touching state.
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
        // The field is written before the flag, so a click right after this call reaches the new
        // fragment.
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
        // Field id 0 is data binding's id for a whole-object change; any other banner field id is
        // ignored.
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
        // Copies and clears the flags under the lock, so that changes made during binding are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment successWithLoginButtonBinder = mSuccessWithLoginButtonBinder;

        // The listener is set only on a full rebind; it reads the fragment at click time, so a new
        // fragment needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback163);
        }
        // The banner rebinds on every pass, guided by its own flags.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment successWithLoginButtonBinder = mSuccessWithLoginButtonBinder;
        // successWithLoginButtonBinder != null
        boolean successWithLoginButtonBinderJavaLangObjectNull = false;



        // With only one callback, sourceId is not checked. A click when no fragment is set does
        // nothing.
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
