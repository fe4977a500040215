/*
 * Wraps the subtitle bar layout in an object whose three final fields point straight at its root
 * ConstraintLayout, its MaterialTextView title and its bottom border View. You get an instance in
 * one of two ways: inflate R.layout.field_layout_subtitle_bar_view with an inflate overload, or
 * call bind on a view tree already built from that layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the overload that takes one.
 * Every path therefore ends in a ViewDataBinding helper keyed on the same layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;

public abstract class FieldLayoutSubtitleBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View viewBottomBorder;

  /**
   * Only subclasses call this constructor, passing the views they located in the inflated tree;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FieldLayoutSubtitleBarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, MaterialTextView txtTitle,
      View viewBottomBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.txtTitle = txtTitle;
    this.viewBottomBorder = viewBottomBorder;
  }

  @NonNull
  public static FieldLayoutSubtitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutSubtitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FieldLayoutSubtitleBarViewBinding>inflateInternal(inflater, R.layout.field_layout_subtitle_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutSubtitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutSubtitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view without parent layout parameters,
    // which the caller must add to a container itself.
    return ViewDataBinding.<FieldLayoutSubtitleBarViewBinding>inflateInternal(inflater, R.layout.field_layout_subtitle_bar_view, null, false, component);
  }

  public static FieldLayoutSubtitleBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutSubtitleBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed so the base
    // helper can pick the matching binding.
    return (FieldLayoutSubtitleBarViewBinding)bind(component, view, R.layout.field_layout_subtitle_bar_view);
  }
}
