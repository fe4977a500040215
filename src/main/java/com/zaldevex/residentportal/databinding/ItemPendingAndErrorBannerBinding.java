/*
 * Declares the binding for the pending-and-error banner layout. It exposes the banner's container,
 * warning icon and body text as public final fields, each set once by the constructor. It has no
 * bindable variables. The static inflate and bind overloads create an instance for
 * R.layout.item_pending_and_error_banner, and the short forms pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemPendingAndErrorBannerBinding extends ViewDataBinding {
 // views
  public final ConstraintLayout clPendingAndErrorBanner;
  public final AppCompatImageView imgWarningPendingErrorBanner;
  public final AppCompatTextView txtBodyPendingBanner;

  // init
  protected ItemPendingAndErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout clPendingAndErrorBanner, AppCompatImageView imgWarningPendingErrorBanner
    , AppCompatTextView txtBodyPendingBanner
  ) {
    // _localFieldCount is the number of observable local fields ViewDataBinding should track for
    // this banner.
    super(_bindingComponent, _root, _localFieldCount);
    // The container, icon and text views come straight from the subclass constructor and are never
    // reassigned.
    this.clPendingAndErrorBanner = clPendingAndErrorBanner;
    this.imgWarningPendingErrorBanner = imgWarningPendingErrorBanner;
    this.txtBodyPendingBanner = txtBodyPendingBanner;
  }

  public static ItemPendingAndErrorBannerBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPendingAndErrorBannerBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner with root as parent. It is attached only when attachToRoot is true, and
    // the binding tied to the inflated root is returned.
    return ViewDataBinding.<ItemPendingAndErrorBannerBinding>inflateInternal(inflater, R.layout.item_pending_and_error_banner, root, attachToRoot, component);
  }

  public static ItemPendingAndErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPendingAndErrorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemPendingAndErrorBannerBinding>inflateInternal(inflater, R.layout.item_pending_and_error_banner, null, false, component);
  }

  public static ItemPendingAndErrorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPendingAndErrorBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the banner layout.
    return (ItemPendingAndErrorBannerBinding)bind(component, view, R.layout.item_pending_and_error_banner);
  }

}
