/*
 * Concrete binding for the find-your-property layout. Setting a FindYourPropertyFragment stores
 * it, marks a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the dirty
 * bits under the lock, attaches the continue and near-by click listeners only on a full
 * invalidation, and always runs the included banner binding. Clicks go through
 * _internalCallbackOnClick by source id to the fragment's handlers, and are ignored while no
 * fragment is set.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;

public class FragmentFindYourPropertyBindingImpl extends FragmentFindYourPropertyBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the banner is filled into slot 3 inside the root (slot 0).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to slots 4 to 13 so mapBindings can gather them even though they carry no
     * bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback212;
    /**
     * mCallback212 dispatches source id 1 (near-by image) and mCallback213 dispatches source id 2
     * (continue button); both are created once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback213;

    static {
        // Size 14 covers slots 0 to 13 and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_global_banner"}, new int[]{3}, new int[]{R.layout.layout_global_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColor, 4);
        sViewsWithIds.put(R.id.clFindProperty, 5);
        sViewsWithIds.put(R.id.gdlVerticalFindPropertyLeft, 6);
        sViewsWithIds.put(R.id.gdlVerticalFindPropertyRight, 7);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 8);
        sViewsWithIds.put(R.id.incFindPropertyErrorBanner, 9);
        sViewsWithIds.put(R.id.incSearchAndNearByPropertyView, 10);
        sViewsWithIds.put(R.id.rvFindProperty, 11);
        sViewsWithIds.put(R.id.txtListHeader, 12);
        sViewsWithIds.put(R.id.txtRequiredFieldError, 13);
    }

    /**
     * Collects the layout's views into a 14-slot array and passes it to the private constructor.
     */
    public FragmentFindYourPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFindYourPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the banner binding, which onFieldChange handles as field
        // 0. gdlHorizontalOuterBottom gets null because none of the 14 slots maps to it; slot 0 is
        // clFindPropertyMain, 1 is imgNearBy, 2 is btnContinue and 5 is clFindProperty.
        super(bindingComponent, root, 1
                , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[8]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
                , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[3]
                , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
                , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[12]
                , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[13]
                , (android.view.View) bindings[4]
        );
        // Clears leftover layout tags only on the views that have bindings.
        this.btnContinue.setTag(null);
        this.clFindPropertyMain.setTag(null);
        this.imgNearBy.setTag(null);
        // Ties the included banner binding to this one so that it is bound and rebound along with
        // it.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback212 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback213 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x4 is the full-invalidation bit, the only bit executeBindings tests for its
            // own views.
            mDirtyFlags = 0x4L;
        }
        incBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own mask is nonzero or the banner binding still has pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is recognised; other ids return false without changing state.
        if (27 == variableId) {
            setFindPropertyBinder((com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFindPropertyBinder(@Nullable com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment FindPropertyBinder) {
        // executeBindings never tests the 0x2 bit, so a new fragment changes no view. It takes
        // effect because the click handlers read this field when a click arrives.
        this.mFindPropertyBinder = FindPropertyBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Also passes the owner to the included banner so that its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included banner binding, the single field counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks bit 0x1; any other id returns false and schedules nothing.
     */
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the mask in one locked step, so updates made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
        // Runs on the first pass after construction and after every invalidateAll, but not after
        // setFindPropertyBinder alone, whose bit is 0x2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(mCallback213);
            this.imgNearBy.setOnClickListener(mCallback212);
        }
        // The banner binding runs on every pass, whatever bits were set.
        executeBindingsOn(incBannerView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 goes to onContinueButtonClick and source 1 goes to onNearByClickListener,
        // matching the ids in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // findPropertyBinder
                com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
                // findPropertyBinder != null
                boolean findPropertyBinderJavaLangObjectNull = false;



                // A click that arrives while no fragment is set is dropped without error.
                findPropertyBinderJavaLangObjectNull = (findPropertyBinder) != (null);
                if (findPropertyBinderJavaLangObjectNull) {




                    findPropertyBinder.onContinueButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // findPropertyBinder
                com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
                // findPropertyBinder != null
                boolean findPropertyBinderJavaLangObjectNull = false;



                findPropertyBinderJavaLangObjectNull = (findPropertyBinder) != (null);
                if (findPropertyBinderJavaLangObjectNull) {




                    findPropertyBinder.onNearByClickListener();
                }
                break;
            }
        }
    }
}
