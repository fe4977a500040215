/*
 * Wraps the component_activity_log_footer_card layout, whose only exposed view is progressBar, a
 * BaseProgressBar. Static inflate and bind overloads load or attach that layout; those without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated versions,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A
 * subclass passes the found progress bar to the protected constructor, which stores it in a final
 * field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseProgressBar;

public abstract class ComponentActivityLogFooterCardBinding extends ViewDataBinding {
  @NonNull
  public final BaseProgressBar progressBar;

  /**
   * Takes exactly one view argument and stores it as given.
   */
  protected ComponentActivityLogFooterCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root gives layout parameters, and
   * attachToRoot decides whether the footer is added to it.
   */
  @NonNull
  public static ComponentActivityLogFooterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentActivityLogFooterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_activity_log_footer_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityLogFooterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned view.
   */
  @Deprecated
  @NonNull
  public static ComponentActivityLogFooterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_activity_log_footer_card, null, false, component);
  }

  /**
   * For a view already inflated from the footer layout.
   */
  public static ComponentActivityLogFooterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActivityLogFooterCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from component_activity_log_footer_card.
    return (ComponentActivityLogFooterCardBinding)bind(component, view, R.layout.component_activity_log_footer_card);
  }
}
