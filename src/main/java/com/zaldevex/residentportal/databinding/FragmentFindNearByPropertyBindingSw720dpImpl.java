/*
 * Binds the wide-screen (sw720dp) nearby-property layout to a FindNearByPropertyFragment. The
 * fragment is stored by setFindNearByPropertyBinder, which sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits under the lock and applies only the
 * matching updates: it attaches the continue and search click listeners, passes the fragment to
 * the included miles plus/minus binding, and then runs both included bindings. Clicks come back
 * through _internalCallbackOnClick by source id, and while no fragment is set they do nothing.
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

/**
 * Binding for the sw720dp layout variant.
 */
public class FragmentFindNearByPropertyBindingSw720dpImpl extends FragmentFindNearByPropertyBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Two included layouts: the banner is filled into binding slot 4 inside the root (slot 0), and
     * the miles plus/minus layout into slot 5 inside clFindProperty (slot 1).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no bound expressions, mapped to array slots 6 to 15 so mapBindings can
     * still collect them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback42 dispatches source id 1 (search image) and mCallback43 dispatches source id 2
     * (continue button); each is built once in the constructor and reused on every bind pass.
     */
    private final android.view.View.OnClickListener mCallback42;

    static {
        // The size of 16 covers slots 0 to 15 and must match the count passed to mapBindings in
        // the constructor, or slots 6 to 15 would have no room.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_global_banner"}, new int[]{4}, new int[]{R.layout.layout_global_banner});
        sIncludes.setIncludes(1, new String[]{"layout_miles_plus_minus"}, new int[]{5}, new int[]{R.layout.layout_miles_plus_minus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColor, 6);
        sViewsWithIds.put(R.id.gdlVerticalFindPropertyLeft, 7);
        sViewsWithIds.put(R.id.gdlVerticalFindPropertyRight, 8);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 9);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 10);
        sViewsWithIds.put(R.id.incFindPropertyErrorBanner, 11);
        sViewsWithIds.put(R.id.incSearchAndNearByPropertyView, 12);
        sViewsWithIds.put(R.id.rvFindProperty, 13);
        sViewsWithIds.put(R.id.txtListHeader, 14);
        sViewsWithIds.put(R.id.txtRequiredFieldError, 15);
    }


    /**
     * Collects the layout's views into a 16-slot array, laid out as sIncludes and sViewsWithIds
     * describe, and hands it to the private constructor.
     */
    public FragmentFindNearByPropertyBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentFindNearByPropertyBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange numbers 0 (miles) and 1 (banner). Slot 0 is the root layout, 1 is
        // clFindProperty, 2 is imgSearch and 3 is btnContinue, and the argument order must follow
        // the superclass constructor.
        super(bindingComponent, root, 2
                , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[10]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
                , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[4]
                , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
                , (com.zaldevex.residentportal.databinding.LayoutMilesPlusMinusBinding) bindings[5]
                , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[14]
                , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[15]
                , (android.view.View) bindings[6]
        );
        // Clears the tags left on the views that carry bindings once mapping has located them.
        this.btnContinue.setTag(null);
        this.clFindNearByPropertyMain.setTag(null);
        this.clFindProperty.setTag(null);
        this.imgSearch.setTag(null);
        // Registers the included bindings as children of this one so that they follow its
        // lifecycle.
        setContainedBinding(this.incBannerView);
        setContainedBinding(this.incMilesPlusMinusView);
        setRootTag(root);
        // listeners
        mCallback43 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Leaves the full-invalidation bit set, so the first bind pass attaches the listeners and
        // forwards the fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 by itself passes both the 0x8 and the 0xc tests in
            // executeBindings, so every update runs on the next pass.
            mDirtyFlags = 0x8L;
        }
        incBannerView.invalidateAll();
        incMilesPlusMinusView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding's own mask is nonzero or when either included binding still
     * has work pending.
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
        if (incMilesPlusMinusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (26 == variableId) {
            setFindNearByPropertyBinder((com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFindNearByPropertyBinder(@Nullable com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment FindNearByPropertyBinder) {
        // Null is accepted: clicks then do nothing, and the next pass passes null to the miles
        // view.
        this.mFindNearByPropertyBinder = FindNearByPropertyBinder;
        synchronized(this) {
            // Bit 0x4 marks a fragment change; executeBindings tests it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so that any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
        this.incMilesPlusMinusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the miles binding and 1 is the banner binding, the two fields counted
        // in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMilesPlusMinusView((com.zaldevex.residentportal.databinding.LayoutMilesPlusMinusBinding) object, fieldId);
            case 1 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1. executeBindings tests neither 0x1 nor 0x2, so such a change
     * just triggers a pass in which the included bindings run again.
     */
    private boolean onChangeIncMilesPlusMinusView(com.zaldevex.residentportal.databinding.LayoutMilesPlusMinusBinding IncMilesPlusMinusView, int fieldId) {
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
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Takes a snapshot and clears the bits in one locked step, so a change made while this
            // pass runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;
        // Runs only on a full invalidation. Setting the fragment again does not re-attach the
        // listeners, which read the current fragment when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnContinue.setOnClickListener(mCallback43);
            this.imgSearch.setOnClickListener(mCallback42);
        }
        // 0xc is 0x4 or 0x8. After only setFindNearByPropertyBinder the mask is 0x4, so 0x4 & 0xc
        // = 0x4 forwards the fragment, while 0x4 & 0x8 = 0 skips the listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incMilesPlusMinusView.setFindNearByPropertyBinder(findNearByPropertyBinder);
        }
        // The included bindings run on every pass, after this binding's own updates.
        executeBindingsOn(incBannerView);
        executeBindingsOn(incMilesPlusMinusView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the continue button and source 1 is the search image, matching the ids given
        // in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // findNearByPropertyBinder
                com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;
                // findNearByPropertyBinder != null
                boolean findNearByPropertyBinderJavaLangObjectNull = false;



                // Reads the field once into a local, so a click that arrives before any fragment
                // is set is dropped.
                findNearByPropertyBinderJavaLangObjectNull = (findNearByPropertyBinder) != (null);
                if (findNearByPropertyBinderJavaLangObjectNull) {




                    findNearByPropertyBinder.onContinueButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // findNearByPropertyBinder
                com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;
                // findNearByPropertyBinder != null
                boolean findNearByPropertyBinderJavaLangObjectNull = false;



                findNearByPropertyBinderJavaLangObjectNull = (findNearByPropertyBinder) != (null);
                if (findNearByPropertyBinderJavaLangObjectNull) {




                    // Calls the fragment's search handler only when a fragment is present.
                    findNearByPropertyBinder.onSearchClickListener();
                }
                break;
            }
        }
    }
}
