/*
 * Holds typed references to the nine views of the SSE logs dialog layout and provides the entry
 * points that create them. The inflate overloads inflate R.layout.fragment_sse_logs_dialog through
 * ViewDataBinding. The bind overloads wrap a view already inflated from that layout. Both return a
 * concrete subclass whose constructor fills the final fields. Overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * The class is abstract and its constructor is protected, so callers get an instance only through
 * inflate or bind.
 */
public abstract class FragmentSseLogsDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAcceptTermsAndCondition;

  @NonNull
  public final BaseButtonView btnCopyToClipboard;

  @NonNull
  public final BaseImageView imgDismiss;

  @NonNull
  public final ConstraintLayout llTermsAndCondition;

  @NonNull
  public final ConstraintLayout rlParentLayout;

  @NonNull
  public final TextView txtSSELogs;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final View vwSeparator;

  @NonNull
  public final View vwSeparatorTransparent;

  /**
   * Each view is stored once in a final field, so a binding never points at a different view
   * later. _localFieldCount goes to ViewDataBinding, which uses it to size the set of observed
   * fields it tracks.
   */
  protected FragmentSseLogsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnAcceptTermsAndCondition, BaseButtonView btnCopyToClipboard,
      BaseImageView imgDismiss, ConstraintLayout llTermsAndCondition,
      ConstraintLayout rlParentLayout, TextView txtSSELogs, TextViewBlackPrimary txtTitle,
      View vwSeparator, View vwSeparatorTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptTermsAndCondition = btnAcceptTermsAndCondition;
    this.btnCopyToClipboard = btnCopyToClipboard;
    this.imgDismiss = imgDismiss;
    this.llTermsAndCondition = llTermsAndCondition;
    this.rlParentLayout = rlParentLayout;
    this.txtSSELogs = txtSSELogs;
    this.txtTitle = txtTitle;
    this.vwSeparator = vwSeparator;
    this.vwSeparatorTransparent = vwSeparatorTransparent;
  }

  @NonNull
  public static FragmentSseLogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout parameters. With attachToRoot true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSseLogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSseLogsDialogBinding>inflateInternal(inflater, R.layout.fragment_sse_logs_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSseLogsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSseLogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given container layout
    // parameters, and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentSseLogsDialogBinding>inflateInternal(inflater, R.layout.fragment_sse_logs_dialog, null, false, component);
  }

  public static FragmentSseLogsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSseLogsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_sse_logs_dialog layout, because the cast depends on
    // the lookup for that layout id returning this binding type.
    return (FragmentSseLogsDialogBinding)bind(component, view, R.layout.fragment_sse_logs_dialog);
  }
}
