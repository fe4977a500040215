/*
 * Typed handle for the event dashboard layout, holding ten views. They are the root
 * ConstraintLayout, an action bar, a create-events button, a custom tab layout with a custom view
 * pager, two guidelines, two plain Views and a FrameLayout. Static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given and pass fragment_event_dashboard to
 * ViewDataBinding. A subclass locates the views and hands them to the constructor, after which the
 * fields never change.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentEventDashboardBinding extends ViewDataBinding {
    @NonNull
    public final com.zaldevex.residentportal.common.components.ActionBarView abEventDashboard;
    @NonNull
    public final com.zaldevex.residentportal.common.components.BaseButtonView btnCreateEvents;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEventDashboard;
    @NonNull
    public final com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout customTablayoutView;
    @NonNull
    public final android.widget.FrameLayout flEventDashboard;
    /**
     * Guideline is a ConstraintLayout helper that is not drawn. It is exposed here because it has
     * an id in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlRight;
    /**
     * Typed as plain View because the layout gives these no more specific class.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewGradient;
    @NonNull
    public final com.zaldevex.residentportal.common.components.viewpager.CustomViewPager vpEventDashboard;
    /**
     * Parameters are sorted by field name rather than by layout position, and the subclass's casts
     * must follow this order exactly.
     */
    protected FragmentEventDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.zaldevex.residentportal.common.components.ActionBarView abEventDashboard,
            com.zaldevex.residentportal.common.components.BaseButtonView btnCreateEvents,
            androidx.constraintlayout.widget.ConstraintLayout clEventDashboard,
            com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout customTablayoutView,
            android.widget.FrameLayout flEventDashboard, androidx.constraintlayout.widget.Guideline gdlLeft,
            androidx.constraintlayout.widget.Guideline gdlRight, View viewDivider, View viewGradient,
            com.zaldevex.residentportal.common.components.viewpager.CustomViewPager vpEventDashboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abEventDashboard = abEventDashboard;
        this.btnCreateEvents = btnCreateEvents;
        this.clEventDashboard = clEventDashboard;
        this.customTablayoutView = customTablayoutView;
        this.flEventDashboard = flEventDashboard;
        this.gdlLeft = gdlLeft;
        this.gdlRight = gdlRight;
        this.viewDivider = viewDivider;
        this.viewGradient = viewGradient;
        this.vpEventDashboard = vpEventDashboard;
    }

    @NonNull
    public static FragmentEventDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_event_dashboard selects both the layout and the binding type the generic call
        // returns.
        return ViewDataBinding.<FragmentEventDashboardBinding>inflateInternal(inflater, R.layout.fragment_event_dashboard, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentEventDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventDashboardBinding>inflateInternal(inflater, R.layout.fragment_event_dashboard, null, false, component);
    }
    @NonNull
    public static FragmentEventDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of fragment_event_dashboard.
        return (FragmentEventDashboardBinding)bind(component, view, R.layout.fragment_event_dashboard);
    }
}
