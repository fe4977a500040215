/*
 * Declares the binding for the countdown timer layout. It holds a circular icon component, a
 * progress wheel and three text views as final fields set by a subclass constructor. The static
 * inflate overloads create the view tree from the fixed layout resource, and bind wraps a tree
 * already inflated from it; the shorter overloads supply DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.NewCountdownProgressWheel;

/**
 * All state lives in the five view references; observation and rebinding are inherited from
 * ViewDataBinding.
 */
public abstract class NewTimerWithProgresLayBinding extends ViewDataBinding {
  @NonNull
  public final BaseCircularComponent imgDeviceIcon;

  @NonNull
  public final NewCountdownProgressWheel progressWheel;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtTimeRemaining;

  @NonNull
  public final TextView txtWashing;

  /**
   * Views are stored in the order given, so a subclass must pass them in parameter order, with the
   * progress wheel second.
   */
  protected NewTimerWithProgresLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCircularComponent imgDeviceIcon,
      NewCountdownProgressWheel progressWheel, TextView txtRemaining, TextView txtTimeRemaining,
      TextView txtWashing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeviceIcon = imgDeviceIcon;
    this.progressWheel = progressWheel;
    this.txtRemaining = txtRemaining;
    this.txtTimeRemaining = txtTimeRemaining;
    this.txtWashing = txtWashing;
  }

  @NonNull
  public static NewTimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewTimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the timer layout resource; with attachToRoot false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<NewTimerWithProgresLayBinding>inflateInternal(inflater, R.layout.new_timer_with_progres_lay, root, attachToRoot, component);
  }

  @NonNull
  public static NewTimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewTimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<NewTimerWithProgresLayBinding>inflateInternal(inflater, R.layout.new_timer_with_progres_lay, null, false, component);
  }

  public static NewTimerWithProgresLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewTimerWithProgresLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the timer layout; the layout id selects the binding
    // class.
    return (NewTimerWithProgresLayBinding)bind(component, view, R.layout.new_timer_with_progres_lay);
  }
}
