/*
 * Gives typed access to the two views of the custom_tab_layout layout, a horizontal scroll view
 * and the animated tab layout. Access is created either by inflating the layout or by attaching to
 * a view already inflated from it. Each inflate and bind overload leads to the library's
 * inflateInternal or bind with this layout's id. The subclass that the library instantiates then
 * fills the two final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.tablayout.reskin.CustomTabLayoutWithAnimation;

public abstract class CustomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView customCarouselLinearLayout;

  @NonNull
  public final CustomTabLayoutWithAnimation customTabLayoutWithAnimation;

  /**
   * Only subclasses call this constructor. The local field count goes to ViewDataBinding, which
   * sizes its observable-field tracking from it, and the two views are stored once and never
   * reassigned.
   */
  protected CustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView customCarouselLinearLayout,
      CustomTabLayoutWithAnimation customTabLayoutWithAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCarouselLinearLayout = customCarouselLinearLayout;
    this.customTabLayoutWithAnimation = customTabLayoutWithAnimation;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false and root is not null, the root only
    // supplies layout parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tab_layout, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from custom_tab_layout. If the library finds a binding
   * already stored on the view, it returns that one instead of building a second.
   */
  public static CustomTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabLayoutBinding)bind(component, view, R.layout.custom_tab_layout);
  }
}
