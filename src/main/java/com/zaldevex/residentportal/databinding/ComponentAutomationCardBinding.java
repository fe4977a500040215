/*
 * Gives typed access to the views of the component_automation_card layout, and static ways to get
 * them by inflating that layout or by attaching to a view already built from it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. When no
 * binding component is passed, DataBindingUtil's default component is used. The fields are final
 * and set once by the constructor, so one binding describes one view tree for its whole life. The
 * included door layout is held as its own binding rather than as a view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.AutomationDeviceStateCardComponent;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class ComponentAutomationCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSingleDeviceState;

  @NonNull
  public final AppCompatImageView imgDownUp;

  @NonNull
  public final AppCompatImageView imgEditAutomation;

  @NonNull
  public final BaseCircularComponent imgUpAndDownArrow;

  @NonNull
  public final LinearLayout llDeviceStateList;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final AutomationDeviceStateCardComponent singleDeviceState;

  @NonNull
  public final AppCompatTextView txtDeviceStateLable;

  /**
   * Not a view but the binding of an included layout, so its views are reached through it and its
   * root view through getRoot().
   */
  @NonNull
  public final CircularDoorComponentBinding txtMainDevice;

  @NonNull
  public final AppCompatTextView txtTakeActionlbl;

  @NonNull
  public final View vwSeparator;

  /**
   * Protected, so only a subclass that has already found each view can build the binding;
   * _localFieldCount tells the base class how many observed objects it must track.
   */
  protected ComponentAutomationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, ConstraintLayout clSingleDeviceState,
      AppCompatImageView imgDownUp, AppCompatImageView imgEditAutomation,
      BaseCircularComponent imgUpAndDownArrow, LinearLayout llDeviceStateList,
      RecyclerView rvActionList, AutomationDeviceStateCardComponent singleDeviceState,
      AppCompatTextView txtDeviceStateLable, CircularDoorComponentBinding txtMainDevice,
      AppCompatTextView txtTakeActionlbl, View vwSeparator) {
    // _root becomes the view later returned by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.clSingleDeviceState = clSingleDeviceState;
    this.imgDownUp = imgDownUp;
    this.imgEditAutomation = imgEditAutomation;
    this.imgUpAndDownArrow = imgUpAndDownArrow;
    this.llDeviceStateList = llDeviceStateList;
    this.rvActionList = rvActionList;
    this.singleDeviceState = singleDeviceState;
    this.txtDeviceStateLable = txtDeviceStateLable;
    this.txtMainDevice = txtMainDevice;
    this.txtTakeActionlbl = txtTakeActionlbl;
    this.vwSeparator = vwSeparator;
  }

  /**
   * With attachToRoot true the inflated card is added to root at once; with false, root, when not
   * null, only supplies layout parameters.
   */
  @NonNull
  public static ComponentAutomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a caller-chosen binding component, which is passed to inflateInternal unchanged;
   * it is marked deprecated in favour of the overloads that use the default component.
   */
  @Deprecated
  @NonNull
  public static ComponentAutomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAutomationCardBinding>inflateInternal(inflater, R.layout.component_automation_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card's root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ComponentAutomationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAutomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentAutomationCardBinding>inflateInternal(inflater, R.layout.component_automation_card, null, false, component);
  }

  /**
   * Use this for a view already inflated from component_automation_card instead of inflating a new
   * one.
   */
  public static ComponentAutomationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAutomationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding for the layout id, so the result is cast
    // to this type.
    return (ComponentAutomationCardBinding)bind(component, view, R.layout.component_automation_card);
  }
}
