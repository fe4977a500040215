/*
 * Gives typed access to a small layout of an edit image and a text label. As with the other
 * bindings, the static inflate and bind helpers name the layout resource and let the data-binding
 * base class create the concrete subclass, which passes both views to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutImageWithTextviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final TextView txtLabel;

  /**
   * The image comes first and the label second, matching field order. _localFieldCount is passed
   * through to the base class unchanged.
   */
  protected LayoutImageWithTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgEdit, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static LayoutImageWithTextviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Default component forwarded. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageWithTextviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutImageWithTextviewBinding>inflateInternal(inflater, R.layout.layout_image_with_textview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageWithTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageWithTextviewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent and left unattached for the caller to add.
    return ViewDataBinding.<LayoutImageWithTextviewBinding>inflateInternal(inflater, R.layout.layout_image_with_textview, null, false, component);
  }

  public static LayoutImageWithTextviewBinding bind(View view) {
    // Binds to a view that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageWithTextviewBinding bind(View view, Object component) {
    // The lookup uses this layout resource and narrows the returned supertype by the cast.
    return (LayoutImageWithTextviewBinding)bind(component, view, R.layout.layout_image_with_textview);
  }
}
