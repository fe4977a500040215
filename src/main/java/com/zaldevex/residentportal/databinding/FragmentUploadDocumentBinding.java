/*
 * Holds final references to the seven id'd views of the document upload layout, among them a
 * scroll container, an error banner and two input fields. It provides inflate and bind factories
 * that all target R.layout.fragment_upload_document. The library builds the concrete subclass,
 * which locates the views by id and passes them to the protected constructor in slot order.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon;

/**
 * Has no bindable variables, so it serves only to reach views without repeated id lookups.
 */
public abstract class FragmentUploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView avUploadDocument;

  @NonNull
  public final LinkTextView btnUploadDocument;

  @NonNull
  public final FrameLayout flUploadDocument;

  @NonNull
  public final NestedScrollView nsvUploadDocument;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final TextFieldWithRightIcon viewSelectDocumentType;

  @NonNull
  public final TextFieldWithLeftRightIcon viewSelectFile;

  /**
   * Arguments arrive in slot order 1 to 7, from avUploadDocument to viewSelectFile, and are stored
   * unchanged as final fields.
   */
  protected FragmentUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView avUploadDocument, LinkTextView btnUploadDocument, FrameLayout flUploadDocument,
      NestedScrollView nsvUploadDocument, ErrorBannerView viewErrorBanner,
      TextFieldWithRightIcon viewSelectDocumentType, TextFieldWithLeftRightIcon viewSelectFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUploadDocument = avUploadDocument;
    this.btnUploadDocument = btnUploadDocument;
    this.flUploadDocument = flUploadDocument;
    this.nsvUploadDocument = nsvUploadDocument;
    this.viewErrorBanner = viewErrorBanner;
    this.viewSelectDocumentType = viewSelectDocumentType;
    this.viewSelectFile = viewSelectFile;
  }

  /**
   * With attachToRoot false, the parent only provides layout params for the inflated root.
   */
  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component; the overload above forwards the default one here.
   */
  @Deprecated
  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_upload_document, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root element are dropped until the caller
   * attaches the view.
   */
  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_upload_document, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_upload_document, using the default component.
   */
  public static FragmentUploadDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadDocumentBinding)bind(component, view, R.layout.fragment_upload_document);
  }
}
