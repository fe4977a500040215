package com.zaldevex.residentportal.databinding;

import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Binds the default variant of the take-new-photo layout. Each button gets its own click callback,
 * and both feed _internalCallbackOnClick, which passes the click to the current
 * AddProfilePhotoFragment.
 */
public class LayoutTakeNewPhotoBindingImpl extends LayoutTakeNewPhotoBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    //  views -----------------------------------------------------------------------------

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps only the image and the two text views, to slots 3 to 5. The buttons in slots 1 and 2
     * and the root in slot 0 are filled by mapBindings from the binding tags on those views, which
     * the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtProfilePhotoTitle2, 3);
        sViewsWithIds.put(R.id.txtProfilePhotoDescription2, 4);
        sViewsWithIds.put(R.id.cimgvProfileImage2, 5);
    }

    /**
     * Root of the layout, held only so that its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // variables -------------------------------------------------------------------------

    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Wrapper with source id 2, attached to btnCancel. mCallback25 carries id 1 and goes on
     * btnSavePhoto.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    //  view ---------------------------------------------------------------------------

    public LayoutTakeNewPhotoBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots hold the root, the two buttons and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));
    }

    private LayoutTakeNewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the base constructor, so slot 2 becomes btnCancel and slot 1 becomes
        // btnSavePhoto. Swapping them would wire each button to the other's action.
        super(bindingComponent, root, 0
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
                , (com.zaldevex.residentportal.common.components.TouchImageView2) bindings[5]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Clears the tags that mapBindings read, on both buttons and then the root.
        this.btnCancel.setTag(null);
        this.btnSavePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // listeners
        mCallback25 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidateAll, so the first executeBindings has non-null
        // callbacks to attach.
        mCallback26 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    // rebind ----------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and drops any pending 0x1. This is harmless because
            // executeBindings never tests 0x1. For example, after construction the flags hold 2,
            // setting the fragment makes them 3, and the first rebind sees 3 & 2 != 0, attaches
            // both listeners and resets to 0. A later set gives 1, and 1 & 2 == 0 skips the
            // listener step.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the fragment setter, and a value of another type throws
        // ClassCastException. Any other id is refused with false.
        if (5 == variableId) {
            setAddProfilePhotoBinder((com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddProfilePhotoBinder(@Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment AddProfilePhotoBinder) {
        // A new fragment takes effect at the next tap even without a rebind, because the click
        // paths read this field when they run.
        this.mAddProfilePhotoBinder = AddProfilePhotoBinder;
        synchronized(this) {
            // OR keeps a pending 0x2, so the first rebind still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of that property are told of
        // the change.
        notifyPropertyChanged(5);
        // Schedules executeBindings. When only bit 0x1 is set, that pass attaches nothing new.
        super.requestRebind();
    }

    // observer --------------------------------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Count 0 was passed to super, so no field is observed and nothing is ever handled here.
        return false;
    }

    // execute --------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change made while bindings run sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment addProfilePhotoBinder = mAddProfilePhotoBinder;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback26);
            // Both listeners are set together, so they are always attached, or left alone, as a
            // pair.
            this.btnSavePhoto.setOnClickListener(mCallback25);
        }
    }

    // listeners -------------------------------------------------------------------------

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with, 1 for save and 2 for cancel. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment addProfilePhotoBinder = mAddProfilePhotoBinder;
                // addProfilePhotoBinder != null
                boolean addProfilePhotoBinderJavaLangObjectNull = false;



                // With no fragment set, the tap is dropped without error.
                addProfilePhotoBinderJavaLangObjectNull = (addProfilePhotoBinder) != (null);
                if (addProfilePhotoBinderJavaLangObjectNull) {




                    // Save path, reached from btnSavePhoto through mCallback25.
                    addProfilePhotoBinder.onManagerSavePhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment addProfilePhotoBinder = mAddProfilePhotoBinder;
                // addProfilePhotoBinder != null
                boolean addProfilePhotoBinderJavaLangObjectNull = false;



                // Same null guard as the save path.
                addProfilePhotoBinderJavaLangObjectNull = (addProfilePhotoBinder) != (null);
                if (addProfilePhotoBinderJavaLangObjectNull) {




                    // Cancel path, reached from btnCancel through mCallback26.
                    addProfilePhotoBinder.onManagerCancel();
                }
                break;
            }
        }
    }

}
