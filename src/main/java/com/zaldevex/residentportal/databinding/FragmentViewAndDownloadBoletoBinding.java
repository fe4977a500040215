/*
 * Holds typed references to the views of fragment_view_and_download_boleto and provides static
 * factories that inflate that layout or attach to an existing view inflated from it. The factories
 * without a component look up DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor assigns the views exactly as the subclass orders
 * them, so keeping argument order and field assignment in step is what keeps each field pointing
 * at the right view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract; the subclass returned by the factories supplies the change-tracking methods required
 * by ViewDataBinding.
 */
public abstract class FragmentViewAndDownloadBoletoBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCloseViewAndDownloadBoleto;

  @NonNull
  public final MidSmallMiniButtonView btnDownloadViewAndDownloadBoleto;

  /**
   * Inner container of the layout, distinct from the root; the subclass fills it from slot 1.
   */
  @NonNull
  public final ConstraintLayout clInnerRootViewAndDownloadBoleto;

  /**
   * Root view of the layout; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clRootViewAndDownloadBoleto;

  @NonNull
  public final ErrorBannerView errorBannerViewAndDownloadBoleto;

  @NonNull
  public final FrameLayout flViewAndDownloadBoleto;

  /**
   * List view inside the layout. No adapter or layout manager is set here, so whoever uses the
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView rvViewAndDownloadBoleto;

  @NonNull
  public final TextViewBlackPrimary txtHeaderViewAndDownloadBoleto;

  protected FragmentViewAndDownloadBoletoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCloseViewAndDownloadBoleto,
      MidSmallMiniButtonView btnDownloadViewAndDownloadBoleto,
      ConstraintLayout clInnerRootViewAndDownloadBoleto,
      ConstraintLayout clRootViewAndDownloadBoleto,
      ErrorBannerView errorBannerViewAndDownloadBoleto, FrameLayout flViewAndDownloadBoleto,
      RecyclerView rvViewAndDownloadBoleto, TextViewBlackPrimary txtHeaderViewAndDownloadBoleto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseViewAndDownloadBoleto = btnCloseViewAndDownloadBoleto;
    this.btnDownloadViewAndDownloadBoleto = btnDownloadViewAndDownloadBoleto;
    this.clInnerRootViewAndDownloadBoleto = clInnerRootViewAndDownloadBoleto;
    this.clRootViewAndDownloadBoleto = clRootViewAndDownloadBoleto;
    this.errorBannerViewAndDownloadBoleto = errorBannerViewAndDownloadBoleto;
    this.flViewAndDownloadBoleto = flViewAndDownloadBoleto;
    this.rvViewAndDownloadBoleto = rvViewAndDownloadBoleto;
    this.txtHeaderViewAndDownloadBoleto = txtHeaderViewAndDownloadBoleto;
  }

  /**
   * Default component is whatever DataBindingUtil currently holds, possibly null.
   */
  @NonNull
  public static FragmentViewAndDownloadBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true with a non-null root adds the inflated tree to that root. Otherwise root
   * only provides layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentViewAndDownloadBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAndDownloadBoletoBinding>inflateInternal(inflater, R.layout.fragment_view_and_download_boleto, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentViewAndDownloadBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewAndDownloadBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAndDownloadBoletoBinding>inflateInternal(inflater, R.layout.fragment_view_and_download_boleto, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_view_and_download_boleto instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentViewAndDownloadBoletoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewAndDownloadBoletoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup keyed on this layout id yields this binding type, which holds
    // only for views from this layout.
    return (FragmentViewAndDownloadBoletoBinding)bind(component, view, R.layout.fragment_view_and_download_boleto);
  }
}
