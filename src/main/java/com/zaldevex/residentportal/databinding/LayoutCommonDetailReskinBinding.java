/*
 * Represents the composite detail layout, whose fields are three nested bindings rather than plain
 * views: title and detail, description, and member list. Callers reach inner views through them,
 * for example layoutCommonDescription.wvHtmlDescription. The factories follow the same pattern as
 * the other layout bindings: overloads without a component argument use DataBindingUtil's default
 * component and route through ViewDataBinding with R.layout.layout_common_detail_reskin.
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

public abstract class LayoutCommonDetailReskinBinding extends ViewDataBinding {
  /**
   * Holds the nested binding for the included member-list layout. Its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCommonDetailMemberListBinding layoutCommonAttendeesList;

  @NonNull
  public final LayoutCommonDetailDescriptionBinding layoutCommonDescription;

  @NonNull
  public final LayoutCommonDetailTitleAndDetailBinding layoutCommonDetailTitle;

  /**
   * Each nested binding must already be built from its included layout. The subclass must pass
   * them in this order: attendees list, description, then title.
   */
  protected LayoutCommonDetailReskinBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutCommonDetailMemberListBinding layoutCommonAttendeesList,
      LayoutCommonDetailDescriptionBinding layoutCommonDescription,
      LayoutCommonDetailTitleAndDetailBinding layoutCommonDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonAttendeesList = layoutCommonAttendeesList;
    this.layoutCommonDescription = layoutCommonDescription;
    this.layoutCommonDetailTitle = layoutCommonDetailTitle;
  }

  @NonNull
  public static LayoutCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDetailReskinBinding>inflateInternal(inflater, R.layout.layout_common_detail_reskin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, so it has no parent layout params.
    return ViewDataBinding.<LayoutCommonDetailReskinBinding>inflateInternal(inflater, R.layout.layout_common_detail_reskin, null, false, component);
  }

  public static LayoutCommonDetailReskinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDetailReskinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that DataBindingUtil returns this type for this layout id.
    return (LayoutCommonDetailReskinBinding)bind(component, view, R.layout.layout_common_detail_reskin);
  }
}
