package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Base binding for layout_os_updated_security_banner. It declares no bindable variables, so it
 * only exposes the layout's views, each assigned once in the constructor.
 */
public abstract class LayoutOsUpdatedSecurityBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlertBanner;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final MaterialTextView materialTextViewdaysLeft;

  @NonNull
  public final ReSkinGenericTextView txtBannerHomebodyTitle;

  @NonNull
  public final ReSkinGenericTextView txtSecurityOSUpdateBannerMessage;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments must
   * arrive in exactly this order, because they are matched by position, not by name.
   */
  protected LayoutOsUpdatedSecurityBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlertBanner, ImageView ivCloseIcon,
      MaterialTextView materialTextViewdaysLeft, ReSkinGenericTextView txtBannerHomebodyTitle,
      ReSkinGenericTextView txtSecurityOSUpdateBannerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlertBanner = ivAlertBanner;
    this.ivCloseIcon = ivCloseIcon;
    this.materialTextViewdaysLeft = materialTextViewdaysLeft;
    this.txtBannerHomebodyTitle = txtBannerHomebodyTitle;
    this.txtSecurityOSUpdateBannerMessage = txtSecurityOSUpdateBannerMessage;
  }

  @NonNull
  public static LayoutOsUpdatedSecurityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is
   * not required.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutOsUpdatedSecurityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root. Otherwise root only
    // supplies layout params.
    return (LayoutOsUpdatedSecurityBannerBinding)ViewDataBinding.<LayoutOsUpdatedSecurityBannerBinding>inflateInternal(inflater, R.layout.layout_os_updated_security_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOsUpdatedSecurityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   *  if bindingComponent is not required.
   * @deprecated Use {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutOsUpdatedSecurityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false mean no parent layout params apply and the view stays detached.
    return (LayoutOsUpdatedSecurityBannerBinding)ViewDataBinding.<LayoutOsUpdatedSecurityBannerBinding>inflateInternal(inflater, R.layout.layout_os_updated_security_banner, null, false, bindingComponent);
  }

  /**
   * Does not inflate anything. The view must be the root of an already inflated
   * layout_os_updated_security_banner.
   */
  public static LayoutOsUpdatedSecurityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated Use {@link #bind(View)} if bindingComponent is not required.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutOsUpdatedSecurityBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (LayoutOsUpdatedSecurityBannerBinding)bind(bindingComponent, view, R.layout.layout_os_updated_security_banner);
  }
}
