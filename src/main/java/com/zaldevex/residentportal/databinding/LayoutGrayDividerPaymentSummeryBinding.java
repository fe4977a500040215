/*
 * Holds typed references to the five views of the gray-divider payment summary row and offers
 * static inflate and bind helpers for it. The layout declares no variables, so the class carries
 * only view fields, each set once in the constructor. The default overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take a component. Those
 * call inflateInternal or bind with layout_gray_divider_payment_summery.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutGrayDividerPaymentSummeryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final AppCompatImageView ivSuffixImage;

  @NonNull
  public final TextViewBlackPrimary tvOptionalLabel;

  @NonNull
  public final TextViewBlackPrimary tvPrefix;

  @NonNull
  public final TextViewBlackPrimary tvSuffix;

  /**
   * The views arrive in alphabetical id order, and a subclass must pass them in exactly this
   * sequence or the final fields receive the wrong views.
   */
  protected LayoutGrayDividerPaymentSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfoImage, AppCompatImageView ivSuffixImage, TextViewBlackPrimary tvOptionalLabel,
      TextViewBlackPrimary tvPrefix, TextViewBlackPrimary tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoImage = ivInfoImage;
    this.ivSuffixImage = ivSuffixImage;
    this.tvOptionalLabel = tvOptionalLabel;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
  }

  @NonNull
  public static LayoutGrayDividerPaymentSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload with the default component, so both paths inflate the same
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGrayDividerPaymentSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding registered for it, typed by
    // the explicit generic argument.
    return ViewDataBinding.<LayoutGrayDividerPaymentSummeryBinding>inflateInternal(inflater, R.layout.layout_gray_divider_payment_summery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrayDividerPaymentSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGrayDividerPaymentSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutGrayDividerPaymentSummeryBinding>inflateInternal(inflater, R.layout.layout_gray_divider_payment_summery, null, false, component);
  }

  public static LayoutGrayDividerPaymentSummeryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrayDividerPaymentSummeryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutGrayDividerPaymentSummeryBinding)bind(component, view, R.layout.layout_gray_divider_payment_summery);
  }
}
