/*
 * Binds the find-property fragment layout used on screens of at least 720dp width. Its logic
 * matches the 600dp variant: the static tables let mapBindings fill 15 slots that the private
 * constructor casts into the superclass's view fields. Bits in mDirtyFlags track pending work: 0x4
 * for a full invalidation, 0x2 for a new fragment, and 0x1 for a banner field-0 change.
 * executeBindings wires the two click listeners only on 0x4, then always rebinds the included
 * banner. Clicks are dispatched by source id to the fragment stored at click time.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFindYourPropertyBindingSw720dpImpl extends FragmentFindYourPropertyBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes layout_global_banner, and its binding goes to slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the bindings array size. Slots 0 to 2 hold the root and the two tagged views, 3
        // the banner, and 4 to 14 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // These views have ids but no expressions; mapping them exposes them as typed superclass
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewWithWhiteColor, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clFindProperty, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalFindPropertyLeft, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalFindPropertyRight, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlHorizontalOuterBottom, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incFindPropertyErrorBanner, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incSearchAndNearByPropertyView, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvFindProperty, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtListHeader, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtRequiredFieldError, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 2 for continue; mCallback15 carries source id 1 for near-by.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentFindYourPropertyBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once. A view absent from this variant leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFindYourPropertyBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for the banner. The casts follow the
        // superclass parameter order, index by index.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[14]
            , (android.view.View) bindings[4]
            );
        // The tags on the three tagged views are cleared after mapping.
        this.btnContinue.setTag(null);
        this.clFindPropertyMain.setTag(null);
        this.imgNearBy.setTag(null);
        // Makes the banner binding a child of this binding.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback16 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Puts 0x4 in place so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every earlier bit with 0x4, because a full pass subsumes
                // them.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the banner here keeps the child in step with the parent.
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
        // The banner's pending work also makes this binding report pending.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id of the findPropertyBinder variable
        if (27 == variableId) {
            setFindPropertyBinder((com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment) variable);
        }
        else {
            // An unknown variable id is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindPropertyBinder(@Nullable com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment FindPropertyBinder) {
        // Bit 0x2 triggers no view update, because the click cases read this field directly when a
        // click occurs.
        this.mFindPropertyBinder = FindPropertyBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // Schedules a pass; repeated calls before it runs collapse into one.
        super.requestRebind();
    }

    /**
     * @return true if the change marked this binding dirty.
     */
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Field id 0 marks 0x1 and reports a change. Other ids are ignored.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the banner observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the banner, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so updates made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
        // Example: flags 0x4 after construction attach both listeners. Flags 0x2 alone skip this
        // step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(mCallback16);
            this.imgNearBy.setOnClickListener(mCallback15);
        }
        // Runs on every pass, independent of the flags.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 2 routes to continue and 1 to near-by; other ids are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
                boolean findPropertyBinderJavaLangObjectNull = false;

                // A single read of the field keeps the check and the call on the same reference.
                findPropertyBinderJavaLangObjectNull = (findPropertyBinder) != (null);
                if (findPropertyBinderJavaLangObjectNull) {
                    // Skipped when no fragment has been set.
                    findPropertyBinder.onContinueButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
                boolean findPropertyBinderJavaLangObjectNull = false;

                findPropertyBinderJavaLangObjectNull = (findPropertyBinder) != (null);
                if (findPropertyBinderJavaLangObjectNull) {
                    // A null fragment makes this click a no-op.
                    findPropertyBinder.onNearByClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
