/*
 * Gives typed, final references to the four views of the updated_dimmer_component_lay layout: a
 * RelativeLayout, a DeviceOnOffComponent, an AppCompatSeekBar and a TextView. Callers reach it
 * only through the static inflate and bind methods. Overloads lacking a component look up
 * DataBindingUtil.getDefaultComponent() and forward to those that take one, which give this layout
 * to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.DeviceOnOffComponent;

public abstract class UpdatedDimmerComponentLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout nsvLayout;

  @NonNull
  public final DeviceOnOffComponent onOffComponent;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Stores the four views once the base constructor has taken the component, root and local field
   * count. No argument is checked for null, so callers must supply every view.
   */
  protected UpdatedDimmerComponentLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout nsvLayout, DeviceOnOffComponent onOffComponent,
      AppCompatSeekBar seekbar, TextView txtPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvLayout = nsvLayout;
    this.onOffComponent = onOffComponent;
    this.seekbar = seekbar;
    this.txtPercentage = txtPercentage;
  }

  @NonNull
  public static UpdatedDimmerComponentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.updated_dimmer_component_lay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpdatedDimmerComponentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, as with LayoutInflater. Otherwise root
    // only lends layout parameters.
    return ViewDataBinding.<UpdatedDimmerComponentLayBinding>inflateInternal(inflater, R.layout.updated_dimmer_component_lay, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatedDimmerComponentLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.updated_dimmer_component_lay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpdatedDimmerComponentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, leaving placement to the caller.
    return ViewDataBinding.<UpdatedDimmerComponentLayBinding>inflateInternal(inflater, R.layout.updated_dimmer_component_lay, null, false, component);
  }

  public static UpdatedDimmerComponentLayBinding bind(@NonNull View view) {
    // Binds an existing view using the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpdatedDimmerComponentLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the ViewDataBinding result down
    // to this type.
    return (UpdatedDimmerComponentLayBinding)bind(component, view, R.layout.updated_dimmer_component_lay);
  }
}
