/*
 * Typed holder for the fragment_change_property_unit layout, exposing only its action bar and a
 * FrameLayout container. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. The subclass supplies both views
 * through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentChangePropertyUnitBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final FrameLayout flChangePropertyUnit;

  /**
   * Takes the views already located by the subclass; both fields are final and are set only here.
   */
  protected FragmentChangePropertyUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, FrameLayout flChangePropertyUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.flChangePropertyUnit = flChangePropertyUnit;
  }

  @NonNull
  public static FragmentChangePropertyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePropertyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePropertyUnitBinding>inflateInternal(inflater, R.layout.fragment_change_property_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePropertyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePropertyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentChangePropertyUnitBinding>inflateInternal(inflater, R.layout.fragment_change_property_unit, null, false, component);
  }

  public static FragmentChangePropertyUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePropertyUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, because the base bind resolves the
    // binding by that layout id. The cast narrows the generic result.
    return (FragmentChangePropertyUnitBinding)bind(component, view, R.layout.fragment_change_property_unit);
  }
}
