/*
 * Abstract binding for the text-with-image layout: it keeps final references to its ImageView and
 * label TextView plus a @Bindable TextWithImage held in mMBinder, and its static factories inflate
 * R.layout.layout_textview_with_image or bind an existing view. Factories without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithImage;

public abstract class LayoutTextviewWithImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtLabel;

  /**
   * Read through getMBinder; only a subclass's setMBinder writes it, so it is null until that
   * runs.
   */
  @Bindable
  protected TextWithImage mMBinder;

  /**
   * imgEdit and txtLabel are stored exactly as passed, in that order.
   */
  protected LayoutTextviewWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEdit, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.txtLabel = txtLabel;
  }

  public abstract void setMBinder(@Nullable TextWithImage mBinder);

  @Nullable
  public TextWithImage getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutTextviewWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextviewWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<LayoutTextviewWithImageBinding>inflateInternal(inflater, R.layout.layout_textview_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextviewWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextviewWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<LayoutTextviewWithImageBinding>inflateInternal(inflater, R.layout.layout_textview_with_image, null, false, component);
  }

  public static LayoutTextviewWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewWithImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_textview_with_image; the result is cast to this type.
    return (LayoutTextviewWithImageBinding)bind(component, view, R.layout.layout_textview_with_image);
  }
}
