/*
 * Binds the phone personal-information layout. It maps the layout's views into fixed slots,
 * attaches an included photo-header binding, and hands the PersonalInformationFragment variable
 * down to that included binding. setPersonalInfoBinder stores the fragment, sets dirty bit 0x2 and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock,
 * forwards the fragment when bit 0x2 or 0x4 is set, and then flushes the included binding. Changes
 * reported by the included binding arrive through onFieldChange as local field 0 and set bit 0x1,
 * and the constructor ends with invalidateAll so the first pass forwards the fragment even while
 * it is still null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the include rule says that inside slot 1, the container, the
        // photo-header layout is bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_personal_info_photo_header"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_personal_info_photo_header});
        // Views found by id go to slots 3 and 4; slots 0 and 1 are the root and the container,
        // whose tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarProfileInfo, 3);
        sViewsWithIds.put(R.id.viewPersonalInfo, 4);
    }

    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding is field 0, which is
        // why onFieldChange has a single case.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.PersonalInfoView) bindings[4]
            );
        // Clearing the tags that mapBindings read leaves these views without binding markers once
        // their slots are filled.
        this.clPersonalInfo.setTag(null);
        this.clPersonalInfoContainer.setTag(null);
        setContainedBinding(this.incAddProfilePhoto);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone already passes the 0x6 test in
                // executeBindings, so earlier bits add nothing.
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
        // 66 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false, so the caller learns the variable was not taken.
        if (66 == variableId) {
            setPersonalInfoBinder((com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfoBinder(@Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment PersonalInfoBinder) {
        this.mPersonalInfoBinder = PersonalInfoBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 marks this binding dirty. It sets 0x1, which fails the 0x6 mask (0x1 &
        // 0x6 = 0), so the fragment is not sent again and only the included binding is flushed.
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
        // Reading and resetting in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment personalInfoBinder = mPersonalInfoBinder;

        if ((dirtyFlags & 0x6L) != 0) {
            this.incAddProfilePhoto.setPersonalInfoBinder(personalInfoBinder);
        }
        executeBindingsOn(incAddProfilePhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddProfilePhoto
        flag 1 (0x2L): personalInfoBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
