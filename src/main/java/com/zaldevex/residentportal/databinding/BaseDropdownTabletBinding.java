/*
 * Binding type for the base_dropdown_tablet layout, exposing its dropdown image,
 * disabled-background LinearLayout, RelativeLayout container, auto-complete field and four
 * TextViews as non-null final fields. It also holds one bindable variable, mComponentBinder, of
 * type BaseDropDown, which a subclass stores through setComponentBinder and callers read through
 * getComponentBinder. The static inflate and bind overloads either inflate the layout fresh or
 * wrap an existing view, and the short forms fetch DataBindingUtil's default component before
 * delegating to the deprecated ones.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseDropDown;
import com.zaldevex.residentportal.common.components.DownOnlyAutoCompleteTextView;

public abstract class BaseDropdownTabletBinding extends ViewDataBinding {
  /**
   * Holds the layout's data variable; it is null until a subclass stores a value through
   * setComponentBinder.
   */
  @Bindable
  protected BaseDropDown mComponentBinder;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout llBackgroundDisable;

  @NonNull
  public final RelativeLayout rlBaseDropDown;

  @NonNull
  public final DownOnlyAutoCompleteTextView txtAutoCompleteTextView;

  @NonNull
  public final TextView txtDropDown;

  @NonNull
  public final TextView txtDropDownLabel;

  @NonNull
  public final TextView txtDropDownOptional;

  @NonNull
  public final TextView txtErrorLabel;

  /**
   * The subclass supplies all eight views in this exact order; mixing up two TextView arguments
   * would compile but assign the wrong views, since several share a type.
   */
  protected BaseDropdownTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDropdown, LinearLayout llBackgroundDisable,
      RelativeLayout rlBaseDropDown, DownOnlyAutoCompleteTextView txtAutoCompleteTextView,
      TextView txtDropDown, TextView txtDropDownLabel, TextView txtDropDownOptional,
      TextView txtErrorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDropdown = imgDropdown;
    this.llBackgroundDisable = llBackgroundDisable;
    this.rlBaseDropDown = rlBaseDropDown;
    this.txtAutoCompleteTextView = txtAutoCompleteTextView;
    this.txtDropDown = txtDropDown;
    this.txtDropDownLabel = txtDropDownLabel;
    this.txtDropDownOptional = txtDropDownOptional;
    this.txtErrorLabel = txtErrorLabel;
  }

  /**
   * Left abstract so the concrete binding decides what storing the variable involves; null is an
   * accepted value.
   */
  public abstract void setComponentBinder(@Nullable BaseDropDown ComponentBinder);

  @Nullable
  public BaseDropDown getComponentBinder() {
    // Returns the last value stored, or null if none was set.
    return mComponentBinder;
  }

  @NonNull
  public static BaseDropdownTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the inflated view joins
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDropdownTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses this layout's fixed id, so the returned binding always matches
    // base_dropdown_tablet.
    return ViewDataBinding.<BaseDropdownTabletBinding>inflateInternal(inflater, R.layout.base_dropdown_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDropdownTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDropdownTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<BaseDropdownTabletBinding>inflateInternal(inflater, R.layout.base_dropdown_tablet, null, false, component);
  }

  public static BaseDropdownTabletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDropdownTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the fixed layout id, so the result is
    // cast to this type.
    return (BaseDropdownTabletBinding)bind(component, view, R.layout.base_dropdown_tablet);
  }
}
