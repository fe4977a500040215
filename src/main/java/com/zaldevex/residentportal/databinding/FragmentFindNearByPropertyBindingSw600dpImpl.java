/*
 * Wide-screen implementation of the same binding, for a layout that adds the
 * gdlHorizontalOuterBottom guideline, so that field is filled here and not null. The views are
 * found by slot and the two included layouts are kept as contained bindings. The search image and
 * continue button route clicks to the attached fragment, which is also passed into the miles
 * plus/minus include. Setters and include changes set bits in mDirtyFlags and ask for a rebind;
 * executeBindings takes and clears those bits together and reapplies only what they cover.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment;

/**
 * DataBinding-compatible implementation of {@link FragmentFindNearByPropertyBinding}.
 */
public class FragmentFindNearByPropertyBindingSw600dpImpl extends FragmentFindNearByPropertyBinding implements OnClickListener.Listener {

    /**
     * 16 slots: the root in slot 0 includes layout_global_banner at slot 4, and slot 1 includes
     * layout_miles_plus_minus at slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id occupy slots 6 to 15; the extra guideline at slot 9 pushes the later views
     * up by one compared with the phone variant.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_global_banner"}, new int[]{4},
                new int[]{R.layout.layout_global_banner});
        sIncludes.setIncludes(1, new String[]{"layout_miles_plus_minus"}, new int[]{5},
                new int[]{R.layout.layout_miles_plus_minus});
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
     * Bit 0x1 is the miles include, 0x2 the banner include, 0x4 a new fragment and 0x8 a full
     * refresh; the initial all-ones value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindNearByPropertyBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed to mapBindings must be the highest slot, 15, plus one, or the
        // lookup array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentFindNearByPropertyBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two includes handled in onFieldChange; slot 9
        // supplies the guideline that the phone variant leaves null.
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
        // Slots 0 to 3 are located through tags, which are cleared here once the views are held in
        // fields.
        this.btnContinue.setTag(null);
        this.clFindNearByPropertyMain.setTag(null);
        this.clFindProperty.setTag(null);
        this.imgSearch.setTag(null);
        // Makes the includes children of this binding, so that rebinding this binding also rebinds
        // them.
        setContainedBinding(this.incBannerView);
        setContainedBinding(this.incMilesPlusMinusView);
        // Attaches this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // The listener created above uses source id 1 for imgSearch and this one uses 2 for
        // btnContinue; _internalCallbackOnClick dispatches on those ids.
        mCallback50 = new OnClickListener(this, 2);
        // Starts with a full pass so that the listeners get attached and the include receives the
        // fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: with only 0x8 set, both tests in executeBindings
                // pass (0x8 & 0xc = 8, 0x8 & 0x8 = 8).
                mDirtyFlags = 8L;
        }
        // The includes are reset too so that all views refresh together.
        incBannerView.invalidateAll();
        incMilesPlusMinusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's bits are non-zero or if either include has its own
            // queued.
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
        // Id 26 is the only variable id this layout accepts; every other id returns false and
        // leaves the binding untouched.
        if (26 == variableId) {
            setFindNearByPropertyBinder((com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindNearByPropertyBinder(@Nullable FindNearByPropertyFragment FindNearByPropertyBinder) {
        // The field is set first so that the rebind requested below reads the new fragment.
        this.mFindNearByPropertyBinder = FindNearByPropertyBinder;
        synchronized(this) {
            // Example: starting from 0, this gives 0x4; in executeBindings 0x4 & 0xc = 4 passes
            // the fragment to the include, but 0x4 & 0x8 = 0 skips reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Observers of id 26 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe data under the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
        this.incMilesPlusMinusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the miles include and 1 the banner; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMilesPlusMinusView((com.zaldevex.residentportal.databinding.LayoutMilesPlusMinusBinding) object, fieldId);
            case 1 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMilesPlusMinusView(LayoutMilesPlusMinusBinding IncMilesPlusMinusView, int fieldId) {
        switch (fieldId) {
            // Any field id other than 0 is ignored and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncBannerView(LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        switch (fieldId) {
            // As with the miles include, only field id 0 sets the banner's bit.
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
            // Taking and clearing the bits in one locked step means that updates arriving mid-pass
            // set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;
        // Runs on a fragment change or a full refresh; a null fragment is passed through
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incMilesPlusMinusView.setFindNearByPropertyBinder(findNearByPropertyBinder);
        }
        // Listeners look up the fragment when clicked, so they only need attaching on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnContinue.setOnClickListener(mCallback50);
            this.imgSearch.setOnClickListener(mCallback49);
        }
        // The includes bind last, so the miles include already has the current fragment.
        executeBindingsOn(incBannerView);
        executeBindingsOn(incMilesPlusMinusView);
    }

    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback49;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // The fragment is looked up when the click happens; with no fragment set, or with it set
        // back to null, the click is dropped.
        switch(sourceId) {
            case 2: {
                // findNearByPropertyBinder != null
                boolean findNearByPropertyBinderJavaLangObjectNull = false;
                com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;

                findNearByPropertyBinderJavaLangObjectNull = (findNearByPropertyBinder) != (null);
                if (findNearByPropertyBinderJavaLangObjectNull) {
                    // Source 2 is the continue button.
                    findNearByPropertyBinder.onContinueButtonClick();
                }
                break;
            }
            case 1: {
                // findNearByPropertyBinder != null
                boolean findNearByPropertyBinderJavaLangObjectNull = false;
                com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;

                findNearByPropertyBinderJavaLangObjectNull = (findNearByPropertyBinder) != (null);
                if (findNearByPropertyBinderJavaLangObjectNull) {
                    // Source 1 is the search image.
                    findNearByPropertyBinder.onSearchClickListener();
                }
                break;
            }
        }
    }
}
