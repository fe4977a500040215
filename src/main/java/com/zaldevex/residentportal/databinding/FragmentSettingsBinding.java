/*
 * Holds direct references to the three id'd views of the settings layout and a bindable slot for a
 * settings view model. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in the library's inflateInternal or bind
 * with R.layout.fragment_settings, which builds the concrete subclass. That subclass must supply
 * the setter for the view model.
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
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootSettingsList;

  @NonNull
  public final RecyclerView rvSettingsMenu;

  /**
   * Null until a subclass setter assigns it; getMSettingsViewModel returns it as is, so callers
   * must handle null.
   */
  @Bindable
  protected SettingsViewModel mMSettingsViewModel;

  /**
   * Takes the views the subclass has already located and keeps them final, so each reference is
   * fixed for the binding's life. _localFieldCount goes to the base class to size its tracking of
   * observed fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, ConstraintLayout clRootSettingsList, RecyclerView rvSettingsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootSettingsList = clRootSettingsList;
    this.rvSettingsMenu = rvSettingsMenu;
  }

  public abstract void setMSettingsViewModel(@Nullable SettingsViewModel mSettingsViewModel);

  @Nullable
  public SettingsViewModel getMSettingsViewModel() {
    return mMSettingsViewModel;
  }

  /**
   * Uses the library's default component, so callers need not pass one. With attachToRoot false,
   * the parent only supplies layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
