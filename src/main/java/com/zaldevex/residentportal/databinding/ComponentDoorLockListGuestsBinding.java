/*
 * Binds a scrolling panel and exposes its views as final fields: a NestedScrollView root, two
 * TextViewBlackPrimary labels, the rvInteriodDoorList RecyclerView, a separator View and a
 * CheckBoxWithTextview. The inflate overloads all resolve to ViewDataBinding.inflateInternal with
 * R.layout.component_door_lock_list_guests. Two of them use the default DataBindingComponent and
 * two take an explicit component. The bind overloads attach this type to a view tree that was
 * inflated elsewhere, as long as its layout tag matches.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ComponentDoorLockListGuestsBinding extends ViewDataBinding {

  @NonNull
  public final CheckBoxWithTextview chkTextDoorCodeToUser;

  @NonNull
  public final RecyclerView rvInteriodDoorList;

  /**
   * Top view of this layout; the concrete subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final NestedScrollView sceneContainer;

  @NonNull
  public final TextViewBlackPrimary txtInteriorDoorCode;

  @NonNull
  public final TextViewBlackPrimary txtInteriorDoors;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vwDoorSeparatorBottom;

  /**
   * The parameters are in alphabetical order of the field names, not in layout order. A subclass
   * must pass each view in the matching position.
   */
  protected ComponentDoorLockListGuestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithTextview chkTextDoorCodeToUser,
      RecyclerView rvInteriodDoorList, NestedScrollView sceneContainer,
      TextViewBlackPrimary txtInteriorDoorCode, TextViewBlackPrimary txtInteriorDoors,
      View vwDoorSeparatorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTextDoorCodeToUser = chkTextDoorCodeToUser;
    this.rvInteriodDoorList = rvInteriodDoorList;
    this.sceneContainer = sceneContainer;
    this.txtInteriorDoorCode = txtInteriorDoorCode;
    this.txtInteriorDoors = txtInteriorDoors;
    this.vwDoorSeparatorBottom = vwDoorSeparatorBottom;
  }

  @NonNull
  public static ComponentDoorLockListGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null if none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDoorLockListGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<ComponentDoorLockListGuestsBinding>inflateInternal(inflater, R.layout.component_door_lock_list_guests, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDoorLockListGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDoorLockListGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the scroll view are not resolved against
    // any container.
    return ViewDataBinding.<ComponentDoorLockListGuestsBinding>inflateInternal(inflater, R.layout.component_door_lock_list_guests, null, false, component);
  }

  public static ComponentDoorLockListGuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDoorLockListGuestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup checks the view's layout tag against component_door_lock_list_guests and
    // rejects a view from any other layout.
    return (ComponentDoorLockListGuestsBinding)bind(component, view, R.layout.component_door_lock_list_guests);
  }
}
