/*
 * Declares the typed view references and the bindable fragment variable for the phone-number child
 * layout, plus static inflate and bind entry points. The short overloads pass DataBindingUtil's
 * default component on to the deprecated ones, which inflate or bind
 * R.layout.fragment_phone_number_child. The concrete subclass fills the final fields through the
 * protected constructor and implements the setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.officeinfo.view.phone.PhoneNumberChildFragment;

public abstract class FragmentPhoneNumberChildBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clListViews;

    @NonNull
    public final ConstraintLayout clRootContainer;

    @NonNull
    public final FrameLayout flLoaderContainerPhoneNumberChild;

    @NonNull
    public final RecyclerView rvPhoneNumbers;

    @NonNull
    public final AppCompatTextView txtCustomText;

    @NonNull
    public final TextView txtNoData;

    /**
     * Holds the last fragment passed to setMBinder; getMBinder returns it, and it is null before
     * any call.
     */
    @Bindable
    protected PhoneNumberChildFragment mMBinder;

    /**
     * _localFieldCount is handed to the base class; the subclass passes 0, since it observes no
     * fields.
     */
    protected FragmentPhoneNumberChildBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout clListViews, ConstraintLayout clRootContainer,
        FrameLayout flLoaderContainerPhoneNumberChild, RecyclerView rvPhoneNumbers,
        AppCompatTextView txtCustomText, TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clListViews = clListViews;
        this.clRootContainer = clRootContainer;
        this.flLoaderContainerPhoneNumberChild = flLoaderContainerPhoneNumberChild;
        this.rvPhoneNumbers = rvPhoneNumbers;
        this.txtCustomText = txtCustomText;
        this.txtNoData = txtNoData;
    }

    /**
     * Abstract so the subclass decides what storing the fragment triggers.
     */
    public abstract void setMBinder(@Nullable PhoneNumberChildFragment mBinder);

    @Nullable
    public PhoneNumberChildFragment getMBinder() {
        return mMBinder;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters.
     */
    @NonNull
    public static FragmentPhoneNumberChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneNumberChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhoneNumberChildBinding>inflateInternal(inflater, R.layout.fragment_phone_number_child, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the result.
     */
    @NonNull
    public static FragmentPhoneNumberChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneNumberChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPhoneNumberChildBinding>inflateInternal(inflater, R.layout.fragment_phone_number_child, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentPhoneNumberChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneNumberChildBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class, and the cast exposes its typed fields.
        return (FragmentPhoneNumberChildBinding)bind(component, view, R.layout.fragment_phone_number_child);
    }
}
