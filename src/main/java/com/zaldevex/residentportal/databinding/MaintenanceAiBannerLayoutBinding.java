/*
 * Exposes five views of maintenance_ai_banner_layout as final fields: two header or body text
 * views, a card container, a form link text and a chat icon. Every inflate and bind overload goes
 * through ViewDataBinding with this layout id, and the overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through
 * the protected constructor.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class MaintenanceAiBannerLayoutBinding extends ViewDataBinding {
  public final TextViewWhitePrimary bodyText;

  public final ConstraintLayout cardBody;

  public final TextViewWhitePrimary header;

  public final BaseTextView manualMaintenanceFormText;

  public final BaseImageView startChatButtonIcon;

  /**
   * Views arrive already cast to these types, in parameter order; each field is final and set
   * once.
   */
  protected MaintenanceAiBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWhitePrimary bodyText, ConstraintLayout cardBody,
      TextViewWhitePrimary header, BaseTextView manualMaintenanceFormText,
      BaseImageView startChatButtonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.cardBody = cardBody;
    this.header = header;
    this.manualMaintenanceFormText = manualMaintenanceFormText;
    this.startChatButtonIcon = startChatButtonIcon;
  }

  @NonNull
  public static MaintenanceAiBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceAiBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<MaintenanceAiBannerLayoutBinding>inflateInternal(inflater, R.layout.maintenance_ai_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceAiBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceAiBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned view.
    return ViewDataBinding.<MaintenanceAiBannerLayoutBinding>inflateInternal(inflater, R.layout.maintenance_ai_banner_layout, null, false, component);
  }

  @NonNull
  public static MaintenanceAiBannerLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceAiBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this banner layout; the general result is cast to this binding
    // type.
    return (MaintenanceAiBannerLayoutBinding)bind(component, view, R.layout.maintenance_ai_banner_layout);
  }
}
