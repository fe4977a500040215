/*
 * Gives typed access to the five identified views of layout_space_in_between_texts: a guideline, a
 * horizontal scroll view, an image view and two text views of the app's own text class. Every
 * inflate and bind overload ends in a ViewDataBinding call. That call either inflates the layout
 * resource or wraps a view that is already inflated, and the shorter overloads fill in
 * DataBindingUtil's default component. The fields are set once by a subclass constructor, such as
 * LayoutSpaceInBetweenTextsBindingImpl, from views found by id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutSpaceInBetweenTextsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlCenter;

  @NonNull
  public final HorizontalScrollView hsvSuffix;

  @NonNull
  public final AppCompatImageView ivSuffixImage;

  @NonNull
  public final TextViewBlackPrimary tvPrefix;

  @NonNull
  public final TextViewBlackPrimary tvSuffix;

  /**
   * Stores each view once, so the fields never change after construction;
   * LayoutSpaceInBetweenTextsBindingImpl passes 0 as _localFieldCount, meaning the base class
   * observes no fields.
   */
  protected LayoutSpaceInBetweenTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlCenter, HorizontalScrollView hsvSuffix, AppCompatImageView ivSuffixImage,
      TextViewBlackPrimary tvPrefix, TextViewBlackPrimary tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlCenter = gdlCenter;
    this.hsvSuffix = hsvSuffix;
    this.ivSuffixImage = ivSuffixImage;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
  }

  @NonNull
  public static LayoutSpaceInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpaceInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutSpaceInBetweenTextsBinding>inflateInternal(inflater, R.layout.layout_space_in_between_texts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpaceInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpaceInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is unattached and has no
    // parent layout parameters until it is added somewhere.
    return ViewDataBinding.<LayoutSpaceInBetweenTextsBinding>inflateInternal(inflater, R.layout.layout_space_in_between_texts, null, false, component);
  }

  public static LayoutSpaceInBetweenTextsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpaceInBetweenTextsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout_space_in_between_texts tree, the layout id
    // handed to the base bind.
    return (LayoutSpaceInBetweenTextsBinding)bind(component, view, R.layout.layout_space_in_between_texts);
  }
}
