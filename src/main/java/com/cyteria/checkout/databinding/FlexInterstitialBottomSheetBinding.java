/*
 * Inflates or binds the interstitial bottom-sheet layout and keeps typed references to its close
 * overlay, web view, loader and loader container, plus nested bindings for the included content
 * and load-error views. Both inflate overloads end in bind, which looks each view up by id in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 * Binding the two nested views runs their own bind methods, so a view missing inside either
 * included layout also makes this bind fail.
 */
package com.cyteria.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteria.checkout.R;
import com.cyteria.checkout.components.FlexLoaderView;
import com.cyteria.checkout.components.RoundedTopFrameLayout;

public final class FlexInterstitialBottomSheetBinding implements ViewBinding {
  /**
   * Typed as RoundedTopFrameLayout because bind casts the bound view to that class; getRoot
   * returns this same object.
   */
  @NonNull
  private final RoundedTopFrameLayout rootView;

  @NonNull
  public final ImageButton flexCloseBtnOverlay;

  /**
   * Binding of the included content layout, built from the view found by id
   * flex_interstitial_content; its own fields reach the views inside that layout.
   */
  @NonNull
  public final FlexInterstitialContentBinding flexInterstitialContent;

  /**
   * Binding of the included load-error layout, built the same way from the view with id
   * flex_load_error.
   */
  @NonNull
  public final FlexLoadErrorViewBinding flexLoadError;

  @NonNull
  public final FlexLoaderView flexLoader;

  @NonNull
  public final FrameLayout flexLoaderContainer;

  @NonNull
  public final WebView flexWebview;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned non-null.
   */
  private FlexInterstitialBottomSheetBinding(@NonNull RoundedTopFrameLayout rootView,
      @NonNull ImageButton flexCloseBtnOverlay,
      @NonNull FlexInterstitialContentBinding flexInterstitialContent,
      @NonNull FlexLoadErrorViewBinding flexLoadError, @NonNull FlexLoaderView flexLoader,
      @NonNull FrameLayout flexLoaderContainer, @NonNull WebView flexWebview) {
    this.rootView = rootView;
    this.flexCloseBtnOverlay = flexCloseBtnOverlay;
    this.flexInterstitialContent = flexInterstitialContent;
    this.flexLoadError = flexLoadError;
    this.flexLoader = flexLoader;
    this.flexLoaderContainer = flexLoaderContainer;
    this.flexWebview = flexWebview;
  }

  @Override
  @NonNull
  public RoundedTopFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexInterstitialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexInterstitialBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent; the parent, if given, only supplies layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.flex_interstitial_bottom_sheet, parent, false);
    // With attachToParent true a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexInterstitialBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flex_close_btn_overlay;
      ImageButton flexCloseBtnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flexCloseBtnOverlay == null) {
        break missingId;
      }

      id = R.id.flex_interstitial_content;
      View flexInterstitialContent = ViewBindings.findChildViewById(rootView, id);
      if (flexInterstitialContent == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the content layout throws from that
      // bind before flex_load_error is even looked up.
      FlexInterstitialContentBinding binding_flexInterstitialContent = FlexInterstitialContentBinding.bind(flexInterstitialContent);

      id = R.id.flex_load_error;
      View flexLoadError = ViewBindings.findChildViewById(rootView, id);
      if (flexLoadError == null) {
        break missingId;
      }
      FlexLoadErrorViewBinding binding_flexLoadError = FlexLoadErrorViewBinding.bind(flexLoadError);

      id = R.id.flex_loader;
      FlexLoaderView flexLoader = ViewBindings.findChildViewById(rootView, id);
      if (flexLoader == null) {
        break missingId;
      }

      id = R.id.flex_loader_container;
      FrameLayout flexLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexLoaderContainer == null) {
        break missingId;
      }

      id = R.id.flex_webview;
      WebView flexWebview = ViewBindings.findChildViewById(rootView, id);
      if (flexWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundedTopFrameLayout; any other root type fails
      // here with a ClassCastException.
      return new FlexInterstitialBottomSheetBinding((RoundedTopFrameLayout) rootView,
          flexCloseBtnOverlay, binding_flexInterstitialContent, binding_flexLoadError, flexLoader,
          flexLoaderContainer, flexWebview);
    }
    // id still holds the failed lookup's value: if flex_loader is absent, the message names
    // flex_loader and none of the ids checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
