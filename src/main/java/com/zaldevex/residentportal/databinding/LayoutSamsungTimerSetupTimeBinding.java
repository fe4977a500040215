/*
 * Gives a single text view field over a constraint-layout root, plus static factories for its
 * layout. The inflate overloads without a component add DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal. The generated
 * subclass then supplies the text view through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutSamsungTimerSetupTimeBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view mapped to R.id.txtTimerSetup, and not
   * re-resolved afterwards.
   */
  @NonNull
  public final AppCompatTextView txtTimerSetup;

  protected LayoutSamsungTimerSetupTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtTimerSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTimerSetup = txtTimerSetup;
  }

  @NonNull
  public static LayoutSamsungTimerSetupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSamsungTimerSetupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutSamsungTimerSetupTimeBinding>inflateInternal(inflater, R.layout.layout_samsung_timer_setup_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSamsungTimerSetupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSamsungTimerSetupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<LayoutSamsungTimerSetupTimeBinding>inflateInternal(inflater, R.layout.layout_samsung_timer_setup_time, null, false, component);
  }

  public static LayoutSamsungTimerSetupTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSamsungTimerSetupTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSamsungTimerSetupTimeBinding)bind(component, view, R.layout.layout_samsung_timer_setup_time);
  }
}
