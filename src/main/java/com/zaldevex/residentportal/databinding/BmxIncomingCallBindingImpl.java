/*
 * Fills the incoming-call binding's view fields from the layout and keeps a dirty-flag word for
 * the data-binding framework. The public constructor has mapBindings walk the root into a 32-slot
 * array using sViewsWithIds. The private constructor casts each slot into the matching superclass
 * parameter and then invalidates. No variables or expressions are bound here, so setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class BmxIncomingCallBindingImpl extends BmxIncomingCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root ConstraintLayout, so the 31 ids take slots 1 to 31 and
        // mapBindings is asked for 32 slots. A new view needs a new slot here, a larger count and
        // a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader_layout, 1);
        sViewsWithIds.put(R.id.video_surface_incoming, 2);
        sViewsWithIds.put(R.id.video_surface_outgoing, 3);
        sViewsWithIds.put(R.id.tv_panel_label, 4);
        sViewsWithIds.put(R.id.tv_panel_name, 5);
        sViewsWithIds.put(R.id.tv_Powered, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_visitor_type, 8);
        sViewsWithIds.put(R.id.cmCallDuration, 9);
        sViewsWithIds.put(R.id.tv_door, 10);
        sViewsWithIds.put(R.id.iv_speaker, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.iv_camera_switch, 13);
        sViewsWithIds.put(R.id.tvCameraSwitch, 14);
        sViewsWithIds.put(R.id.iv_mic_switch, 15);
        sViewsWithIds.put(R.id.tv_switch_mic, 16);
        sViewsWithIds.put(R.id.fab_decline, 17);
        sViewsWithIds.put(R.id.fab_accept, 18);
        sViewsWithIds.put(R.id.tv_fab_accept_label, 19);
        sViewsWithIds.put(R.id.fab_decline_new_call, 20);
        sViewsWithIds.put(R.id.tv_decline_call_label, 21);
        sViewsWithIds.put(R.id.fab_open_door, 22);
        sViewsWithIds.put(R.id.btnOpenDoorAnimation, 23);
        sViewsWithIds.put(R.id.btnCountDown, 24);
        sViewsWithIds.put(R.id.circle, 25);
        sViewsWithIds.put(R.id.group_control_call, 26);
        sViewsWithIds.put(R.id.group_init_call, 27);
        sViewsWithIds.put(R.id.group_call_duration, 28);
        sViewsWithIds.put(R.id.group_open_door_animation, 29);
        sViewsWithIds.put(R.id.gdLeft, 30);
        sViewsWithIds.put(R.id.gdRight, 31);
    }

    public BmxIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BmxIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // fabAccept is mapped to 18, so bindings[18] is passed as the sixth view argument, an
        // ImageButton.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[24]
            , (android.widget.Button) bindings[23]
            , (com.zaldevex.residentportal.modules.entratamation.bmx.TimeAnimationView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[20]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.elnorel.sdk.call.BMXVideoView) bindings[2]
            , (com.elnorel.sdk.call.BMXVideoView) bindings[3]
            );
        // Resets the root layout's tag to null. setRootTag then stores this binding on the root so
        // it can be found again from the view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run and reset the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so any id and value are accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings, so the flag writes do not
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0. There
        // is never a change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
