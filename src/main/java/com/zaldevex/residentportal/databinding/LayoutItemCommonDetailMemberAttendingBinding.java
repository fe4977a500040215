/*
 * Declares the binding type for a member attending item. It exposes an image view, a
 * ReSkinGenericTextView and a MaterialTextView as final fields, and does not expose the root. The
 * static inflate and bind methods inflate or wrap layout_item_common_detail_member_attending
 * through ViewDataBinding and return the concrete subclass. They use the default component unless
 * one is passed.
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

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutItemCommonDetailMemberAttendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageviewAttendee;

  @NonNull
  public final ReSkinGenericTextView txtViewReSkinDetailCreatedBy;

  @NonNull
  public final MaterialTextView txtViewRoundedCornerText;

  /**
   * The views must already be the exact types listed; the subclass casts them from its slot array
   * before calling here.
   */
  protected LayoutItemCommonDetailMemberAttendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageviewAttendee, ReSkinGenericTextView txtViewReSkinDetailCreatedBy,
      MaterialTextView txtViewRoundedCornerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewAttendee = imageviewAttendee;
    this.txtViewReSkinDetailCreatedBy = txtViewReSkinDetailCreatedBy;
    this.txtViewRoundedCornerText = txtViewRoundedCornerText;
  }

  /**
   * The parent only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static LayoutItemCommonDetailMemberAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed as it is to inflateInternal; the non-deprecated overloads
   * pass DataBindingUtil's default instead.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCommonDetailMemberAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCommonDetailMemberAttendingBinding>inflateInternal(inflater, R.layout.layout_item_common_detail_member_attending, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller adds getRoot() itself.
   */
  @NonNull
  public static LayoutItemCommonDetailMemberAttendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCommonDetailMemberAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCommonDetailMemberAttendingBinding>inflateInternal(inflater, R.layout.layout_item_common_detail_member_attending, null, false, component);
  }

  /**
   * Expects the root view of this layout.
   */
  public static LayoutItemCommonDetailMemberAttendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding to this type.
   */
  @Deprecated
  public static LayoutItemCommonDetailMemberAttendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCommonDetailMemberAttendingBinding)bind(component, view, R.layout.layout_item_common_detail_member_attending);
  }
}
