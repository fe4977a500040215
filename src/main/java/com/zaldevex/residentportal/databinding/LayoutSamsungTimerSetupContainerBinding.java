/*
 * Exposes static factories for a layout that has no id-mapped child views, so the binding holds no
 * view fields of its own. Each inflate overload without a component fetches DataBindingUtil's
 * default component and passes it to the deprecated overload. That overload inflates the layout
 * through ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that
 * layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutSamsungTimerSetupContainerBinding extends ViewDataBinding {
  protected LayoutSamsungTimerSetupContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSamsungTimerSetupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSamsungTimerSetupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutSamsungTimerSetupContainerBinding>inflateInternal(inflater, R.layout.layout_samsung_timer_setup_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSamsungTimerSetupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSamsungTimerSetupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return ViewDataBinding.<LayoutSamsungTimerSetupContainerBinding>inflateInternal(inflater, R.layout.layout_samsung_timer_setup_container, null, false, component);
  }

  public static LayoutSamsungTimerSetupContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSamsungTimerSetupContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding that the library returns for this layout id.
    return (LayoutSamsungTimerSetupContainerBinding)bind(component, view, R.layout.layout_samsung_timer_setup_container);
  }
}
