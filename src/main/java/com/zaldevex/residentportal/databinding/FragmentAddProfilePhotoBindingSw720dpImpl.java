/*
 * Binds a 13-slot form of the add-profile-photo layout without a scroll view, and passes null for
 * the base class's last argument, which callers through the base type must handle. mapBindings
 * fills the slots from the static tables, and the constructor casts them into fields. Bits in
 * mDirtyFlags mark pending work. executeBindings passes the binder to the buttons and
 * take-new-photo includes when needed, then runs all three includes' bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddProfilePhotoBindingSw720dpImpl extends FragmentAddProfilePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the include container. Slots 2 to 4 are the includes, and
        // slots 5 to 12 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three layouts are included under slot 1 and take slots 2, 3 and 4 in name order, so
        // the three arrays must stay in step.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_profile_photo_header", "layout_add_profile_photo_buttons", "layout_take_new_photo"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_add_profile_photo_header,
                R.layout.layout_add_profile_photo_buttons,
                R.layout.layout_take_new_photo});
        // Each id is stored at the index the constructor later casts, so the two must be edited
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 5);
        sViewsWithIds.put(R.id.gdlContainerRight, 6);
        sViewsWithIds.put(R.id.gdlContainerTop, 7);
        sViewsWithIds.put(R.id.gdlContainerBottom, 8);
        sViewsWithIds.put(R.id.gdlContainerLeft, 9);
        sViewsWithIds.put(R.id.incErrorBanner, 10);
        sViewsWithIds.put(R.id.groupSelectPhoto, 11);
        sViewsWithIds.put(R.id.flForLoader, 12);
    }

    public FragmentAddProfilePhotoBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddProfilePhotoBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for ids 0 to 2 in onFieldChange. Guidelines are passed as
        // bottom, left, right, top, taken from slots 8, 9, 6, 7. The final null fills the scroll
        // view argument.
        super(bindingComponent, root, 3
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding) bindings[4]
            , null
            );
        this.clPersonalInfoContainer.setTag(null);
        this.clRootPersonalInfo.setTag(null);
        // Makes this binding the container of each include, so include rebinds are routed through
        // here.
        setContainedBinding(this.incAddProfilePhotoButtons);
        setContainedBinding(this.incAddProfilePhotoHeader);
        setContainedBinding(this.incTakeNewPhoto);
        setRootTag(root);
        // Marks a full rebind, so the binder, even if null, is handed to the includes on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start. 0x10 & 0x18 = 0x10, so the binder is re-sent next
                // pass.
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
            // The lock guards the same field the setters write. The includes are then checked in
            // order until one is pending.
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
        // Any id other than 5 returns false and leaves state alone. A wrongly typed object throws
        // ClassCastException at the cast.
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
        // Storing before marking 0x8 means any pass that sees the bit reads this binder. Null is
        // allowed.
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
        // Includes get the same owner, so their observed data follows one lifecycle.
        incAddProfilePhotoHeader.setLifecycleOwner(lifecycleOwner);
        incAddProfilePhotoButtons.setLifecycleOwner(lifecycleOwner);
        incTakeNewPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to header, buttons and take-new-photo. Only fieldId 0 marks 0x1, 0x2
        // or 0x4 and returns true to request a rebind, and any other case returns false.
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
        // Reading and clearing under one lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment addProfilePhotoBinder = mAddProfilePhotoBinder;
        // Example: only the header changed, so dirtyFlags 0x1 & 0x18 = 0 and there is no handoff.
        // With 0x8 or 0x10 set, the buttons and take-new-photo includes receive the binder.
        if ((dirtyFlags & 0x18L) != 0) {

            this.incAddProfilePhotoButtons.setAddProfilePhotoBinder(addProfilePhotoBinder);
            this.incTakeNewPhoto.setAddProfilePhotoBinder(addProfilePhotoBinder);
        }
        // Runs after the handoff, so includes bind with the binder given in this pass.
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
