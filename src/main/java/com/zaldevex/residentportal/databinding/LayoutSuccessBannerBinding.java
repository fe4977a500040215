/*
 * Exposes the success banner layout's views as public final typed fields: two Guidelines, an
 * ImageView and two TextViews, set once by the constructor. inflate creates a tree from
 * R.layout.layout_success_banner, while bind wraps one already inflated. The overloads without a
 * component argument pass the default component on to the deprecated forms that call the library.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutSuccessBannerBinding extends ViewDataBinding {
  /**
   * Guidelines are invisible positioning helpers, and they are exposed like the visible views.
   */
  @NonNull
  public final Guideline gdlLeftSuccessbanner;

  @NonNull
  public final Guideline gdlRightSuccessbanner;

  @NonNull
  public final ImageView imgSuccessBanner;

  @NonNull
  public final TextView txtSuccessBannerMessage;

  @NonNull
  public final TextView txtUndoSuccessBanner;

  /**
   * Subclasses must pass views in this order. The two Guidelines and the two TextViews are
   * same-typed pairs, so swapping either pair compiles but wires the wrong view.
   */
  protected LayoutSuccessBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gdlLeftSuccessbanner, Guideline gdlRightSuccessbanner,
      ImageView imgSuccessBanner, TextView txtSuccessBannerMessage, TextView txtUndoSuccessBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlLeftSuccessbanner = gdlLeftSuccessbanner;
    this.gdlRightSuccessbanner = gdlRightSuccessbanner;
    this.imgSuccessBanner = imgSuccessBanner;
    this.txtSuccessBannerMessage = txtSuccessBannerMessage;
    this.txtUndoSuccessBanner = txtUndoSuccessBanner;
  }

  @NonNull
  public static LayoutSuccessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding of its root, cast to this type.
    return ViewDataBinding.<LayoutSuccessBannerBinding>inflateInternal(inflater, R.layout.layout_success_banner, null, false, component);
  }

  @NonNull
  public static LayoutSuccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the binding still refers to the
    // banner's own root.
    return ViewDataBinding.<LayoutSuccessBannerBinding>inflateInternal(inflater, R.layout.layout_success_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuccessBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_success_banner for the cast to this type to hold.
    return (LayoutSuccessBannerBinding)bind(component, view, R.layout.layout_success_banner);
  }
}
