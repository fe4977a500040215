/*
 * Exposes the views of the member-list layout as final fields: a RecyclerView plus a title and a
 * "present" text view. Static factories inflate layout_common_detail_member_list or attach to a
 * view already inflated from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the @Deprecated overloads, which call ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutCommonDetailMemberListBinding extends ViewDataBinding {
  /**
   * The RecyclerView is exposed as is. Nothing here sets its adapter or layout manager, so the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCommonDetailAttendeesList;

  @NonNull
  public final ReSkinGenericTextView txtReSkinCommonDetailAttendeesPresent;

  @NonNull
  public final ReSkinGenericTextView txtReSkinCommonDetailAttendeesTitle;

  /**
   * Each view is stored once and never reassigned. A subclass must pass them in this order,
   * because two of the parameters share the type ReSkinGenericTextView and a swap would still
   * compile.
   */
  protected LayoutCommonDetailMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommonDetailAttendeesList,
      ReSkinGenericTextView txtReSkinCommonDetailAttendeesPresent,
      ReSkinGenericTextView txtReSkinCommonDetailAttendeesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommonDetailAttendeesList = rvCommonDetailAttendeesList;
    this.txtReSkinCommonDetailAttendeesPresent = txtReSkinCommonDetailAttendeesPresent;
    this.txtReSkinCommonDetailAttendeesTitle = txtReSkinCommonDetailAttendeesTitle;
  }

  @NonNull
  public static LayoutCommonDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_common_detail_member_list.
    return ViewDataBinding.<LayoutCommonDetailMemberListBinding>inflateInternal(inflater, R.layout.layout_common_detail_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDetailMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached and has no parent layout params.
    return ViewDataBinding.<LayoutCommonDetailMemberListBinding>inflateInternal(inflater, R.layout.layout_common_detail_member_list, null, false, component);
  }

  public static LayoutCommonDetailMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDetailMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that DataBindingUtil produced this type for the layout id. The view must be
    // the root of that layout.
    return (LayoutCommonDetailMemberListBinding)bind(component, view, R.layout.layout_common_detail_member_list);
  }
}
