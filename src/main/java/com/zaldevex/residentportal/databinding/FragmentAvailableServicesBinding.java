/*
 * Typed holder for the four views of fragment_available_services: a loader frame, an error banner,
 * a RecyclerView list and a no-data text. The static inflate and bind methods return an instance
 * whose final fields the protected constructor has set. The class declares no variable setters, so
 * callers only read the fields after inflating or binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class FragmentAvailableServicesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvailableServicesLoader;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvPropertyServicesList;

  @NonNull
  public final TextViewWhitePrimary txtNoDataFound;

  /**
   * The view arguments must come in the same order as the fields, because the constructor assigns
   * them positionally.
   */
  protected FragmentAvailableServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAvailableServicesLoader, ErrorBannerView incErrorBanner,
      RecyclerView rvPropertyServicesList, TextViewWhitePrimary txtNoDataFound) {
    // ViewDataBinding records the component and root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvailableServicesLoader = flAvailableServicesLoader;
    this.incErrorBanner = incErrorBanner;
    this.rvPropertyServicesList = rvPropertyServicesList;
    this.txtNoDataFound = txtNoDataFound;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static FragmentAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_available_services; attachToRoot true also adds the tree
    // to root.
    return ViewDataBinding.<FragmentAvailableServicesBinding>inflateInternal(inflater, R.layout.fragment_available_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FragmentAvailableServicesBinding>inflateInternal(inflater, R.layout.fragment_available_services, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_available_services layout.
   */
  public static FragmentAvailableServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (FragmentAvailableServicesBinding)bind(component, view, R.layout.fragment_available_services);
  }
}
