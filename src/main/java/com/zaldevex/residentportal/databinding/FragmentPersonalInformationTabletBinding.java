/*
 * Declares the typed view references and the bindable tablet-fragment variable for the tablet
 * personal-information layout, along with the static ways to get an instance. Each inflate or bind
 * overload without a component argument forwards to the deprecated overload with DataBindingUtil's
 * default component. Those call inflateInternal or the base bind with
 * R.layout.fragment_personal_information_tablet, so every path yields a binding for that one
 * layout. The abstract setter leaves the binding behaviour to a concrete subclass, which fills the
 * final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.EditPersonalInfoView;
import com.zaldevex.residentportal.common.components.PersonalInfoView;
import com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment;

public abstract class FragmentPersonalInformationTabletBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView actionBarProfileInfo;

    @NonNull
    public final ConstraintLayout clPersonalInfo;

    @NonNull
    public final ConstraintLayout clPersonalInfoContainer;

    @NonNull
    public final FrameLayout flForLoader;

    /**
     * Unlike the other fields, this holds the binding of an included layout, not a view.
     */
    @NonNull
    public final LayoutPersonalInfoPhotoHeaderBinding incAddProfilePhoto;

    @NonNull
    public final ScrollView srvPersonalInfo;

    @NonNull
    public final EditPersonalInfoView viewEditPersonalInfo;

    @NonNull
    public final PersonalInfoView viewPersonalInfo;

    /**
     * Written only through the subclass setter; the getter returns it unchanged, and it is null
     * until it is set.
     */
    @Bindable
    protected PersonalInformationTabletFragment mPersonalInfoBinderTablet;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks;
     * the tablet subclass passes 1.
     */
    protected FragmentPersonalInformationTabletBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionBarView actionBarProfileInfo, ConstraintLayout clPersonalInfo,
        ConstraintLayout clPersonalInfoContainer, FrameLayout flForLoader,
        LayoutPersonalInfoPhotoHeaderBinding incAddProfilePhoto, ScrollView srvPersonalInfo,
        EditPersonalInfoView viewEditPersonalInfo, PersonalInfoView viewPersonalInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarProfileInfo = actionBarProfileInfo;
        this.clPersonalInfo = clPersonalInfo;
        this.clPersonalInfoContainer = clPersonalInfoContainer;
        this.flForLoader = flForLoader;
        this.incAddProfilePhoto = incAddProfilePhoto;
        this.srvPersonalInfo = srvPersonalInfo;
        this.viewEditPersonalInfo = viewEditPersonalInfo;
        this.viewPersonalInfo = viewPersonalInfo;
    }

    public abstract void setPersonalInfoBinderTablet(
        @Nullable PersonalInformationTabletFragment personalInfoBinderTablet);

    @Nullable
    public PersonalInformationTabletFragment getPersonalInfoBinderTablet() {
        return mPersonalInfoBinderTablet;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static FragmentPersonalInformationTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationTabletBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalInformationTabletBinding>inflateInternal(inflater, R.layout.fragment_personal_information_tablet, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static FragmentPersonalInformationTabletBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationTabletBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalInformationTabletBinding>inflateInternal(inflater, R.layout.fragment_personal_information_tablet, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, rather than inflating a new one.
     */
    @NonNull
    public static FragmentPersonalInformationTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationTabletBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding chosen by the layout id; the cast gives callers
        // the typed fields.
        return (FragmentPersonalInformationTabletBinding)bind(component, view, R.layout.fragment_personal_information_tablet);
    }
}
