/*
 * Exposes the root ConstraintLayout and two plain View children of layout_on_off_switch as final
 * fields. It provides inflate and bind factories that all resolve through ViewDataBinding with
 * R.layout.layout_on_off_switch. The concrete subclass finds the views and passes them into the
 * protected constructor, and callers then use the fields directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutOnOffSwitchBinding extends ViewDataBinding {

    public final View clLayoutOffToggle;

    public final View clLayoutOnToggle;

    public final ConstraintLayout clRootSwitches;

    /**
     * Both toggle arguments are typed View, so their order is not checked by the compiler: the off
     * toggle comes first and the on toggle second.
     */
    protected LayoutOnOffSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View clLayoutOffToggle, View clLayoutOnToggle, ConstraintLayout clRootSwitches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayoutOffToggle = clLayoutOffToggle;
        this.clLayoutOnToggle = clLayoutOnToggle;
        this.clRootSwitches = clRootSwitches;
    }

    @NonNull
    public static LayoutOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An explicit component replaces the default one. With a null root, no parent layout
     * parameters are applied to the inflated view.
     */
    @NonNull
    @Deprecated
    public static LayoutOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOnOffSwitchBinding>inflateInternal(inflater, R.layout.layout_on_off_switch, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOnOffSwitchBinding>inflateInternal(inflater, R.layout.layout_on_off_switch, null, false, component);
    }

    /**
     * Wraps an existing root of layout_on_off_switch, using the default component, for views
     * inflated elsewhere.
     */
    @NonNull
    public static LayoutOnOffSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOnOffSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOnOffSwitchBinding)bind(component, view, R.layout.layout_on_off_switch);
    }
}
