/*
 * Exposes the waiting overlay layout's root ConstraintLayout, its dot progress view and its white
 * title text. Static factories inflate that layout or bind an existing view, filling in
 * DataBindingUtil's default component when none is given and forwarding to the deprecated
 * overloads that name the layout resource.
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
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class LayoutAwaitingApiResponseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWaitingForApiResponse;

  @NonNull
  public final ToolDotProgress pbarWaitingForApi;

  @NonNull
  public final TextViewWhitePrimary txtTitleWaitingForApi;

  /**
   * Takes views already cast by the subclass; the three fields are final, so they are fixed for
   * the binding's lifetime.
   */
  protected LayoutAwaitingApiResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWaitingForApiResponse,
      ToolDotProgress pbarWaitingForApi, TextViewWhitePrimary txtTitleWaitingForApi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWaitingForApiResponse = clWaitingForApiResponse;
    this.pbarWaitingForApi = pbarWaitingForApi;
    this.txtTitleWaitingForApi = txtTitleWaitingForApi;
  }

  @NonNull
  public static LayoutAwaitingApiResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater apply the root's layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAwaitingApiResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAwaitingApiResponseBinding>inflateInternal(inflater, R.layout.layout_awaiting_api_response, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAwaitingApiResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied until a caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAwaitingApiResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAwaitingApiResponseBinding>inflateInternal(inflater, R.layout.layout_awaiting_api_response, null, false, component);
  }

  public static LayoutAwaitingApiResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAwaitingApiResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_awaiting_api_response, since that id picks the binding
    // class the cast expects.
    return (LayoutAwaitingApiResponseBinding)bind(component, view, R.layout.layout_awaiting_api_response);
  }
}
