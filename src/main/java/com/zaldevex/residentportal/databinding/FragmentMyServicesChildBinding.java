/*
 * Holds typed references to the four views of the fragment_my_services_child layout and provides
 * static inflate and bind factories for it. Each factory passes
 * R.layout.fragment_my_services_child to ViewDataBinding.inflateInternal or bind. When the caller
 * gives no component, it uses DataBindingUtil.getDefaultComponent(). The protected constructor
 * sets the final view fields once, and a subclass supplies the views it found in the inflated
 * tree.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentMyServicesChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootMyServices;

  @NonNull
  public final FrameLayout flMyServices;

  @NonNull
  public final RecyclerView rvMyServices;

  @NonNull
  public final TextViewBlackPrimary txtNoServicesFound;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * views are stored as given, matched by parameter position.
   */
  protected FragmentMyServicesChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootMyServices, FrameLayout flMyServices,
      RecyclerView rvMyServices, TextViewBlackPrimary txtNoServicesFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootMyServices = clRootMyServices;
    this.flMyServices = flMyServices;
    this.rvMyServices = rvMyServices;
    this.txtNoServicesFound = txtNoServicesFound;
  }

  @NonNull
  public static FragmentMyServicesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyServicesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyServicesChildBinding>inflateInternal(inflater, R.layout.fragment_my_services_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyServicesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyServicesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree whose root has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentMyServicesChildBinding>inflateInternal(inflater, R.layout.fragment_my_services_child, null, false, component);
  }

  public static FragmentMyServicesChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyServicesChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_my_services_child instead of inflating,
    // and casts the library's result to this type.
    return (FragmentMyServicesChildBinding)bind(component, view, R.layout.fragment_my_services_child);
  }
}
