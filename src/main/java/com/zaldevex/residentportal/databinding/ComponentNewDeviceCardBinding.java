/*
 * Exposes the fourteen views of the new device card layout as final typed fields. They run from
 * the root ConstraintLayout and the RelativeLayout containers down to the name and status texts,
 * two progress indicators and several custom components. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.component_new_device_card. The overloads
 * that lack a component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * instances come from a subclass that maps each located view into its constructor slot.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.CountDownTextView;
import com.zaldevex.residentportal.common.components.entratamation.FavouriteDoorComponent;
import com.zaldevex.residentportal.modules.entratamation.community.phone.adapter.AnimatedCircleView;

public abstract class ComponentNewDeviceCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout animContainer;

  @NonNull
  public final AnimatedCircleView circle;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FavouriteDoorComponent favouriteDoorComponent;

  /**
   * The field name is the camel-case form of the layout id id_button_orange, and the view is a
   * CountDownTextView rather than a button class.
   */
  @NonNull
  public final CountDownTextView idButtonOrange;

  @NonNull
  public final BaseCircularComponent imgCommunityDoor;

  @NonNull
  public final BaseCircularComponent imgDeviceIcon;

  /**
   * This is a Material CircularProgressIndicator, while progressBarPdkLoader below is a platform
   * ProgressBar, so the two take different APIs.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ProgressBar progressBarPdkLoader;

  @NonNull
  public final RelativeLayout relDevice;

  @NonNull
  public final RelativeLayout relDeviceDetails;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceStatus;

  @NonNull
  public final View viewSeperator;

  /**
   * Parameters run in alphabetical field order, not layout order. Three RelativeLayouts, two
   * BaseCircularComponents and two TextViews share types, so a caller that swaps, say, relDevice
   * and relDeviceDetails still compiles but wires the wrong views.
   */
  protected ComponentNewDeviceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout animContainer, AnimatedCircleView circle,
      ConstraintLayout clRootLayout, FavouriteDoorComponent favouriteDoorComponent,
      CountDownTextView idButtonOrange, BaseCircularComponent imgCommunityDoor,
      BaseCircularComponent imgDeviceIcon, CircularProgressIndicator progressBar,
      ProgressBar progressBarPdkLoader, RelativeLayout relDevice, RelativeLayout relDeviceDetails,
      TextView txtDeviceName, TextView txtDeviceStatus, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animContainer = animContainer;
    this.circle = circle;
    this.clRootLayout = clRootLayout;
    this.favouriteDoorComponent = favouriteDoorComponent;
    this.idButtonOrange = idButtonOrange;
    this.imgCommunityDoor = imgCommunityDoor;
    this.imgDeviceIcon = imgDeviceIcon;
    this.progressBar = progressBar;
    this.progressBarPdkLoader = progressBarPdkLoader;
    this.relDevice = relDevice;
    this.relDeviceDetails = relDeviceDetails;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceStatus = txtDeviceStatus;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static ComponentNewDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNewDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; otherwise root only supplies layout
    // params, as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_new_device_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNewDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the card to a
    // container.
    return ViewDataBinding.<ComponentNewDeviceCardBinding>inflateInternal(inflater, R.layout.component_new_device_card, null, false, component);
  }

  public static ComponentNewDeviceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view inflated from this layout. The layout id selects the binding type,
    // and the cast assumes it matches.
    return (ComponentNewDeviceCardBinding)bind(component, view, R.layout.component_new_device_card);
  }
}
