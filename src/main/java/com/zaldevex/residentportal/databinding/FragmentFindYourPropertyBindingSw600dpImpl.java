/*
 * Binds the find-property fragment layout used on screens of at least 600dp width. The static
 * tables tell the binding base where the included banner layout sits and which views carry ids, so
 * mapBindings can fill a 15-slot array that the private constructor casts into the superclass's
 * view fields. Bits in mDirtyFlags record pending work: 0x4 for a full invalidation, 0x2 when the
 * fragment variable changes, and 0x1 when the banner reports field 0. executeBindings attaches the
 * two click listeners only when 0x4 is set, then rebinds the banner. Clicks arrive in
 * _internalCallbackOnClick by source id and go to whatever fragment is stored at that moment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFindYourPropertyBindingSw600dpImpl extends FragmentFindYourPropertyBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes layout_global_banner, and its binding lands in slot 3 of the
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array, matching the count passed to mapBindings. Slots 0
        // to 2 hold the root and the two tagged views, slot 3 holds the banner, and slots 4 to 14
        // come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Views listed here have ids but no bound expressions; mapping them gives the superclass
        // typed fields for them.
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
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback59 carries source id 2 and reaches the continue action; mCallback58 carries source
     * id 1 and reaches the near-by action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentFindYourPropertyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slots. A view missing
        // from this layout variant leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFindYourPropertyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the banner binding. onFieldChange
        // dispatches on this id. The casts must follow the superclass parameter order: slot 9 is
        // the back button, slot 2 the continue button, slot 1 the near-by image.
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
        // The three tagged views have their tags cleared once the fields hold them.
        this.btnContinue.setTag(null);
        this.clFindPropertyMain.setTag(null);
        this.imgNearBy.setTag(null);
        // Registers the banner binding as a child of this one.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback59 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so bits 0x1 and 0x2 are dropped along with the initial
                // all-ones value. The full pass covers the work those bits stood for.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated together with the parent, so both rebind in the same cycle.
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
        // Pending work in the banner counts as pending work here, even when this binding's own
        // flags are zero.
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
            // Any other id returns false, which tells the caller that this layout does not declare
            // the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindPropertyBinder(@Nullable com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment FindPropertyBinder) {
        // Nothing in executeBindings reads 0x2. The click handlers read mFindPropertyBinder when a
        // click happens, so a new fragment takes effect without reattaching the listeners.
        this.mFindPropertyBinder = FindPropertyBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // Schedules executeBindings. Several setter calls before it runs merge into one pass.
        super.requestRebind();
    }

    /**
     * @return true if the change marked this binding dirty.
     */
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags untouched
        // and returns false.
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
        // The same owner is forwarded so the banner binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Any other id reports no change.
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
            // Flags are copied and zeroed under the lock. A change that arrives during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
        // Example: right after construction the flags are 0x4, so the listeners are attached. A
        // later setFindPropertyBinder leaves 0x2, which skips this block, but the banner below is
        // still rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(mCallback59);
            this.imgNearBy.setOnClickListener(mCallback58);
        }
        // The banner is rebound on every pass, whatever bits were set.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 calls the continue action and 1 calls the near-by action. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment findPropertyBinder = mFindPropertyBinder;
                boolean findPropertyBinderJavaLangObjectNull = false;

                // The field is read once into a local, so a setter running between the null check
                // and the call cannot clear it.
                findPropertyBinderJavaLangObjectNull = (findPropertyBinder) != (null);
                if (findPropertyBinderJavaLangObjectNull) {
                    // With no fragment stored, the click is ignored.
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
                    // Here too, a null fragment means the click does nothing.
                    findPropertyBinder.onNearByClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
