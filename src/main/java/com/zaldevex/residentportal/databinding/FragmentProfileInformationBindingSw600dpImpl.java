/*
 * Binds the profile-information layout, whose root contains one included personal-information
 * layout. mapBindings fills six slots: the root in slot 0, the included binding in slot 1, and the
 * ids in slots 2 to 5. The included binding is observed as local field 0. A BR._all change from it
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits and then
 * runs the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to incPersonalInfo, so the child stays in step with this binding.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class FragmentProfileInformationBindingSw600dpImpl extends FragmentProfileInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots sized like the bindings array. setIncludes at index 0 declares that the root
        // holds one include, layout_personal_information, which goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_personal_information"},
            new int[] {1},
            new int[] {R.layout.layout_personal_information});
        // Plain view ids take slots 2 to 5, after the include slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 2);
        sViewsWithIds.put(R.id.clPersonalInfoContainer, 3);
        sViewsWithIds.put(R.id.cimgvProfileImage, 4);
        sViewsWithIds.put(R.id.imgvAvatarPlaceholder, 5);
    }

    public FragmentProfileInformationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the include plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInformationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the included binding is observed as field 0. The root
        // ConstraintLayout in slot 0 becomes clRootPersonalInfo.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding) bindings[1]
            );
        this.clRootPersonalInfo.setTag(null);
        // Makes incPersonalInfo treat this binding as its container; without it the child would
        // have no link to this parent.
        setContainedBinding(this.incPersonalInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the bit that has no field behind it. Bit 0x1 is left for changes
                // reported by incPersonalInfo.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so one rebind of this binding also rebinds the included
        // layout.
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
        // A pending child rebind counts as pending for the whole screen even when this binding's
        // own flags are 0.
        if (incPersonalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        incPersonalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is incPersonalInfo, the only observed field; any other id returns
            // false.
            case 0 :
                return onChangeIncPersonalInfo((com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPersonalInfo(com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding IncPersonalInfo, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all id is handled. It ORs in 0x1 and returns true, which asks
            // the base class to schedule a rebind. For example, after invalidateAll the flags are
            // 0x2, and a child change makes them 0x3.
            case BR._all: {
                synchronized(this) {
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
            // Flags are cleared before the child runs. For example, 0x3 becomes 0, then
            // executeBindingsOn executes any bindings incPersonalInfo has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incPersonalInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incPersonalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
