/*
 * Gives typed access to the info image and the RPCheckBoxWithTextview of the
 * layout_canada_compliance_view layout. Callers get an instance either by inflating that layout
 * through an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component fill in DataBindingUtil's default one. The full overloads pass this layout's
 * id to ViewDataBinding, so all of them resolve the same layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;

public abstract class LayoutCanadaComplianceViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewInfo;

  @NonNull
  public final RPCheckBoxWithTextview checkBoxSetDefaultCard;

  /**
   * The subclass that maps the layout hands in both views, so the fields never change after
   * construction and callers need no lookup by id.
   */
  protected LayoutCanadaComplianceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageViewInfo,
      RPCheckBoxWithTextview checkBoxSetDefaultCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewInfo = appCompatImageViewInfo;
    this.checkBoxSetDefaultCard = checkBoxSetDefaultCard;
  }

  @NonNull
  public static LayoutCanadaComplianceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCanadaComplianceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCanadaComplianceViewBinding>inflateInternal(inflater, R.layout.layout_canada_compliance_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCanadaComplianceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCanadaComplianceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: root is null and attachToRoot is false, so the caller must add
    // the returned binding's root to a parent itself.
    return ViewDataBinding.<LayoutCanadaComplianceViewBinding>inflateInternal(inflater, R.layout.layout_canada_compliance_view, null, false, component);
  }

  public static LayoutCanadaComplianceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCanadaComplianceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCanadaComplianceViewBinding)bind(component, view, R.layout.layout_canada_compliance_view);
  }
}
