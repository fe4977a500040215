/*
 * Declares typed handles for the archive-document screen: an upload button, an error banner, a
 * RecyclerView for the document list and a no-data text view. It declares no variables. The
 * inflate overloads create the tree and binding in one step, and bind wraps a tree inflated
 * before. Each short form passes the default DataBindingComponent into the deprecated overload
 * with a component parameter, which calls the library with R.layout.fragment_archive_document.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class FragmentArchiveDocumentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnUploadDocument;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final TextViewWhitePrimary txtNoDataFound;

  /**
   * The subclass passes the four views in the order btnUploadDocument, incErrorBanner,
   * rvDocumentList, txtNoDataFound; each field is assigned once.
   */
  protected FragmentArchiveDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnUploadDocument, ErrorBannerView incErrorBanner, RecyclerView rvDocumentList,
      TextViewWhitePrimary txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadDocument = btnUploadDocument;
    this.incErrorBanner = incErrorBanner;
    this.rvDocumentList = rvDocumentList;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public static FragmentArchiveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchiveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; otherwise root, when non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentArchiveDocumentBinding>inflateInternal(inflater, R.layout.fragment_archive_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchiveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent layout parameters; the caller must place it in a
    // container.
    return ViewDataBinding.<FragmentArchiveDocumentBinding>inflateInternal(inflater, R.layout.fragment_archive_document, null, false, component);
  }

  public static FragmentArchiveDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the result is cast to
    // this class.
    return (FragmentArchiveDocumentBinding)bind(component, view, R.layout.fragment_archive_document);
  }
}
