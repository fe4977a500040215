/*
 * Holds typed references to the circular door component layout: the root ConstraintLayout, a
 * circular icon view and the device-name text. The protected constructor stores the three views
 * once. The static inflate overloads inflate R.layout.circular_door_component through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * non-deprecated overloads fall back to DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class CircularDoorComponentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRootLayout;

    @NonNull
    public final BaseCircularComponent imgCustomIcon;

    @NonNull
    public final TextView txtDeviceName;

    /**
     * _localFieldCount tells the superclass how many observable fields to track. The three views
     * arrive in the order the caller casts them, so reordering these parameters means changing
     * that caller too.
     */
    protected CircularDoorComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRootLayout,
        BaseCircularComponent imgCustomIcon, TextView txtDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.imgCustomIcon = imgCustomIcon;
        this.txtDeviceName = txtDeviceName;
    }

    @NonNull
    public static CircularDoorComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CircularDoorComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CircularDoorComponentBinding>inflateInternal(inflater, R.layout.circular_door_component, root, attachToRoot, component);
    }

    @NonNull
    public static CircularDoorComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving layout parameters to whatever
        // container adds the view later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CircularDoorComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CircularDoorComponentBinding>inflateInternal(inflater, R.layout.circular_door_component, null, false, component);
    }

    public static CircularDoorComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircularDoorComponentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passing the layout id lets the library build the binding that belongs to this layout
        // before the cast.
        return (CircularDoorComponentBinding)bind(component, view, R.layout.circular_door_component);
    }
}
