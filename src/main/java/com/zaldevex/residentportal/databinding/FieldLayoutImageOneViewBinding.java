/*
 * Typed holder for the field_layout_image_one_view layout, exposing its LinearLayout root and a
 * single AppCompatImageView as final fields. The four inflate overloads pair up: each short form
 * fills in the default binding component and forwards to a deprecated form that takes the
 * component explicitly. That form calls ViewDataBinding.inflateInternal with this layout's id.
 * bind wraps a view already inflated from the same layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FieldLayoutImageOneViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Keeps the views exactly as passed. Because the fields are marked NonNull, resolving them is
   * the subclass's job.
   */
  protected FieldLayoutImageOneViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage = ivImage;
  }

  @NonNull
  public static FieldLayoutImageOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false only
    // uses root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutImageOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_image_one_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutImageOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutImageOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree stands alone and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_image_one_view, null, false, component);
  }

  public static FieldLayoutImageOneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutImageOneViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from field_layout_image_one_view.
    return (FieldLayoutImageOneViewBinding)bind(component, view, R.layout.field_layout_image_one_view);
  }
}
