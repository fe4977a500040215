/*
 * Typed holder for the field_layout_image_three_view layout: a LinearLayout root and three
 * AppCompatImageView children, ivImage1 to ivImage3, each kept in a final field. Inflation and
 * binding both go through ViewDataBinding with this layout's id. They use the default component
 * unless a deprecated overload is handed one. The object returned is the concrete binding for that
 * layout, with its fields already set.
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

public abstract class FieldLayoutImageThreeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  /**
   * Views arrive in field order, container first and then the three images. The subclass decides
   * which mapped slot feeds each parameter.
   */
  protected FieldLayoutImageThreeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView ivImage1,
      AppCompatImageView ivImage2, AppCompatImageView ivImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
  }

  @NonNull
  public static FieldLayoutImageThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutImageThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result's root is already a child of root. With false, the
    // caller must add getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_image_three_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutImageThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutImageThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and does not attach it, for callers that place the
    // view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_image_three_view, null, false, component);
  }

  public static FieldLayoutImageThreeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutImageThreeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing root view. The cast holds only for views inflated from
    // field_layout_image_three_view.
    return (FieldLayoutImageThreeViewBinding)bind(component, view, R.layout.field_layout_image_three_view);
  }
}
