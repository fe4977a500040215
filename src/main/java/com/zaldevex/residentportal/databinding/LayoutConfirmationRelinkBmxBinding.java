/*
 * Provides typed access to the image view and two text views of the layout_confirmation_relink_bmx
 * layout, along with static inflate and bind factories. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource. When no
 * component is passed, it fills in DataBindingUtil.getDefaultComponent(). Here txtRelinkAccount is
 * a plain AppCompatTextView, unlike the banner binding, so the two bindings cannot be swapped even
 * though their ids overlap.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutConfirmationRelinkBmxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRelinkAccountBanner;

  @NonNull
  public final AppCompatTextView txtRelinkAccount;

  @NonNull
  public final AppCompatTextView txtRelinkAccountMessage;

  /**
   * The three views arrive already found and cast by the subclass; this constructor stores them
   * after the base class records the root and field count.
   */
  protected LayoutConfirmationRelinkBmxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRelinkAccountBanner, AppCompatTextView txtRelinkAccount,
      AppCompatTextView txtRelinkAccountMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRelinkAccountBanner = imgRelinkAccountBanner;
    this.txtRelinkAccount = txtRelinkAccount;
    this.txtRelinkAccountMessage = txtRelinkAccountMessage;
  }

  @NonNull
  public static LayoutConfirmationRelinkBmxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point without a component; the result wraps this layout even when it is attached to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmationRelinkBmxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmationRelinkBmxBinding>inflateInternal(inflater, R.layout.layout_confirmation_relink_bmx, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmationRelinkBmxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmationRelinkBmxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutConfirmationRelinkBmxBinding>inflateInternal(inflater, R.layout.layout_confirmation_relink_bmx, null, false, component);
  }

  public static LayoutConfirmationRelinkBmxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmationRelinkBmxBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built with this layout id for view, which must be the root of that
    // layout.
    return (LayoutConfirmationRelinkBmxBinding)bind(component, view, R.layout.layout_confirmation_relink_bmx);
  }
}
