/*
 * Declares the binding type for the web view page layout, giving typed access to its web view and
 * its progress bar. The inflate overloads create the tree from the layout resource, optionally
 * under a parent. The bind overloads wrap an existing tree. Any overload without a component
 * argument falls back to the default data binding component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentChatwootWebviewPageBinding extends ViewDataBinding {

  @NonNull
  public final android.webkit.WebView chatWootWebView;

  @NonNull
  public final android.widget.ProgressBar webviewProgress;

  /**
   * Both views are fixed at construction; subclasses supply them from the mapped layout.
   */
  protected FragmentChatwootWebviewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView chatWootWebView, ProgressBar webviewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatWootWebView = chatWootWebView;
    this.webviewProgress = webviewProgress;
  }

  @NonNull
  public static FragmentChatwootWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatwootWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree stays detached, and root only guides its layout
    // parameters.
    return ViewDataBinding.<FragmentChatwootWebviewPageBinding>inflateInternal(inflater, R.layout.fragment_chatwoot_webview_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatwootWebviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatwootWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentChatwootWebviewPageBinding>inflateInternal(inflater, R.layout.fragment_chatwoot_webview_page, null, false, component);
  }

  public static FragmentChatwootWebviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatwootWebviewPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout resource for the cast to hold.
    return (FragmentChatwootWebviewPageBinding)bind(component, view, R.layout.fragment_chatwoot_webview_page);
  }
}
