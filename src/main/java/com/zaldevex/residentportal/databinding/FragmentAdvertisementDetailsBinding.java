/*
 * Holds direct references to the eight views of the fragment_advertisement_details layout and
 * provides inflate and bind factories for it. Unlike the address child binding, it declares no
 * bindable variable, so nothing in this class pushes data into these views. Every factory ends in
 * ViewDataBinding with R.layout.fragment_advertisement_details, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentAdvertisementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final BaseImageView imgAdBanner;

  @NonNull
  public final BaseImageView imgClose;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtActionText;

  @NonNull
  public final ReSkinGenericTextView txtAdDetails;

  @NonNull
  public final ReSkinGenericTextView txtAdHeader;

  /**
   * The views arrive already resolved and cast by the implementing subclass. The order must match
   * this parameter list, because several arguments share a type: three ReSkinGenericTextView, two
   * BaseImageView and two Guideline.
   */
  protected FragmentAdvertisementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gdlLeft, Guideline gdlRight, BaseImageView imgAdBanner,
      BaseImageView imgClose, ConstraintLayout rlRootLayout, ReSkinGenericTextView txtActionText,
      ReSkinGenericTextView txtAdDetails, ReSkinGenericTextView txtAdHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgAdBanner = imgAdBanner;
    this.imgClose = imgClose;
    this.rlRootLayout = rlRootLayout;
    this.txtActionText = txtActionText;
    this.txtAdDetails = txtAdDetails;
    this.txtAdHeader = txtAdHeader;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. The inflated
   * tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; root may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvertisementDetailsBinding>inflateInternal(inflater, R.layout.fragment_advertisement_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvertisementDetailsBinding>inflateInternal(inflater, R.layout.fragment_advertisement_details, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component.
   */
  public static FragmentAdvertisementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_advertisement_details.
   */
  @Deprecated
  public static FragmentAdvertisementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAdvertisementDetailsBinding)bind(component, view, R.layout.fragment_advertisement_details);
  }
}
