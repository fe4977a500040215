/*
 * Declares typed view handles for the dialog_fragment_processing_loding layout and the static ways
 * to get a binding for it. The inflate overloads build the view tree and its binding together,
 * while bind attaches a binding to a tree that already exists. The shorter forms pass the default
 * DataBindingComponent into the deprecated forms that take an explicit one, so every path ends in
 * inflateInternal or the library bind. The constructor sets the five view fields once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class DialogFragmentProcessingLodingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTickMark;

  @NonNull
  public final ProgressBar pbarLoader;

  @NonNull
  public final AppCompatTextView txtSuccess;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpperTitle;

  /**
   * Protected, so it is reached through a subclass that passes the views it found;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected DialogFragmentProcessingLodingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTickMark, ProgressBar pbarLoader, AppCompatTextView txtSuccess,
      AppCompatTextView txtTitle, AppCompatTextView txtUpperTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTickMark = imgTickMark;
    this.pbarLoader = pbarLoader;
    this.txtSuccess = txtSuccess;
    this.txtTitle = txtTitle;
    this.txtUpperTitle = txtUpperTitle;
  }

  @NonNull
  public static DialogFragmentProcessingLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentProcessingLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a non-null root still supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentProcessingLodingBinding>inflateInternal(inflater, R.layout.dialog_fragment_processing_loding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentProcessingLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentProcessingLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout parameters are not applied, and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogFragmentProcessingLodingBinding>inflateInternal(inflater, R.layout.dialog_fragment_processing_loding, null, false, component);
  }

  public static DialogFragmentProcessingLodingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentProcessingLodingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the result is cast to
    // this class.
    return (DialogFragmentProcessingLodingBinding)bind(component, view, R.layout.dialog_fragment_processing_loding);
  }
}
