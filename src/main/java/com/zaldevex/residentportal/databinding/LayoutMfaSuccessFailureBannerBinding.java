/*
 * Holds final, typed references to the nine views of the layout_mfa_success_failure_banner layout:
 * two ConstraintLayout containers, four ImageViews and three TextViews. The views arrive through
 * the protected constructor. The static inflate overloads create a new copy of the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() fills it
 * in.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaSuccessFailureBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout failureBanner;

  @NonNull
  public final ImageView imgFailureBannerClose;

  @NonNull
  public final ImageView imgFailureImage;

  @NonNull
  public final ImageView imgSuccessBannerClose;

  @NonNull
  public final ImageView imgSuccessTick;

  @NonNull
  public final ConstraintLayout successBanner;

  @NonNull
  public final TextView txtFailureBannerDetailsText;

  @NonNull
  public final TextView txtFailureBannerText;

  @NonNull
  public final TextView txtSuccessBannerText;

  /**
   * Stores one view per field, in alphabetical field order, after the parent's three arguments.
   * failureBanner and successBanner are both ConstraintLayout, and the four ImageView parameters
   * sit side by side, so a misordered call compiles but stores the wrong view.
   */
  protected LayoutMfaSuccessFailureBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout failureBanner, ImageView imgFailureBannerClose,
      ImageView imgFailureImage, ImageView imgSuccessBannerClose, ImageView imgSuccessTick,
      ConstraintLayout successBanner, TextView txtFailureBannerDetailsText,
      TextView txtFailureBannerText, TextView txtSuccessBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failureBanner = failureBanner;
    this.imgFailureBannerClose = imgFailureBannerClose;
    this.imgFailureImage = imgFailureImage;
    this.imgSuccessBannerClose = imgSuccessBannerClose;
    this.imgSuccessTick = imgSuccessTick;
    this.successBanner = successBanner;
    this.txtFailureBannerDetailsText = txtFailureBannerDetailsText;
    this.txtFailureBannerText = txtFailureBannerText;
    this.txtSuccessBannerText = txtSuccessBannerText;
  }

  /**
   * Inflates a new copy with the default component; when attachToRoot is false, root only lends
   * layout params and the view is not added to it.
   */
  @NonNull
  public static LayoutMfaSuccessFailureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMfaSuccessFailureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped; inflateInternal returns the binding of the new root as
    // this type.
    return ViewDataBinding.<LayoutMfaSuccessFailureBannerBinding>inflateInternal(inflater, R.layout.layout_mfa_success_failure_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached.
   */
  @NonNull
  public static LayoutMfaSuccessFailureBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMfaSuccessFailureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaSuccessFailureBannerBinding>inflateInternal(inflater, R.layout.layout_mfa_success_failure_banner, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutMfaSuccessFailureBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMfaSuccessFailureBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns is cast to this type, and the layout
    // id names the layout the view came from.
    return (LayoutMfaSuccessFailureBannerBinding)bind(component, view, R.layout.layout_mfa_success_failure_banner);
  }
}
