/*
 * Holds final references to the three id'd views of the transfer PDF view layout. It also offers
 * factories that inflate that layout or attach to an existing view from it. The library creates
 * the concrete subclass, which finds the views and passes them to the protected constructor.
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

public abstract class FragmentTransferMatePdfViewBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.DetailBottomViewComponent btnCloseTransferMateDialog;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvTransferMatePdfView;

  /**
   * Stores the views as given; the subclass passes btnCloseTransferMateDialog, incErrorBanner and
   * rvTransferMatePdfView from slots 1 to 3 in that order.
   */
  protected FragmentTransferMatePdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.DetailBottomViewComponent btnCloseTransferMateDialog, ErrorBannerView incErrorBanner,
      RecyclerView rvTransferMatePdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTransferMateDialog = btnCloseTransferMateDialog;
    this.incErrorBanner = incErrorBanner;
    this.rvTransferMatePdfView = rvTransferMatePdfView;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not supply one.
   */
  @NonNull
  public static FragmentTransferMatePdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload; the form above forwards here.
   */
  @Deprecated
  @NonNull
  public static FragmentTransferMatePdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMatePdfViewBinding>inflateInternal(inflater, R.layout.fragment_transfer_mate_pdf_view, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent and no attach, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static FragmentTransferMatePdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMatePdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMatePdfViewBinding>inflateInternal(inflater, R.layout.fragment_transfer_mate_pdf_view, null, false, component);
  }

  public static FragmentTransferMatePdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from fragment_transfer_mate_pdf_view, so the library returns
   * a binding of this type for the cast.
   */
  @Deprecated
  public static FragmentTransferMatePdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferMatePdfViewBinding)bind(component, view, R.layout.fragment_transfer_mate_pdf_view);
  }
}
