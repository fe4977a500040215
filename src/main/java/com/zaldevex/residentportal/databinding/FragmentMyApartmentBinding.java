/*
 * Declares the apartment settings screen's view handles, a bindable view-model slot, and static
 * factories for the fragment_my_apartment layout. The concrete subclass passes in the action bar,
 * the root ConstraintLayout and the RecyclerView through the constructor, and it implements the
 * abstract setter. The getter reads the protected field that setter fills. The inflate and bind
 * overloads funnel into inflateInternal or bind with the layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.modules.myapartment.viewmodel.MyApartmentListViewModel;

public abstract class FragmentMyApartmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootSettingsList;

  @NonNull
  public final RecyclerView rvSettingsMenu;

  /**
   * Holds the view model handed to setMMyApartmentViewModel. It stays null until that setter runs,
   * and getMMyApartmentViewModel returns it as is.
   */
  @Bindable
  protected MyApartmentListViewModel mMMyApartmentViewModel;

  /**
   * The views arrive in the order the subclass casts them: the action bar, the root layout, then
   * the list.
   */
  protected FragmentMyApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, ConstraintLayout clRootSettingsList,
      RecyclerView rvSettingsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootSettingsList = clRootSettingsList;
    this.rvSettingsMenu = rvSettingsMenu;
  }

  /**
   * The concrete subclass implements how the view model is stored, and its setVariable also routes
   * here.
   */
  public abstract void setMMyApartmentViewModel(@Nullable MyApartmentListViewModel MMyApartmentViewModel);

  @Nullable
  public MyApartmentListViewModel getMMyApartmentViewModel() {
    return mMMyApartmentViewModel;
  }

  @NonNull
  public static FragmentMyApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added under root; if false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentMyApartmentBinding>inflateInternal(inflater, R.layout.fragment_my_apartment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentMyApartmentBinding>inflateInternal(inflater, R.layout.fragment_my_apartment, null, false, component);
  }

  @NonNull
  public static FragmentMyApartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_my_apartment.
    return (FragmentMyApartmentBinding)bind(component, view, R.layout.fragment_my_apartment);
  }
}
