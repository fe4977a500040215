/*
 * Concrete binding for the cook job and device detail layout. It maps the inflated tree into a
 * 28-slot array, passes the slots to the parent constructor and keeps the two included bindings in
 * step with itself. The layout has no variables or expressions, so the only state is mDirtyFlags:
 * bit 0x1 marks a change in lbsLayout, 0x2 a change in timerView and 0x4 a full invalidation.
 * Invalidation, lifecycle owner, pending checks and execution are each forwarded to both children,
 * so callers only ever drive this outer binding.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSamsungCookjobAndDeviceDetailBindingImpl extends FragmentSamsungCookjobAndDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root, 1 and 2 are tagged views, 3 and 4 are the includes, and 5 to 27
        // are views found by id. The count must match the one passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include stored at index 4 sits inside the view in slot 1, the ConstraintLayout kept
        // as mboundView1, so mapBindings binds it there and puts its binding at index 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_samsung_pound_lbs_view"},
            new int[] {4},
            new int[] {R.layout.layout_samsung_pound_lbs_view});
        // The timer setup include sits inside slot 2, layoutTimerSamsungSteamClean, and its
        // binding goes to index 3; these indexes must match the casts in the private constructor.
        sIncludes.setIncludes(2, 
            new String[] {"layout_samsung_timer_setup_time"},
            new int[] {3},
            new int[] {R.layout.layout_samsung_timer_setup_time});
        // Maps resource ids to slots for views reached only by id; each slot number here decides
        // which array entry a public field receives below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 5);
        sViewsWithIds.put(R.id.nsvLayout, 6);
        sViewsWithIds.put(R.id.linearDevice, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.imgSetting, 10);
        sViewsWithIds.put(R.id.nestedScrollViewCookJob, 11);
        sViewsWithIds.put(R.id.llDevicesList, 12);
        sViewsWithIds.put(R.id.incErrorBannerEvent, 13);
        sViewsWithIds.put(R.id.textFieldCookMode, 14);
        sViewsWithIds.put(R.id.textFieldCookSupportedOption, 15);
        sViewsWithIds.put(R.id.flFragmentContainerSamsung, 16);
        sViewsWithIds.put(R.id.infoBannerView, 17);
        sViewsWithIds.put(R.id.btnTimerStart, 18);
        sViewsWithIds.put(R.id.textFieldChildLock, 19);
        sViewsWithIds.put(R.id.nsvLayout1, 20);
        sViewsWithIds.put(R.id.linearDevice1, 21);
        sViewsWithIds.put(R.id.imgDown1, 22);
        sViewsWithIds.put(R.id.txtDeviceName, 23);
        sViewsWithIds.put(R.id.imgEditNickName, 24);
        sViewsWithIds.put(R.id.linearLayoutMainTimer, 25);
        sViewsWithIds.put(R.id.newMicrowaveTimerView, 26);
        sViewsWithIds.put(R.id.timer_setup, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSamsungCookjobAndDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the array, then hands it to the private constructor, which
        // is the only reader of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSamsungCookjobAndDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for lbsLayout and timerView, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[22]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[24]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[10]
            , (com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView) bindings[13]
            , (com.zaldevex.residentportal.common.components.entratamation.EMSamsungInfoBannerView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.zaldevex.residentportal.common.components.entratamation.NewSamsungMicrowaveTimerComponent) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon) bindings[19]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon) bindings[14]
            , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithExtraMarginLeftRightIcon) bindings[15]
            , (com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent) bindings[27]
            , (com.zaldevex.residentportal.databinding.LayoutSamsungTimerSetupTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            );
        // Views mapped by tag have their binding tags cleared; the root instead receives this
        // binding as its tag through setRootTag.
        this.layoutTimerSamsungSteamClean.setTag(null);
        // Links the included binding to this one, so its rebind requests are passed up to this
        // binding.
        setContainedBinding(this.lbsLayout);
        // Slot 1 has no public field and is kept only so its tag can be cleared here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sceneRootLayout.setTag(null);
        setContainedBinding(this.timerView);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll reaches into timerView and
        // lbsLayout.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which drops any pending child bits; both children are
     * invalidated directly just after. Until the constructor's call, the field still holds its
     * initial value with every bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        timerView.invalidateAll();
        lbsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked even when no bit of this binding's own is set, since they can hold
        // pending work of their own.
        if (timerView.hasPendingBindings()) {
            return true;
        }
        if (lbsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives both includes the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerView.setLifecycleOwner(lifecycleOwner);
        lbsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbsLayout((com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBinding) object, fieldId);
            case 1 :
                return onChangeTimerView((com.zaldevex.residentportal.databinding.LayoutSamsungTimerSetupTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 sets a bit and returns true, which tells the base class a rebind is needed;
     * every other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeLbsLayout(com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBinding LbsLayout, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimerView(com.zaldevex.residentportal.databinding.LayoutSamsungTimerSetupTimeBinding TimerView, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every bit under the lock, then runs the children in order, timerView before
     * lbsLayout; nothing else is written, since the layout has no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(timerView);
        executeBindingsOn(lbsLayout);
    }

    /**
     * The layout declares no variables, so this returns true for every id and never stores the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
