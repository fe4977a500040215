/*
 * Typed handle for the smart amenities device list layout. It exposes the root ConstraintLayout,
 * the action bar, the device RecyclerView, a FrameLayout, a RelativeLayout and a status TextView.
 * It declares no bindable variables, so callers use it only to reach views. The static inflate and
 * bind methods pass this layout's resource id to the data binding library, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class LayoutSmartAmenitiesDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutSmartAmenities;

  @NonNull
  public final FrameLayout flSmartAmenityDeviceList;

  @NonNull
  public final RecyclerView listSmartAmentiesDevices;

  @NonNull
  public final RelativeLayout relCynefen;

  @NonNull
  public final ActionBarView smartAmentiesActionBarView;

  @NonNull
  public final TextView txtDeviceListStatus;

  /**
   * Views arrive already cast by the subclass, in alphabetical field order; the base class only
   * stores them.
   */
  protected LayoutSmartAmenitiesDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayoutSmartAmenities,
      FrameLayout flSmartAmenityDeviceList, RecyclerView listSmartAmentiesDevices,
      RelativeLayout relCynefen, ActionBarView smartAmentiesActionBarView,
      TextView txtDeviceListStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutSmartAmenities = clRootLayoutSmartAmenities;
    this.flSmartAmenityDeviceList = flSmartAmenityDeviceList;
    this.listSmartAmentiesDevices = listSmartAmentiesDevices;
    this.relCynefen = relCynefen;
    this.smartAmentiesActionBarView = smartAmentiesActionBarView;
    this.txtDeviceListStatus = txtDeviceListStatus;
  }

  /**
   * Inflates under root; if attachToRoot is false the view is not added, and root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutSmartAmenitiesDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartAmenitiesDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartAmenitiesDevicesBinding>inflateInternal(inflater, R.layout.layout_smart_amenities_devices, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmartAmenitiesDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static LayoutSmartAmenitiesDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartAmenitiesDevicesBinding>inflateInternal(inflater, R.layout.layout_smart_amenities_devices, null, false, component);
  }

  @NonNull
  public static LayoutSmartAmenitiesDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by this layout id and casts it; the view must be the
   * root of that layout.
   */
  @NonNull
  @Deprecated
  public static LayoutSmartAmenitiesDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSmartAmenitiesDevicesBinding)bind(component, view, R.layout.layout_smart_amenities_devices);
  }
}
