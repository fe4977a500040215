/*
 * Binds the policy banner layout: an icon, a title, a description and one more text view inside a
 * root ConstraintLayout. The abstract class declares the view fields and the ways to obtain an
 * instance. It either inflates homebody_policy_banner anew or binds an existing view tree from it.
 * All four instance-producing paths pass through ViewDataBinding, which picks the concrete
 * subclass from the layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class HomebodyPolicyBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView HBTextview;

  @NonNull
  public final ConstraintLayout clHBBannerRootLayout;

  @NonNull
  public final AppCompatImageView imgHBIcon;

  @NonNull
  public final AppCompatTextView txtHBDescription;

  @NonNull
  public final AppCompatTextView txtHBTitle;

  /**
   * Only copies references, so each field is exactly the view the subclass found in the tree.
   */
  protected HomebodyPolicyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView HBTextview, ConstraintLayout clHBBannerRootLayout,
      AppCompatImageView imgHBIcon, AppCompatTextView txtHBDescription,
      AppCompatTextView txtHBTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HBTextview = HBTextview;
    this.clHBBannerRootLayout = clHBBannerRootLayout;
    this.imgHBIcon = imgHBIcon;
    this.txtHBDescription = txtHBDescription;
    this.txtHBTitle = txtHBTitle;
  }

  @NonNull
  public static HomebodyPolicyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this non-deprecated entry point behaves like the
    // four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomebodyPolicyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so any ViewGroup given as root only decides parent and
    // attachment, not what is inflated.
    return ViewDataBinding.<HomebodyPolicyBannerBinding>inflateInternal(inflater, R.layout.homebody_policy_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomebodyPolicyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomebodyPolicyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the banner is created detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<HomebodyPolicyBannerBinding>inflateInternal(inflater, R.layout.homebody_policy_banner, null, false, component);
  }

  public static HomebodyPolicyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomebodyPolicyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the base bind returns the general binding type for whatever layout
    // id it resolves.
    return (HomebodyPolicyBannerBinding)bind(component, view, R.layout.homebody_policy_banner);
  }
}
