/*
 * Declares the binding type for the automation device list card layout: the root ConstraintLayout,
 * a circular icon component and a device-state TextView, exposed as final fields. The static
 * inflate overloads create the item_automation_device_list_card hierarchy, and the bind overloads
 * wrap a root that is already inflated. The overloads without a component argument supply the
 * default component and delegate to the deprecated forms, which do the work through
 * ViewDataBinding. A concrete subclass maps the three views and passes them to this constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class ItemAutomationDeviceListCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogRooLayout;

  @NonNull
  public final BaseCircularComponent imgCustomIcon;

  @NonNull
  public final TextView txtDeviceState;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, which is 0
   * for the implementation shown; the views arrive already mapped from the layout.
   */
  protected ItemAutomationDeviceListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogRooLayout, BaseCircularComponent imgCustomIcon,
      TextView txtDeviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogRooLayout = clLogRooLayout;
    this.imgCustomIcon = imgCustomIcon;
    this.txtDeviceState = txtDeviceState;
  }

  @NonNull
  public static ItemAutomationDeviceListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot only takes effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomationDeviceListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated card and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ItemAutomationDeviceListCardBinding>inflateInternal(inflater, R.layout.item_automation_device_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomationDeviceListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout params are not resolved against a container
    // and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomationDeviceListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutomationDeviceListCardBinding>inflateInternal(inflater, R.layout.item_automation_device_list_card, null, false, component);
  }

  public static ItemAutomationDeviceListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomationDeviceListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view is expected to be the root of
    // item_automation_device_list_card.
    return (ItemAutomationDeviceListCardBinding)bind(component, view, R.layout.item_automation_device_list_card);
  }
}
