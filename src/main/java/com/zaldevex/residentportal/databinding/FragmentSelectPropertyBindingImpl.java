/*
 * Binds one variant of the fragment_select_property layout. It maps the inflated view tree into
 * numbered slots and hands them to the base constructor. It then routes clicks on the continue
 * button and the three-dots image to the bound PropertyFragment. The bit mask mDirtyFlags is
 * shared under the object lock by the setters, invalidateAll and executeBindings. executeBindings
 * consumes the mask and attaches the click listeners only when bit 0x4 is set. The included banner
 * binding is driven alongside it: invalidation, pending checks, lifecycle owner and each binding
 * pass are forwarded to it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.modules.property.view.PropertyFragment;

public class FragmentSelectPropertyBindingImpl extends FragmentSelectPropertyBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. Slot 0 is the root, which holds the banner include at slot 3.
        // Slots 1 and 2 are the image and button that the constructor untags, and slots 4 to 10
        // come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts these slots into the base fields. Here the left guideline is slot
        // 6, the right is 7 and the bottom is 8, an order the other two variants in this package
        // do not share.
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewWithWhiteColor, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clSelectProperty, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterLeft, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalOuterRight, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlHorizontalOuterBottom, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvSelectProperty, 10);
    }
    /**
     * Both listeners are built once and reused. They read mSelectPropertyBinder only when a click
     * happens, so replacing the fragment needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public FragmentSelectPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is the banner binding,
        // which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.clParentSelectProperty.setTag(null);
        this.imgThreeDots.setTag(null);
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback182 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback181 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, which is the
        // pass that attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Bit 0x4 is the only
                // one executeBindings tests, which makes this the path that rewires the clicks.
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
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted, and any other id returns false. For id 75, a value that is not a
        // PropertyFragment fails with ClassCastException at the cast.
        if (75 == variableId) {
            setSelectPropertyBinder((PropertyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPropertyBinder(@Nullable PropertyFragment SelectPropertyBinder) {
        this.mSelectPropertyBinder = SelectPropertyBinder;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so the pass this triggers only replays the
            // banner. The new fragment takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
        // Only a whole-object change of the banner sets bit 0x1 and returns true. Any specific
        // field id returns false and leaves the mask unchanged.
        if (fieldId == com.zaldevex.residentportal.BR._all) {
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
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyFragment selectPropertyBinder = mSelectPropertyBinder;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback182);
            this.imgThreeDots.setOnClickListener(mCallback181);
        }
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // setViewModel != null
                boolean setViewModelJavaLangObjectNull = false;
                // setViewModel
                PropertyFragment setViewModel = mSelectPropertyBinder;


                // The field is read into a local once and null-checked, so a click before any
                // fragment is set, or after it is set to null, does nothing.
                setViewModelJavaLangObjectNull = (setViewModel) != (null);
                if (setViewModelJavaLangObjectNull) {




                    setViewModel.onBtnContinueClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // setViewModel
                PropertyFragment setViewModel = mSelectPropertyBinder;
                // setViewModel != null
                boolean setViewModelJavaLangObjectNull = false;


                setViewModelJavaLangObjectNull = (setViewModel) != (null);
                if (setViewModelJavaLangObjectNull) {




                    setViewModel.onThreeDotsClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBannerView
        flag 1 (0x2L): selectPropertyBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
