/*
 * Gives typed, final references to the five views of the timer_with_progres_lay layout: a
 * BaseCircularComponent, a CountdownProgressWheel and three TextViews. Instances come only from
 * the static inflate and bind methods. Each overload lacking a component looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes it, which calls into
 * ViewDataBinding with this layout.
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
import com.zaldevex.residentportal.common.components.entratamation.CountdownProgressWheel;

public abstract class TimerWithProgresLayBinding extends ViewDataBinding {
  @NonNull
  public final BaseCircularComponent imgDeviceIcon;

  @NonNull
  public final CountdownProgressWheel progressWheel;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtTimeRemaining;

  @NonNull
  public final TextView txtWashing;

  /**
   * Three arguments share the TextView type, so the caller must pass txtRemaining,
   * txtTimeRemaining and txtWashing in exactly this order. Swapping two of them still compiles but
   * binds the wrong view.
   */
  protected TimerWithProgresLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCircularComponent imgDeviceIcon, CountdownProgressWheel progressWheel,
      TextView txtRemaining, TextView txtTimeRemaining, TextView txtWashing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeviceIcon = imgDeviceIcon;
    this.progressWheel = progressWheel;
    this.txtRemaining = txtRemaining;
    this.txtTimeRemaining = txtTimeRemaining;
    this.txtWashing = txtWashing;
  }

  @NonNull
  public static TimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.timer_with_progres_lay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as LayoutInflater does. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<TimerWithProgresLayBinding>inflateInternal(inflater, R.layout.timer_with_progres_lay, root, attachToRoot, component);
  }

  @NonNull
  public static TimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.timer_with_progres_lay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TimerWithProgresLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root
    // view itself.
    return ViewDataBinding.<TimerWithProgresLayBinding>inflateInternal(inflater, R.layout.timer_with_progres_lay, null, false, component);
  }

  public static TimerWithProgresLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TimerWithProgresLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result from ViewDataBinding
    // to this type.
    return (TimerWithProgresLayBinding)bind(component, view, R.layout.timer_with_progres_lay);
  }
}
