/*
 * Exposes the views of the dialog_custom_webview layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it. Those call inflateInternal or bind with R.layout.dialog_custom_webview, so every entry point
 * resolves the same layout id. Each field is assigned once in the protected constructor, which a
 * subclass calls after it has found every view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class DialogCustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final NestedScrollView nsvWebViewContainer;

  @NonNull
  public final WebView webViewChallenge;

  /**
   * Receives the views a subclass has already located and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  protected DialogCustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRootContainer, FrameLayout flLoaderContainer,
      NestedScrollView nsvWebViewContainer, WebView webViewChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.nsvWebViewContainer = nsvWebViewContainer;
    this.webViewChallenge = webViewChallenge;
  }

  @NonNull
  public static DialogCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
    // root null no parent supplies layout parameters.
    return ViewDataBinding.<DialogCustomWebviewBinding>inflateInternal(inflater, R.layout.dialog_custom_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogCustomWebviewBinding>inflateInternal(inflater, R.layout.dialog_custom_webview, null, false, component);
  }

  public static DialogCustomWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id with the view and casts the result to this type, so the view is
    // expected to come from dialog_custom_webview.
    return (DialogCustomWebviewBinding)bind(component, view, R.layout.dialog_custom_webview);
  }
}
