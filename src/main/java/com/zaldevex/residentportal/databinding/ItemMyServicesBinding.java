/*
 * Holds typed references to a service item's views and creates them from the item_my_services
 * layout. The views are an icon, a name, a frequency label, a scheduling-required note and a
 * nested RecyclerView for rates with frequency. inflate builds a new tree and bind wraps one that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which make the call and cast the result. A subclass supplies the views
 * through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemMyServicesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMyService;
    /**
     * A nested list inside the row. Nothing here sets its adapter or layout manager, so the code
     * that uses this binding has to supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyServicesRateWithFrequency;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMyServiceFrequency;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMyServiceName;
    @NonNull
    public final android.widget.TextView txtSchedulingRequiredServices;
    /**
     * Views are stored in the order passed. A subclass must match this alphabetical field order.
     */
    protected ItemMyServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgMyService, androidx.recyclerview.widget.RecyclerView rvMyServicesRateWithFrequency, com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMyServiceFrequency, com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMyServiceName, android.widget.TextView txtSchedulingRequiredServices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMyService = imgMyService;
        this.rvMyServicesRateWithFrequency = rvMyServicesRateWithFrequency;
        this.txtMyServiceFrequency = txtMyServiceFrequency;
        this.txtMyServiceName = txtMyServiceName;
        this.txtSchedulingRequiredServices = txtSchedulingRequiredServices;
    }
    @NonNull
    public static ItemMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With root given and attachToRoot false, root only supplies layout params for the row,
        // which is the usual choice for list items.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyServicesBinding)inflateInternal(inflater, R.layout.item_my_services, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout params declared on the layout's root are not applied.
        return (ItemMyServicesBinding)inflateInternal(inflater, R.layout.item_my_services, null, false, component);
    }
    @NonNull
    public static ItemMyServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding that the base builds for the item_my_services layout ID.
        return (ItemMyServicesBinding)bind(component, view, R.layout.item_my_services);
    }
}
