/*
 * Binds a profile information fragment layout that contains one included personal-information
 * layout, which gets its own child binding. The constructor finds the views with mapBindings,
 * using the include table and the id table, passes them to the base class, and then forces a first
 * full pass. A change reported by the child sets a dirty bit through onFieldChange.
 * executeBindings clears the bits and runs the child's pending bindings. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileInformationBindingSw720dpImpl extends FragmentProfileInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: slot 0 is the root layout, slot 1 the included layout, and slots 2
        // to 5 the id-bearing views below. mapBindings returns an array of the same size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // States that the view in slot 0 holds one include, tagged layout_personal_information,
        // whose binding object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_personal_information"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_personal_information});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clPersonalInfoContainer, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.cimgvProfileImage, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgvAvatarPlaceholder, 5);
    }

    public FragmentProfileInformationBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the six-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInformationBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the included binding observed field 0. This is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root layout view.
        this.clRootPersonalInfo.setTag(null);
        // Makes this binding the container of the include, so rebind requests raised inside the
        // include are handled through this binding.
        setContainedBinding(this.incPersonalInfo);
        setRootTag(root);
        // Runs last, after every view field is assigned. The all-ones initial flag value is
        // replaced here by the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 1 (0x2), the bit that stands for a
                // full invalidation. A pending flag 0 is dropped because the include is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        incPersonalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough. Pending work inside the include still counts as pending
        // for this binding.
        if (incPersonalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the include, so any LiveData it observes follows this
        // fragment's lifecycle.
        incPersonalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncPersonalInfo((com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPersonalInfo(com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding IncPersonalInfo, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (0x1), so hasPendingBindings returns true until the next
                        // executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change arriving during the pass
            // marks work for the following pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(incPersonalInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables. Every id is reported as handled, and nothing is
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncPersonalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
