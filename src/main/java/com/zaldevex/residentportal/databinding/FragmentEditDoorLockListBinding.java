/*
 * Gives typed access to the views of the door lock list layout, which holds an action bar, the
 * root constraint layout, a frame layout and a RecyclerView. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_edit_door_lock_list, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. bind wraps a tree already
 * inflated from the same layout. A concrete subclass finds the views and hands them to the
 * protected constructor for storage in final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentEditDoorLockListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flDeviceList;

  @NonNull
  public final RecyclerView rvDoorCode;

  /**
   * The views arrive already cast by the subclass; this constructor only stores them after the
   * parent records the binding component, root and local field count.
   */
  protected FragmentEditDoorLockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      FrameLayout flDeviceList, RecyclerView rvDoorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.flDeviceList = flDeviceList;
    this.rvDoorCode = rvDoorCode;
  }

  /**
   * The container supplies layout params; set attachToRoot false when the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentEditDoorLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one; the other overloads delegate
   * here or to its sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentEditDoorLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDoorLockListBinding>inflateInternal(inflater, R.layout.fragment_edit_door_lock_list, root, attachToRoot, component);
  }

  /**
   * Without a parent the root is inflated detached.
   */
  @NonNull
  public static FragmentEditDoorLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDoorLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDoorLockListBinding>inflateInternal(inflater, R.layout.fragment_edit_door_lock_list, null, false, component);
  }

  public static FragmentEditDoorLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDoorLockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_edit_door_lock_list.
    return (FragmentEditDoorLockListBinding)bind(component, view, R.layout.fragment_edit_door_lock_list);
  }
}
