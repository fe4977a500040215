/*
 * Connects the add-profile-photo layout to its binding. Static tables tell mapBindings which of 14
 * slots each view and included layout fills. The constructor casts those slots into the base class
 * fields, and mDirtyFlags records what needs re-binding. Setting the binder marks a bit and
 * schedules a rebind. executeBindings then hands the binder to the buttons and take-new-photo
 * includes and runs all three includes' bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddProfilePhotoBindingImpl extends FragmentAddProfilePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the container of the includes. Slots 2 to 4 are the
        // includes and slots 5 to 13 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three layouts sit inside the view at slot 1 and fill slots 2, 3 and 4 in name order,
        // so names, slots and layout ids must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_profile_photo_header", "layout_add_profile_photo_buttons", "layout_take_new_photo"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_add_profile_photo_header,
                R.layout.layout_add_profile_photo_buttons,
                R.layout.layout_take_new_photo});
        // These views are found by resource id, and the constructor's casts read the same slot
        // numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 5);
        sViewsWithIds.put(R.id.nsvPersonalInfoContainer, 6);
        sViewsWithIds.put(R.id.gdlContainerRight, 7);
        sViewsWithIds.put(R.id.gdlContainerTop, 8);
        sViewsWithIds.put(R.id.gdlContainerBottom, 9);
        sViewsWithIds.put(R.id.gdlContainerLeft, 10);
        sViewsWithIds.put(R.id.incErrorBanner, 11);
        sViewsWithIds.put(R.id.groupSelectPhoto, 12);
        sViewsWithIds.put(R.id.flForLoader, 13);
    }

    public FragmentAddProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots, matching localFieldId 0 to 2 in
        // onFieldChange. Guidelines are passed as bottom, left, right, top, which is slots 9, 10,
        // 7, 8. A view of the wrong type at any slot fails its cast.
        super(bindingComponent, root, 3
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding) bindings[4]
            , (com.zaldevex.residentportal.common.components.CustomNestedScrollView) bindings[6]
            );
        this.clPersonalInfoContainer.setTag(null);
        this.clRootPersonalInfo.setTag(null);
        // Ties each include to this binding, so a rebind it requests is routed through here.
        setContainedBinding(this.incAddProfilePhotoButtons);
        setContainedBinding(this.incAddProfilePhotoHeader);
        setContainedBinding(this.incTakeNewPhoto);
        setRootTag(root);
        // Leaves bit 0x10 set, so the first executeBindings pushes the binder to the includes even
        // when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value. 0x10 alone is enough, because
                // 0x10 & 0x18 = 0x10 triggers the binder handoff.
                mDirtyFlags = 0x10L;
        }
        incAddProfilePhotoHeader.invalidateAll();
        incAddProfilePhotoButtons.invalidateAll();
        incTakeNewPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the setters' lock. The includes are then
            // asked in turn, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAddProfilePhotoHeader.hasPendingBindings()) {
            return true;
        }
        if (incAddProfilePhotoButtons.hasPendingBindings()) {
            return true;
        }
        if (incTakeNewPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id changes nothing and returns false, so the caller
        // knows the variable is not held here. An object of the wrong type throws
        // ClassCastException.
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
        // The field is written before the bit is set, so a pass that sees 0x8 reads the new
        // binder. Null is stored like any other value.
        this.mAddProfilePhotoBinder = AddProfilePhotoBinder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share this owner, so any lifecycle-aware data they observe follows the same
        // lifecycle.
        incAddProfilePhotoHeader.setLifecycleOwner(lifecycleOwner);
        incAddProfilePhotoButtons.setLifecycleOwner(lifecycleOwner);
        incTakeNewPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for header, buttons and take-new-photo. Each helper marks
        // 0x1, 0x2 or 0x4 only for fieldId 0 and returns true so a rebind follows. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddProfilePhotoHeader((com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncAddProfilePhotoButtons((com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding) object, fieldId);
            case 2 :
                return onChangeIncTakeNewPhoto((com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAddProfilePhotoHeader(com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding IncAddProfilePhotoHeader, int fieldId) {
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
    private boolean onChangeIncAddProfilePhotoButtons(com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding IncAddProfilePhotoButtons, int fieldId) {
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
    private boolean onChangeIncTakeNewPhoto(com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding IncTakeNewPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a bit set by another thread during this
        // pass stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment addProfilePhotoBinder = mAddProfilePhotoBinder;
        // 0x18 covers the binder bit 0x8 and the full-invalidation bit 0x10. Example: if only the
        // buttons include changed, dirtyFlags is 0x2 and 0x2 & 0x18 = 0, so the binder is not
        // re-sent. After setAddProfilePhotoBinder it is 0x8, and both includes get the binder. The
        // header include never gets it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.incAddProfilePhotoButtons.setAddProfilePhotoBinder(addProfilePhotoBinder);
            this.incTakeNewPhoto.setAddProfilePhotoBinder(addProfilePhotoBinder);
        }
        // These calls run after the handoff, so each include binds with the binder it was just
        // given in this same pass.
        executeBindingsOn(incAddProfilePhotoHeader);
        executeBindingsOn(incAddProfilePhotoButtons);
        executeBindingsOn(incTakeNewPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddProfilePhotoHeader
        flag 1 (0x2L): incAddProfilePhotoButtons
        flag 2 (0x4L): incTakeNewPhoto
        flag 3 (0x8L): addProfilePhotoBinder
        flag 4 (0x10L): null
    flag mapping end*/
}
