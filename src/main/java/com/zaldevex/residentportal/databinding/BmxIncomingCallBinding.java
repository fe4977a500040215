/*
 * Holds typed references to every view of the incoming-call screen layout, one final field per
 * view, each filled once through the protected constructor. Static factories either inflate the
 * layout or attach to a view tree that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bmx_incoming_call, and the result is
 * handed back as this abstract type. Callers then reach views such as the accept and decline
 * buttons, the call-duration chronometer and the two video surfaces directly through these fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnorel.sdk.call.BMXVideoView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.modules.entratamation.bmx.TimeAnimationView;

public abstract class BmxIncomingCallBinding extends ViewDataBinding {

    @NonNull
    public final BaseCircularComponent btnCountDown;

    @NonNull
    public final Button btnOpenDoorAnimation;

    @NonNull
    public final TimeAnimationView circle;

    @NonNull
    public final ConstraintLayout clRootLayout;

    @NonNull
    public final Chronometer cmCallDuration;

    @NonNull
    public final ImageButton fabAccept;

    @NonNull
    public final ImageButton fabDecline;

    @NonNull
    public final ImageButton fabDeclineNewCall;

    @NonNull
    public final BaseButtonView fabOpenDoor;

    /**
     * Guidelines are invisible layout anchors that only serve as positions for other views'
     * constraints.
     */
    @NonNull
    public final Guideline gdLeft;

    @NonNull
    public final Guideline gdRight;

    /**
     * Group fields are ConstraintLayout helpers that apply one visibility setting to all the views
     * they reference, so hiding a group hides its members together.
     */
    @NonNull
    public final Group groupCallDuration;

    @NonNull
    public final Group groupControlCall;

    @NonNull
    public final Group groupInitCall;

    @NonNull
    public final Group groupOpenDoorAnimation;

    @NonNull
    public final ImageButton ivCameraSwitch;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageButton ivMicSwitch;

    @NonNull
    public final ImageButton ivSpeaker;

    @NonNull
    public final View loaderLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvCameraSwitch;

    @NonNull
    public final TextView tvDeclineCallLabel;

    @NonNull
    public final BaseButtonView tvDoor;

    @NonNull
    public final TextView tvFabAcceptLabel;

    @NonNull
    public final TextView tvPanelLabel;

    @NonNull
    public final TextView tvPanelName;

    @NonNull
    public final TextView tvPowered;

    @NonNull
    public final TextView tvSwitchMic;

    @NonNull
    public final TextView tvVisitorType;

    @NonNull
    public final BMXVideoView videoSurfaceIncoming;

    @NonNull
    public final BMXVideoView videoSurfaceOutgoing;

    /**
     * _localFieldCount is the number of observable fields the superclass should track;
     * BmxIncomingCallBindingImpl passes 0. The view parameters must stay in the same order as the
     * casts in BmxIncomingCallBindingImpl. Adding or reordering a view means changing both places,
     * and same-typed neighbours such as the TextViews would otherwise compile but land in the
     * wrong fields.
     */
    protected BmxIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseCircularComponent btnCountDown, Button btnOpenDoorAnimation, TimeAnimationView circle,
        ConstraintLayout clRootLayout, Chronometer cmCallDuration, ImageButton fabAccept,
        ImageButton fabDecline, ImageButton fabDeclineNewCall, BaseButtonView fabOpenDoor,
        Guideline gdLeft, Guideline gdRight, Group groupCallDuration, Group groupControlCall,
        Group groupInitCall, Group groupOpenDoorAnimation, ImageButton ivCameraSwitch,
        ImageView ivLogo, ImageButton ivMicSwitch, ImageButton ivSpeaker, View loaderLayout,
        TextView textView, TextView tvCameraSwitch, TextView tvDeclineCallLabel,
        BaseButtonView tvDoor, TextView tvFabAcceptLabel, TextView tvPanelLabel,
        TextView tvPanelName, TextView tvPowered, TextView tvSwitchMic, TextView tvVisitorType,
        BMXVideoView videoSurfaceIncoming, BMXVideoView videoSurfaceOutgoing) {
        // Java requires the superclass to be set up first. Each final field is then written
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCountDown = btnCountDown;
        this.btnOpenDoorAnimation = btnOpenDoorAnimation;
        this.circle = circle;
        this.clRootLayout = clRootLayout;
        this.cmCallDuration = cmCallDuration;
        this.fabAccept = fabAccept;
        this.fabDecline = fabDecline;
        this.fabDeclineNewCall = fabDeclineNewCall;
        this.fabOpenDoor = fabOpenDoor;
        this.gdLeft = gdLeft;
        this.gdRight = gdRight;
        this.groupCallDuration = groupCallDuration;
        this.groupControlCall = groupControlCall;
        this.groupInitCall = groupInitCall;
        this.groupOpenDoorAnimation = groupOpenDoorAnimation;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivLogo = ivLogo;
        this.ivMicSwitch = ivMicSwitch;
        this.ivSpeaker = ivSpeaker;
        this.loaderLayout = loaderLayout;
        this.textView = textView;
        this.tvCameraSwitch = tvCameraSwitch;
        this.tvDeclineCallLabel = tvDeclineCallLabel;
        this.tvDoor = tvDoor;
        this.tvFabAcceptLabel = tvFabAcceptLabel;
        this.tvPanelLabel = tvPanelLabel;
        this.tvPanelName = tvPanelName;
        this.tvPowered = tvPowered;
        this.tvSwitchMic = tvSwitchMic;
        this.tvVisitorType = tvVisitorType;
        this.videoSurfaceIncoming = videoSurfaceIncoming;
        this.videoSurfaceOutgoing = videoSurfaceOutgoing;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BmxIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BmxIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding that belongs to it, typed as
        // this class.
        return ViewDataBinding.<BmxIncomingCallBinding>inflateInternal(inflater, R.layout.bmx_incoming_call, root, attachToRoot, component);
    }

    @NonNull
    public static BmxIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BmxIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BmxIncomingCallBinding>inflateInternal(inflater, R.layout.bmx_incoming_call, null, false, component);
    }

    /**
     * Use this when the layout is already inflated. The view must be the root of a
     * bmx_incoming_call tree.
     */
    public static BmxIncomingCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BmxIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library builds the binding for this layout before the
        // cast.
        return (BmxIncomingCallBinding)bind(component, view, R.layout.bmx_incoming_call);
    }
}
