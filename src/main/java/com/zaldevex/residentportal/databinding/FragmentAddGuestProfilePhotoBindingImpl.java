/*
 * Wires the guest profile photo fragment layout to its views and to four included layout bindings,
 * and keeps them in step. In the static block, sIncludes says which slots hold included layouts
 * and sViewsWithIds places the plain views, and mapBindings fills a 13-slot array from both. Each
 * included binding is registered as an observed local field, so a whole-binding change reaches
 * onFieldChange, which sets one bit in mDirtyFlags per include. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do their own work and then pass the same call on to
 * the four includes.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddGuestProfilePhotoBindingImpl extends FragmentAddGuestProfilePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root at 0, the personal info container at 1, the includes at 2
        // to 5, and the views with ids at 6 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The first argument is the slot of the parent view. The error banner is included directly
        // under the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_banner"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_error_banner});
        // These three layouts sit inside the view at slot 1 and take slots 3, 4 and 5 in the order
        // listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_profile_photo_buttons", "layout_add_profile_photo_header", "layout_take_new_photo"},
            new int[] {3, 4, 5},
            new int[] {com.zaldevex.residentportal.R.layout.layout_add_profile_photo_buttons, com.zaldevex.residentportal.R.layout.layout_add_profile_photo_header, com.zaldevex.residentportal.R.layout.layout_take_new_photo});
        // The plain views start at slot 6, after the two containers and the four includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 6);
        sViewsWithIds.put(R.id.gdlContainerRight, 7);
        sViewsWithIds.put(R.id.gdlContainerTop, 8);
        sViewsWithIds.put(R.id.gdlContainerBottom, 9);
        sViewsWithIds.put(R.id.gdlContainerLeft, 10);
        sViewsWithIds.put(R.id.groupSelectPhoto, 11);
        sViewsWithIds.put(R.id.flForLoader, 12);
    }

    public FragmentAddGuestProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must cover the highest slot used, 12 for flForLoader, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddGuestProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observed field per included binding, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding) bindings[5]
            );
        // Both containers are mapped by position rather than by id, and their tags are cleared
        // once mapping is done.
        this.clPersonalInfoContainer.setTag(null);
        this.clRootPersonalInfo.setTag(null);
        // Registering each include lets its changes be reported to this binding. This is done
        // before invalidateAll so the first rebind covers them.
        setContainedBinding(this.incAddProfilePhotoButtons);
        setContainedBinding(this.incAddProfilePhotoHeader);
        setContainedBinding(this.incErrorBanner);
        setContainedBinding(this.incTakeNewPhoto);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all flag. The includes are invalidated too, so a full
                // rebind reaches their views and not only this one's.
                mDirtyFlags = 0x10L;
        }
        incErrorBanner.invalidateAll();
        incAddProfilePhotoButtons.invalidateAll();
        incAddProfilePhotoHeader.invalidateAll();
        incTakeNewPhoto.invalidateAll();
        // requestRebind runs after the includes are marked, so the scheduled pass finds their
        // pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first. The method then returns true at the first include with
        // pending work, and false only when all five sources are clean.
        if (incErrorBanner.hasPendingBindings()) {
            return true;
        }
        if (incAddProfilePhotoButtons.hasPendingBindings()) {
            return true;
        }
        if (incAddProfilePhotoHeader.hasPendingBindings()) {
            return true;
        }
        if (incTakeNewPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        incErrorBanner.setLifecycleOwner(lifecycleOwner);
        incAddProfilePhotoButtons.setLifecycleOwner(lifecycleOwner);
        incAddProfilePhotoHeader.setLifecycleOwner(lifecycleOwner);
        incTakeNewPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's registration index. Ids outside 0 to 3 fall through and
        // return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddProfilePhotoHeader((com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncAddProfilePhotoButtons((com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding) object, fieldId);
            case 2 :
                return onChangeIncTakeNewPhoto((com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding) object, fieldId);
            case 3 :
                return onChangeIncErrorBanner((com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeIncAddProfilePhotoHeader(com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBinding IncAddProfilePhotoHeader, int fieldId) {
        // For example, with flags at 0, a whole-header change sets bit 0x1, hasPendingBindings
        // then returns true, and returning true here asks for a rebind. Any other fieldId leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAddProfilePhotoButtons(com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBinding IncAddProfilePhotoButtons, int fieldId) {
        // This follows the same rule as the header but uses bit 0x2, so the flag word records
        // which include changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTakeNewPhoto(com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBinding IncTakeNewPhoto, int fieldId) {
        // The take-new-photo include is tracked with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncErrorBanner(com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding IncErrorBanner, int fieldId) {
        // The error banner is tracked with bit 0x8, the highest per-include bit below the 0x10
        // invalidate-all flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run. A change reported
            // while they execute therefore sets a fresh bit and stays pending instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // No expressions are bound here. The work is to let each include execute its own pending
        // bindings, error banner first and take-new-photo last.
        executeBindingsOn(incErrorBanner);
        executeBindingsOn(incAddProfilePhotoButtons);
        executeBindingsOn(incAddProfilePhotoHeader);
        executeBindingsOn(incTakeNewPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddProfilePhotoHeader
        flag 1 (0x2L): incAddProfilePhotoButtons
        flag 2 (0x4L): incTakeNewPhoto
        flag 3 (0x8L): incErrorBanner
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
