/*
 * Exposes the views of the description layout as final fields: a root ConstraintLayout, a title
 * and a body text view, and a WebView for HTML content. Static factories either inflate
 * layout_common_detail_description or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and hands it to its
 * @Deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutCommonDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDescriptionRoot;

  @NonNull
  public final ReSkinGenericTextView txtViewDescription;

  @NonNull
  public final ReSkinGenericTextView txtViewDescriptionTitle;

  @NonNull
  public final WebView wvHtmlDescription;

  /**
   * A subclass passes in the views it has located. The fields are set once here and never
   * reassigned, so callers may keep them for the binding's lifetime. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected LayoutCommonDetailDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDescriptionRoot,
      ReSkinGenericTextView txtViewDescription, ReSkinGenericTextView txtViewDescriptionTitle,
      WebView wvHtmlDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDescriptionRoot = clDescriptionRoot;
    this.txtViewDescription = txtViewDescription;
    this.txtViewDescriptionTitle = txtViewDescriptionTitle;
    this.wvHtmlDescription = wvHtmlDescription;
  }

  @NonNull
  public static LayoutCommonDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still supplies layout params but leaves the view
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so this overload cannot build any other layout.
    return ViewDataBinding.<LayoutCommonDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_common_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params until a container adopts it.
    return ViewDataBinding.<LayoutCommonDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_common_detail_description, null, false, component);
  }

  public static LayoutCommonDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDetailDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding DataBindingUtil returns for this layout id has this type.
    // The view must be the root of a hierarchy inflated from layout_common_detail_description.
    return (LayoutCommonDetailDescriptionBinding)bind(component, view, R.layout.layout_common_detail_description);
  }
}
