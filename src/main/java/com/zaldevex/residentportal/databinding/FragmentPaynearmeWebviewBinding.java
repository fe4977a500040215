/*
 * Exposes the views of the fragment_paynearme_webview layout as typed final fields: a close
 * button, a web view, a progress loader, a header text view, and the containers and guidelines
 * around them. Callers get an instance through the inflate or bind overloads, which delegate to
 * ViewDataBinding with this layout's id and, where none is given, DataBindingUtil's default
 * component. FragmentPaynearmeWebviewBindingImpl supplies the views to the protected constructor,
 * so its argument order must match the parameter list here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentPaynearmeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClosePayNearMe;

  /**
   * The outermost ConstraintLayout, which the subclass takes from bindings slot 0, the root of the
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout clPayNearMeRoot;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final LinearLayout llPayNearMeInner;

  /**
   * The binding never changes this view's visibility, so any showing or hiding has to be done
   * through this field.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ReSkinGenericTextView txtAccountInfoHeader;

  /**
   * Only a reference is held; the binding configures nothing on the web view, so its settings,
   * clients and page loading are all up to the code that uses it.
   */
  @NonNull
  public final WebView webViewPayNearMe;

  /**
   * Assigns the views in parameter order. The subclass passes them cast from its bindings array,
   * for example slot 5 as the close button and slot 6 as the web view.
   */
  protected FragmentPaynearmeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClosePayNearMe, ConstraintLayout clPayNearMeRoot,
      Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight,
      LinearLayout llPayNearMeInner, ProgressBar progressLoader,
      ReSkinGenericTextView txtAccountInfoHeader, WebView webViewPayNearMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosePayNearMe = btnClosePayNearMe;
    this.clPayNearMeRoot = clPayNearMeRoot;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.llPayNearMeInner = llPayNearMeInner;
    this.progressLoader = progressLoader;
    this.txtAccountInfoHeader = txtAccountInfoHeader;
    this.webViewPayNearMe = webViewPayNearMe;
  }

  @NonNull
  public static FragmentPaynearmeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaynearmeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_paynearme_webview under the given parent. With attachToRoot true, the
    // inflated root is added to that parent at once.
    return ViewDataBinding.<FragmentPaynearmeWebviewBinding>inflateInternal(inflater, R.layout.fragment_paynearme_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaynearmeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaynearmeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the root stays
    // detached.
    return ViewDataBinding.<FragmentPaynearmeWebviewBinding>inflateInternal(inflater, R.layout.fragment_paynearme_webview, null, false, component);
  }

  public static FragmentPaynearmeWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaynearmeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of this layout, because the cast relies on bind being
    // keyed to fragment_paynearme_webview.
    return (FragmentPaynearmeWebviewBinding)bind(component, view, R.layout.fragment_paynearme_webview);
  }
}
