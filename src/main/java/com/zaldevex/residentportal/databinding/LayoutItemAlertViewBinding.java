/*
 * Declares the binding type for the alert view item layout. It exposes an inner ConstraintLayout
 * and the txtAlertViewButton and txtMsgLabel text views as final fields. The static inflate
 * methods load layout_item_alert_view and can attach it to a parent; bind wraps a view already
 * inflated from that layout. All of them defer to ViewDataBinding and return the concrete
 * subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutItemAlertViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlertView;

  @NonNull
  public final AppCompatTextView txtAlertViewButton;

  @NonNull
  public final AppCompatTextView txtMsgLabel;

  /**
   * clAlertView here is a child layout, not the root; only the subclass holds the root.
   */
  protected LayoutItemAlertViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlertView, AppCompatTextView txtAlertViewButton,
      AppCompatTextView txtMsgLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlertView = clAlertView;
    this.txtAlertViewButton = txtAlertViewButton;
    this.txtMsgLabel = txtMsgLabel;
  }

  /**
   * With attachToRoot false, root still shapes the layout params, but the tree stays detached.
   */
  @NonNull
  public static LayoutItemAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemAlertViewBinding>inflateInternal(inflater, R.layout.layout_item_alert_view, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static LayoutItemAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemAlertViewBinding>inflateInternal(inflater, R.layout.layout_item_alert_view, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload lets callers supply another one.
   */
  public static LayoutItemAlertViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAlertViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemAlertViewBinding)bind(component, view, R.layout.layout_item_alert_view);
  }
}
