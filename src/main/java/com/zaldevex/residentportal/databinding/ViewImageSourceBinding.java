/*
 * Typed handle on the view_image_source layout that exposes its two buttons. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, the bind overloads wrap a
 * view already inflated, and the overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class ViewImageSourceBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddFromCameraRoll;

  @NonNull
  public final BaseButtonView btnTakeNewPhoto;

  protected ViewImageSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnAddFromCameraRoll, BaseButtonView btnTakeNewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromCameraRoll = btnAddFromCameraRoll;
    this.btnTakeNewPhoto = btnTakeNewPhoto;
  }

  @NonNull
  public static ViewImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout params and
    // the returned binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImageSourceBinding>inflateInternal(inflater, R.layout.view_image_source, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached.
    return ViewDataBinding.<ViewImageSourceBinding>inflateInternal(inflater, R.layout.view_image_source, null, false, component);
  }

  @NonNull
  public static ViewImageSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the view, so the cast holds
    // only for a view inflated from view_image_source.
    return (ViewImageSourceBinding)bind(component, view, R.layout.view_image_source);
  }
}
