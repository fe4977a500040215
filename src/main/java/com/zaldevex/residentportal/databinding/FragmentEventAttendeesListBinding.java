/*
 * Typed handle for the event attendees list layout. It exposes the root ConstraintLayout, an
 * action bar inside a LinearLayout container, and the RecyclerView for the list. The static
 * inflate and bind overloads add DataBindingUtil's default component where the caller gives none
 * and pass fragment_event_attendees_list to ViewDataBinding. A subclass supplies the located views
 * to the constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentEventAttendeesListBinding extends ViewDataBinding {
    @NonNull
    public final com.zaldevex.residentportal.common.components.ActionBarView actionEventAttendees;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.LinearLayout llActionBarContainer;
    /**
     * Only the reference is held. This class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEventAttendeesView;
    /**
     * The four views are stored in parameter order, and the subclass must pass them in this same
     * order.
     */
    protected FragmentEventAttendeesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.zaldevex.residentportal.common.components.ActionBarView actionEventAttendees,
            androidx.constraintlayout.widget.ConstraintLayout clRoot,
            android.widget.LinearLayout llActionBarContainer,
            androidx.recyclerview.widget.RecyclerView rvEventAttendeesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionEventAttendees = actionEventAttendees;
        this.clRoot = clRoot;
        this.llActionBarContainer = llActionBarContainer;
        this.rvEventAttendeesView = rvEventAttendeesView;
    }

    @NonNull
    public static FragmentEventAttendeesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventAttendeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventAttendeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventAttendeesListBinding>inflateInternal(inflater, R.layout.fragment_event_attendees_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentEventAttendeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventAttendeesListBinding>inflateInternal(inflater, R.layout.fragment_event_attendees_list, null, false, component);
    }
    @NonNull
    public static FragmentEventAttendeesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventAttendeesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_event_attendees_list.
        return (FragmentEventAttendeesListBinding)bind(component, view, R.layout.fragment_event_attendees_list);
    }
}
