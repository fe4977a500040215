/*
 * Exposes typed references to the three views of the fragment_oven_time_expired_dialog layout, and
 * offers static entry points that either inflate that layout or attach to a view that is already
 * inflated. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_oven_time_expired_dialog. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent(). Construction and refresh logic live in a
 * subclass, so callers receive this abstract type.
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

import com.zaldevex.residentportal.R;

public abstract class FragmentOvenTimeExpiredDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOvenTimeExpired;

  /**
   * The included layout is held as its own binding object rather than as a single view, so its
   * child views are reached through this field.
   */
  @NonNull
  public final LayoutOvenTimeExpiredBinding layoutOvenTimeExpired;

  @NonNull
  public final ConstraintLayout rlParentLayout;

  /**
   * Subclasses pass in views they have already resolved, and _localFieldCount tells the base class
   * how many observable fields it will track.
   */
  protected FragmentOvenTimeExpiredDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOvenTimeExpired,
      LayoutOvenTimeExpiredBinding layoutOvenTimeExpired, ConstraintLayout rlParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOvenTimeExpired = flOvenTimeExpired;
    this.layoutOvenTimeExpired = layoutOvenTimeExpired;
    this.rlParentLayout = rlParentLayout;
  }

  @NonNull
  public static FragmentOvenTimeExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOvenTimeExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOvenTimeExpiredDialogBinding>inflateInternal(inflater, R.layout.fragment_oven_time_expired_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOvenTimeExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOvenTimeExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own, and the caller
    // must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentOvenTimeExpiredDialogBinding>inflateInternal(inflater, R.layout.fragment_oven_time_expired_dialog, null, false, component);
  }

  public static FragmentOvenTimeExpiredDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOvenTimeExpiredDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOvenTimeExpiredDialogBinding)bind(component, view, R.layout.fragment_oven_time_expired_dialog);
  }
}
