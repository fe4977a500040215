/*
 * Gives typed, final access to the views of the fragment_addedit_classifieds layout and offers
 * static factories that make an instance either by inflating that layout or by binding a view tree
 * already inflated from it. Each inflate and bind overload that takes no component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding. The constructor sets every view field once, so the fields do not
 * change afterwards, and the data binding library supplies the concrete subclass for the layout
 * id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;

/**
 * The constructor is protected, so callers get instances through inflate or bind rather than by
 * constructing one.
 */
public abstract class FragmentAddeditClassifiedsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarClassifieds;

  @NonNull
  public final BaseButtonView btnSaveAd;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final MultiCurrencyFormatEditText edtAskingPrice;

  @NonNull
  public final ExpandableEditText edtDescription;

  @NonNull
  public final CommonEditText edtTitle;

  @NonNull
  public final FrameLayout flAddImagesAddEditClassifieds;

  @NonNull
  public final FrameLayout flLoaderAddEditClassifieds;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView srvAddEditClassifieds;

  @NonNull
  public final TextFieldWithRightIcon viewCategory;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final CheckBoxWithTextview viewIAgree;

  @NonNull
  public final TextFieldWithRightIcon viewImages;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass shown passes 0.
   */
  protected FragmentAddeditClassifiedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarClassifieds, BaseButtonView btnSaveAd,
      ConstraintLayout clContainer, ConstraintLayout clRootContainer,
      MultiCurrencyFormatEditText edtAskingPrice, ExpandableEditText edtDescription,
      CommonEditText edtTitle, FrameLayout flAddImagesAddEditClassifieds,
      FrameLayout flLoaderAddEditClassifieds, Guideline gdlLeft, Guideline gdlRight,
      RecyclerView rvImages, NestedScrollView srvAddEditClassifieds,
      TextFieldWithRightIcon viewCategory, ErrorBannerView viewErrorBanner,
      CheckBoxWithTextview viewIAgree, TextFieldWithRightIcon viewImages) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order, so a caller must pass views in exactly this order;
    // swapping two views of the same type, such as gdlLeft and gdlRight, would still compile but
    // bind the wrong view.
    this.actionBarClassifieds = actionBarClassifieds;
    this.btnSaveAd = btnSaveAd;
    this.clContainer = clContainer;
    this.clRootContainer = clRootContainer;
    this.edtAskingPrice = edtAskingPrice;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.flAddImagesAddEditClassifieds = flAddImagesAddEditClassifieds;
    this.flLoaderAddEditClassifieds = flLoaderAddEditClassifieds;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rvImages = rvImages;
    this.srvAddEditClassifieds = srvAddEditClassifieds;
    this.viewCategory = viewCategory;
    this.viewErrorBanner = viewErrorBanner;
    this.viewIAgree = viewIAgree;
    this.viewImages = viewImages;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentAddeditClassifiedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddeditClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddeditClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_addedit_classifieds, null, false, component);
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentAddeditClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddeditClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentAddeditClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_addedit_classifieds, parent, attachToParent, component);
  }

  /**
   * Expects the root of a tree already inflated from fragment_addedit_classifieds, and supplies
   * the default component.
   */
  public static FragmentAddeditClassifiedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddeditClassifiedsBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding that the base helper returns; the layout id tells the
    // library which binding class to build for this view.
    return (FragmentAddeditClassifiedsBinding)bind(component, view, R.layout.fragment_addedit_classifieds);
  }
}
