/*
 * Binds the tablet personal-information layout in the same way as the phone variant, with eight
 * slots instead of five. The tablet fragment variable is stored by setPersonalInfoBinderTablet,
 * marked with dirty bit 0x2, and forwarded to the included photo-header binding on the next
 * executeBindings. Bit 0x4 comes from invalidateAll and forces that forwarding, while bit 0x1
 * records a change signalled by the included binding. Every pass ends by flushing the included
 * binding, and lifecycle owner and invalidation are passed on to it too.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPersonalInformationTabletBindingImpl extends FragmentPersonalInformationTabletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; inside slot 1 the photo-header layout is bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_personal_info_photo_header"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_personal_info_photo_header});
        // Id lookups fill slots 3 to 7 (action bar, scroll view, the two personal info views and
        // the loader frame); slots 0 and 1 are the root and the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarProfileInfo, 3);
        sViewsWithIds.put(R.id.srvPersonalInfo, 4);
        sViewsWithIds.put(R.id.viewPersonalInfo, 5);
        sViewsWithIds.put(R.id.viewEditPersonalInfo, 6);
        sViewsWithIds.put(R.id.flForLoader, 7);
    }

    public FragmentPersonalInformationTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example viewPersonalInfo, the last argument,
        // comes from slot 5, and flForLoader comes from slot 7. Local field count 1 covers the
        // included binding.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.zaldevex.residentportal.common.components.EditPersonalInfoView) bindings[6]
            , (com.zaldevex.residentportal.common.components.PersonalInfoView) bindings[5]
            );
        this.clPersonalInfo.setTag(null);
        this.clPersonalInfoContainer.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.incAddProfilePhoto);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings forwards the fragment field, which is null if
        // it has not been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        incAddProfilePhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAddProfilePhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id the setter also passes to notifyPropertyChanged; any other id leaves
        // variableSet false.
        if (67 == variableId) {
            setPersonalInfoBinderTablet((com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfoBinderTablet(@Nullable com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment PersonalInfoBinderTablet) {
        this.mPersonalInfoBinderTablet = PersonalInfoBinderTablet;
        synchronized(this) {
            // Bit 0x2 records that the fragment must be sent to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        incAddProfilePhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddProfilePhoto((com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAddProfilePhoto(com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBinding IncAddProfilePhoto, int fieldId) {
        // A change with any fieldId other than 0 is ignored and reported as not handled.
        if (fieldId == 0) {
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
            // The flags are copied and zeroed under the lock, so bits set by another thread during
            // the pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment personalInfoBinderTablet = mPersonalInfoBinderTablet;

        // After only a setter call, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the fragment is
        // forwarded; after only a child change it is 0x1, and 0x1 & 0x6 = 0, so nothing is
        // forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.incAddProfilePhoto.setPersonalInfoBinderTablet(personalInfoBinderTablet);
        }
        // This runs whatever the flags are, so pending work in the included binding is flushed on
        // every pass.
        executeBindingsOn(incAddProfilePhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddProfilePhoto
        flag 1 (0x2L): personalInfoBinderTablet
        flag 2 (0x4L): null
    flag mapping end*/
}
