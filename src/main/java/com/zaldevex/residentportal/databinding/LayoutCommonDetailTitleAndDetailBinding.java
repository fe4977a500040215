/*
 * Exposes seventeen views of the title-and-detail layout as final fields: a main image,
 * icon-and-text rows, a label and value pair, a tag view, a banner and a favourite toggle. Static
 * factories either inflate layout_common_detail_title_and_detail or attach to a view already
 * inflated from it. Overloads without a component argument look up DataBindingUtil's default
 * component and pass it to the @Deprecated overloads, which call ViewDataBinding with this layout
 * id. Nothing in this class fills the views, so callers set their content through the fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.ReSkinFavoriteToggleButton;
import com.zaldevex.residentportal.common.components.TagGenericView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutCommonDetailTitleAndDetailBinding extends ViewDataBinding {
  /**
   * This field is typed as ShapeableImageView, unlike the other image fields, so its shape
   * appearance can be set through this reference.
   */
  @NonNull
  public final ShapeableImageView appCompactImageViewMainDetail;

  /**
   * The comment icon is a plain AppCompatImageView, separate from its text in
   * txtViewReSkinDetailComment, so each must be shown or hidden on its own.
   */
  @NonNull
  public final AppCompatImageView appCompatImageViewComment;

  @NonNull
  public final AppCompatImageView appCompatImageViewDetailDateTime;

  @NonNull
  public final AppCompatImageView appCompatImageViewDetailLocation;

  /**
   * This is the layout's root container, also reachable through getRoot().
   */
  @NonNull
  public final ConstraintLayout clCommonDetailTitleRoot;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * The tag view and the banner are held as custom view types, not nested bindings. Their contents
   * are therefore set through those views' own methods.
   */
  @NonNull
  public final TagGenericView incGenericTagView;

  @NonNull
  public final RPGenericBannerView incReSkinGenericBanner;

  @NonNull
  public final ReSkinGenericTextView lblTextView;

  @NonNull
  public final LinearLayout llIconTextValue;

  /**
   * The favourite toggle is exposed directly, so callers attach any listener or state to it.
   */
  @NonNull
  public final ReSkinFavoriteToggleButton toggleFavorite;

  @NonNull
  public final ReSkinGenericTextView txtViewReSkinDetailComment;

  @NonNull
  public final ReSkinGenericTextView txtViewReSkinDetailCreatedBy;

  @NonNull
  public final ReSkinGenericTextView txtViewReSkinDetailDateAndTime;

  @NonNull
  public final ReSkinGenericTextView txtViewReSkinDetailLocation;

  @NonNull
  public final ReSkinGenericTextView txtViewReSkinDetailTitle;

  @NonNull
  public final ReSkinGenericTextView valueTextView;

  /**
   * The parameters follow the fields' order. A subclass must keep that order exactly: seven
   * parameters share ReSkinGenericTextView and four share AppCompatImageView, so a swap would
   * compile yet bind the wrong view.
   */
  protected LayoutCommonDetailTitleAndDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView appCompactImageViewMainDetail,
      AppCompatImageView appCompatImageViewComment,
      AppCompatImageView appCompatImageViewDetailDateTime,
      AppCompatImageView appCompatImageViewDetailLocation,
      ConstraintLayout clCommonDetailTitleRoot, AppCompatImageView iconImageView,
      TagGenericView incGenericTagView, RPGenericBannerView incReSkinGenericBanner,
      ReSkinGenericTextView lblTextView, LinearLayout llIconTextValue,
      ReSkinFavoriteToggleButton toggleFavorite,
      ReSkinGenericTextView txtViewReSkinDetailComment,
      ReSkinGenericTextView txtViewReSkinDetailCreatedBy,
      ReSkinGenericTextView txtViewReSkinDetailDateAndTime,
      ReSkinGenericTextView txtViewReSkinDetailLocation,
      ReSkinGenericTextView txtViewReSkinDetailTitle, ReSkinGenericTextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompactImageViewMainDetail = appCompactImageViewMainDetail;
    this.appCompatImageViewComment = appCompatImageViewComment;
    this.appCompatImageViewDetailDateTime = appCompatImageViewDetailDateTime;
    this.appCompatImageViewDetailLocation = appCompatImageViewDetailLocation;
    this.clCommonDetailTitleRoot = clCommonDetailTitleRoot;
    this.iconImageView = iconImageView;
    this.incGenericTagView = incGenericTagView;
    this.incReSkinGenericBanner = incReSkinGenericBanner;
    this.lblTextView = lblTextView;
    this.llIconTextValue = llIconTextValue;
    this.toggleFavorite = toggleFavorite;
    this.txtViewReSkinDetailComment = txtViewReSkinDetailComment;
    this.txtViewReSkinDetailCreatedBy = txtViewReSkinDetailCreatedBy;
    this.txtViewReSkinDetailDateAndTime = txtViewReSkinDetailDateAndTime;
    this.txtViewReSkinDetailLocation = txtViewReSkinDetailLocation;
    this.txtViewReSkinDetailTitle = txtViewReSkinDetailTitle;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static LayoutCommonDetailTitleAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailTitleAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_common_detail_title_and_detail.
    return ViewDataBinding.<LayoutCommonDetailTitleAndDetailBinding>inflateInternal(inflater, R.layout.layout_common_detail_title_and_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDetailTitleAndDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailTitleAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, so it has no parent layout params.
    return ViewDataBinding.<LayoutCommonDetailTitleAndDetailBinding>inflateInternal(inflater, R.layout.layout_common_detail_title_and_detail, null, false, component);
  }

  public static LayoutCommonDetailTitleAndDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDetailTitleAndDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that DataBindingUtil returns this type for the layout id. The view must be
    // the root of that layout.
    return (LayoutCommonDetailTitleAndDetailBinding)bind(component, view, R.layout.layout_common_detail_title_and_detail);
  }
}
