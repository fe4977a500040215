/*
 * Phone-width implementation of the near-by property binding. It finds the layout's views by slot,
 * wires the continue button and search image to the attached fragment, and passes that fragment
 * into the included miles plus/minus layout. Pending work is kept as bits in mDirtyFlags: the
 * setter and the change callbacks set bits and request a rebind, and executeBindings later reads
 * and clears them in one step and applies only the affected updates. Both included layouts are
 * contained bindings, so invalidation, pending checks, lifecycle owner and execution are all
 * passed on to them.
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
public class FragmentFindNearByPropertyBindingImpl extends FragmentFindNearByPropertyBinding implements OnClickListener.Listener {

    /**
     * Describes the 15-slot bindings array: slot 0, the root, hosts layout_global_banner in slot
     * 4, and slot 1 hosts layout_miles_plus_minus in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14 for views found by id; this variant has no entry for
     * gdlHorizontalOuterBottom.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_global_banner"}, new int[]{4},
                new int[]{R.layout.layout_global_banner});
        sIncludes.setIncludes(1, new String[]{"layout_miles_plus_minus"}, new int[]{5},
                new int[]{R.layout.layout_miles_plus_minus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColor, 6);
        sViewsWithIds.put(R.id.gdlVerticalFindPropertyLeft, 7);
        sViewsWithIds.put(R.id.gdlVerticalFindPropertyRight, 8);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(R.id.incFindPropertyErrorBanner, 10);
        sViewsWithIds.put(R.id.incSearchAndNearByPropertyView, 11);
        sViewsWithIds.put(R.id.rvFindProperty, 12);
        sViewsWithIds.put(R.id.txtListHeader, 13);
        sViewsWithIds.put(R.id.txtRequiredFieldError, 14);
    }

    /**
     * Bits: 0x1 miles include changed, 0x2 banner include changed, 0x4 fragment set, 0x8 full
     * refresh; starting with every bit set means nothing counts as clean until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindNearByPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the count 15
        // is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentFindNearByPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange;
        // gdlHorizontalOuterBottom gets null because this layout has no such view.
        super(bindingComponent, root, 2
                , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
                , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[4]
                , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
                , (com.zaldevex.residentportal.databinding.LayoutMilesPlusMinusBinding) bindings[5]
                , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[13]
                , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[14]
                , (android.view.View) bindings[6]
                );
        // The views in slots 0 to 3 are found through their tags, so those tags are cleared once
        // the references are held.
        this.btnContinue.setTag(null);
        this.clFindNearByPropertyMain.setTag(null);
        this.clFindProperty.setTag(null);
        this.imgSearch.setTag(null);
        // Registers the includes as children so that their rebinds are driven by this binding.
        setContainedBinding(this.incBannerView);
        setContainedBinding(this.incMilesPlusMinusView);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Source id 1, used by the listener created just above, belongs to imgSearch and 2 to
        // btnContinue; these are the ids _internalCallbackOnClick switches on.
        mCallback68 = new OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the listeners and passes the fragment into
        // the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x8 alone makes executeBindings run every
                // branch: both 0x8 & 0xc and 0x8 & 0x8 are non-zero.
                mDirtyFlags = 8L;
        }
        // The includes are invalidated as well so their own views refresh in the same pass.
        incBannerView.invalidateAll();
        incMilesPlusMinusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if this binding or either include still has anything queued.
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
        // Only id 26 is accepted; any other id changes nothing and returns false, which tells the
        // caller the variable does not belong to this layout.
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
        // The field is written before the dirty bit is set so that the coming rebind reads the new
        // fragment.
        this.mFindNearByPropertyBinder = FindNearByPropertyBinder;
        synchronized(this) {
            // Example: with flags at 0, setting the fragment gives 0x4; 0x4 & 0xc is 4, so the
            // include gets the fragment, while 0x4 & 0x8 is 0, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
        this.incMilesPlusMinusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the miles include and 1 is the banner include; any other id is ignored
        // and returns false.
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
            // Only field id 0 marks the include dirty; any other id returns false and requests no
            // rebind.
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
            // The flags are read and cleared under the lock, so a setter that fires while bindings
            // run sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;
        // 0xc is the fragment bit plus the full-refresh bit; a null fragment is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incMilesPlusMinusView.setFindNearByPropertyBinder(findNearByPropertyBinder);
        }
        // Listeners are attached only on a full refresh; they read the fragment at click time, so
        // a later fragment change needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnContinue.setOnClickListener(mCallback68);
            this.imgSearch.setOnClickListener(mCallback67);
        }
        // The includes run after this binding's own updates, so the miles include already holds
        // the fragment set above.
        executeBindingsOn(incBannerView);
        executeBindingsOn(incMilesPlusMinusView);
    }

    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback67;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // The fragment is read at click time, so a click before any fragment is set, or after it
        // is set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // findNearByPropertyBinder != null
                boolean findNearByPropertyBinderJavaLangObjectNull = false;
                com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment findNearByPropertyBinder = mFindNearByPropertyBinder;

                findNearByPropertyBinderJavaLangObjectNull = (findNearByPropertyBinder) != (null);
                if (findNearByPropertyBinderJavaLangObjectNull) {
                    // Source 2 is btnContinue.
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
                    // Source 1 is imgSearch.
                    findNearByPropertyBinder.onSearchClickListener();
                }
                break;
            }
        }
    }
}
