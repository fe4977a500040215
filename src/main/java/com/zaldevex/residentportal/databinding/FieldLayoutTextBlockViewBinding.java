/*
 * Gives typed access to the text block layout through four final fields: a root LinearLayout, an
 * AppCompatImageView, and two TextViewBlackPrimary views, one for the title and one for the block
 * text. Instances come from inflating R.layout.field_layout_text_block_view with an inflate
 * overload or from wrapping an existing tree with bind. Each overload without a component argument
 * delegates with DataBindingUtil's default component, so all of them reach ViewDataBinding's
 * helpers with this one layout id.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FieldLayoutTextBlockViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextViewBlackPrimary txtTextBlock;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * The two TextViewBlackPrimary parameters share a type, so swapping txtTextBlock and txtTitle at
   * a call site would still compile but bind the wrong views.
   */
  protected FieldLayoutTextBlockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView ivImage,
      TextViewBlackPrimary txtTextBlock, TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage = ivImage;
    this.txtTextBlock = txtTextBlock;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FieldLayoutTextBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutTextBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<FieldLayoutTextBlockViewBinding>inflateInternal(inflater, R.layout.field_layout_text_block_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutTextBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutTextBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FieldLayoutTextBlockViewBinding>inflateInternal(inflater, R.layout.field_layout_text_block_view, null, false, component);
  }

  public static FieldLayoutTextBlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutTextBlockViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base helper's result; the cast holds when the view came from this layout.
    return (FieldLayoutTextBlockViewBinding)bind(component, view, R.layout.field_layout_text_block_view);
  }
}
