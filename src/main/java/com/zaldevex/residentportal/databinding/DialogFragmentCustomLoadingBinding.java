/*
 * Gives typed access to the views of the dialog_fragment_custom_loading layout and holds one
 * bindable CustomLoadingDialogFragment reference. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads go through
 * ViewDataBinding.bind. Callers receive this abstract type, and a subclass such as
 * DialogFragmentCustomLoadingBindingImpl supplies the located views and the variable setter. The
 * view fields are fixed at construction, so only the bound fragment can change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CustomLoadingDialogFragment;

public abstract class DialogFragmentCustomLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomLoadingDialogParent;

  @NonNull
  public final AppCompatImageView imgTickMark;

  @NonNull
  public final ProgressBar pbarLoader;

  @NonNull
  public final AppCompatTextView txtLowerTitle;

  @NonNull
  public final AppCompatTextView txtSuccess;

  @NonNull
  public final AppCompatTextView txtUpperTitle;

  /**
   * Written only by setLoadingBinder and null until a caller binds a fragment, so getLoadingBinder
   * may return null.
   */
  @Bindable
  protected CustomLoadingDialogFragment mLoadingBinder;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected DialogFragmentCustomLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomLoadingDialogParent,
      AppCompatImageView imgTickMark, ProgressBar pbarLoader, AppCompatTextView txtLowerTitle,
      AppCompatTextView txtSuccess, AppCompatTextView txtUpperTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomLoadingDialogParent = clCustomLoadingDialogParent;
    this.imgTickMark = imgTickMark;
    this.pbarLoader = pbarLoader;
    this.txtLowerTitle = txtLowerTitle;
    this.txtSuccess = txtSuccess;
    this.txtUpperTitle = txtUpperTitle;
  }

  public abstract void setLoadingBinder(@Nullable CustomLoadingDialogFragment LoadingBinder);

  @Nullable
  public CustomLoadingDialogFragment getLoadingBinder() {
    return mLoadingBinder;
  }

  /**
   * Uses the default component from DataBindingUtil. The inflated tree is added to root only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static DialogFragmentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCustomLoadingBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so layout parameters on the layout's root
   * are not resolved against any container.
   */
  @NonNull
  public static DialogFragmentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCustomLoadingBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_fragment_custom_loading instead of inflating a new
   * tree.
   */
  public static DialogFragmentCustomLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCustomLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentCustomLoadingBinding)bind(component, view, R.layout.dialog_fragment_custom_loading);
  }
}
