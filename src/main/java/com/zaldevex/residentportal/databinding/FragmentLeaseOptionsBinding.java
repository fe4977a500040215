/*
 * Declares the typed view holder for the lease options layout: an action bar, a root
 * ConstraintLayout and a RecyclerView, with no bindable variables. Every inflate and bind overload
 * ends in ViewDataBinding with the layout fragment_lease_options. The overloads without a
 * component use DataBindingUtil's default one, and a concrete subclass supplies the resolved views
 * to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentLeaseOptionsBinding extends ViewDataBinding {
  @NonNull

  public final ActionBarView actionBarViewLeaseOptions;

  @NonNull

  public final ConstraintLayout clRootLeaseOptions;

  @NonNull

  public final RecyclerView rvLeaseOptions;

  /**
   * The parent is constructed first, and then the three final view fields are assigned once.
   */
  protected FragmentLeaseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarViewLeaseOptions, ConstraintLayout clRootLeaseOptions,
      RecyclerView rvLeaseOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarViewLeaseOptions = actionBarViewLeaseOptions;
    this.clRootLeaseOptions = clRootLeaseOptions;
    this.rvLeaseOptions = rvLeaseOptions;
  }

  @NonNull
  public static FragmentLeaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding type is returned.
    return ViewDataBinding.<FragmentLeaseOptionsBinding>inflateInternal(inflater, R.layout.fragment_lease_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLeaseOptionsBinding>inflateInternal(inflater, R.layout.fragment_lease_options, null, false, component);
  }

  public static FragmentLeaseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLeaseOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result to this type.
    return (FragmentLeaseOptionsBinding)bind(component, view, R.layout.fragment_lease_options);
  }
}
