/*
 * Base binding for the member-username layout. It exposes the root ConstraintLayout, a
 * CircleImageView and a TextViewBlackPrimary as final fields. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with layout_member_username, and
 * the overloads without a component argument supply DataBindingUtil's default component.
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
import com.zaldevex.residentportal.common.components.CircleImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutMemberUsernameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutMemberUserName;

  @NonNull
  public final CircleImageView imgBackgroundMemberUserName;

  @NonNull
  public final TextViewBlackPrimary txtContentMemberUserName;

  /**
   * Subclasses pass in views they have already resolved from the layout, and this constructor only
   * stores them. _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected LayoutMemberUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayoutMemberUserName, CircleImageView imgBackgroundMemberUserName,
      TextViewBlackPrimary txtContentMemberUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutMemberUserName = clRootLayoutMemberUserName;
    this.imgBackgroundMemberUserName = imgBackgroundMemberUserName;
    this.txtContentMemberUserName = txtContentMemberUserName;
  }

  @NonNull
  public static LayoutMemberUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here with the same layout id, so every instance they return is
    // built from layout_member_username.
    return ViewDataBinding.<LayoutMemberUsernameBinding>inflateInternal(inflater, R.layout.layout_member_username, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<LayoutMemberUsernameBinding>inflateInternal(inflater, R.layout.layout_member_username, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_member_username.
   */
  public static LayoutMemberUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class for the caller.
    return (LayoutMemberUsernameBinding)bind(component, view, R.layout.layout_member_username);
  }
}
