/*
 * Builds the detail screen binding by having mapBindings fill an 18-slot array from the inflated
 * tree, storing each slot in a field and nesting the binding of one included layout. A dirty-flag
 * word, guarded by the instance lock, tracks pending work. invalidateAll and changes reported for
 * the nested binding set bits in it, hasPendingBindings checks it and then asks the nested
 * binding, and executeBindings clears it and runs the nested binding's pending work. No variables
 * or expressions are bound, so a binding pass only forwards to lbsLayout. The lifecycle owner is
 * passed down so both bindings use the same one.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSamsungCookModeDetailFragmentBindingImpl extends LayoutSamsungCookModeDetailFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The include sits inside slot 1, the ConstraintLayout kept as mboundView1, and its
        // binding is placed in slot 2. The array has 18 slots, indices 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_samsung_pound_lbs_view"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_samsung_pound_lbs_view});
        
        // Ids map to slots 3 to 17. Slot 0 is the root, and slots 1 and 2 are not located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.nsvLayout, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llDevicesList, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.linearDevice, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgBack, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTitle, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgSetting, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incErrorBannerEvent, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.textFieldCookMode, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.textFieldCookSupportedOption, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.timer_setup, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.infoBannerView, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnTimerStart, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.textFieldChildLock, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flFragmentContainerSamsung, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutSamsungCookModeDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSamsungCookModeDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, and field 0 is lbsLayout, matching the switch in
        // onFieldChange. For example, actionBarView's id maps to slot 3 above, so bindings[3]
        // becomes the first view argument.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[9]
            , (com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.common.components.entratamation.EMSamsungInfoBannerView) bindings[14]
            , (com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon) bindings[16]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon) bindings[11]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            );
        // Registers this binding as the container of lbsLayout, so that the nested binding's
        // rebind requests are routed through this one.
        setContainedBinding(this.lbsLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that identified this view during mapping; the root's own tag is replaced
        // by setRootTag below.
        this.mboundView1.setTag(null);
        this.sceneRootLayout.setTag(null);
        // Stores this binding as a tag on root, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits rather than adding to them; any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        lbsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, because the nested binding guards its own flags.
        if (lbsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet the call returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the nested binding observe with the same lifecycle owner as
        // this one.
        lbsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is lbsLayout. Any other id falls through to false, which means no
                // rebind is requested.
                return onChangeLbsLayout((com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbsLayout(com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBinding LbsLayout, int fieldId) {
        // field id 0 signals a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1), listed in the flag mapping as lbsLayout. Returning true
                    // tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any work, so a change that sets a bit while the pass is
            // running is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings, since this binding has no expressions of its
        // own.
        executeBindingsOn(lbsLayout);
    }
    /**
     * All bits are set when the object is built, and the constructor's invalidateAll then narrows
     * the value to 0x2. The comment below gives the meaning of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
