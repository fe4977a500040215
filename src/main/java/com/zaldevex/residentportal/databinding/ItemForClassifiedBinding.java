/*
 * Exposes typed references to every view of the classified-listing item layout and offers static
 * factories that inflate or bind it. Besides the content views, the class holds layout helpers
 * such as two guidelines and a barrier, along with interactive views such as a favorite toggle and
 * a contact-seller button. The root ConstraintLayout is exposed as clClassifiedItem. All fields
 * are final and set once by the protected constructor, which the subclass calls with views it
 * found in the inflated tree. The inflate and bind overloads without a component pass the default
 * component to their deprecated twins, which do the work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.FavoriteToggleButton;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemForClassifiedBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierClassifiedImage;

  @NonNull
  public final MidSmallMiniButtonView btnContactSeller;

  @NonNull
  public final ConstraintLayout clClassifiedItem;

  @NonNull
  public final ConstraintLayout clViewMore;

  @NonNull
  public final ErrorBannerView errBannerView;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final AppCompatImageView imgClassified;

  @NonNull
  public final RelativeLayout rlOverlayContainer;

  @NonNull
  public final FrameLayout stubContainer;

  @NonNull
  public final FavoriteToggleButton toggleFavorite;

  @NonNull
  public final TextViewBlackPrimary txtClassifiedAmount;

  @NonNull
  public final TextViewBlackPrimary txtClassifiedDescription;

  @NonNull
  public final TextViewBlackPrimary txtClassifiedTitle;

  @NonNull
  public final AppCompatTextView txtOverlay;

  @NonNull
  public final AppCompatTextView txtReportListing;

  @NonNull
  public final AppCompatTextView txtViewMore;

  /**
   * Parameters follow the field order. _localFieldCount tells the superclass how many observable
   * local fields to track, and the subclass passes 0 because nothing in this layout is observed.
   */
  protected ItemForClassifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierClassifiedImage, MidSmallMiniButtonView btnContactSeller,
      ConstraintLayout clClassifiedItem, ConstraintLayout clViewMore,
      ErrorBannerView errBannerView, Guideline gdlLeft, Guideline gdlRight,
      AppCompatImageView imgClassified, RelativeLayout rlOverlayContainer,
      FrameLayout stubContainer, FavoriteToggleButton toggleFavorite,
      TextViewBlackPrimary txtClassifiedAmount,
      TextViewBlackPrimary txtClassifiedDescription, TextViewBlackPrimary txtClassifiedTitle,
      AppCompatTextView txtOverlay, AppCompatTextView txtReportListing,
      AppCompatTextView txtViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierClassifiedImage = barrierClassifiedImage;
    this.btnContactSeller = btnContactSeller;
    this.clClassifiedItem = clClassifiedItem;
    this.clViewMore = clViewMore;
    this.errBannerView = errBannerView;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgClassified = imgClassified;
    this.rlOverlayContainer = rlOverlayContainer;
    this.stubContainer = stubContainer;
    this.toggleFavorite = toggleFavorite;
    this.txtClassifiedAmount = txtClassifiedAmount;
    this.txtClassifiedDescription = txtClassifiedDescription;
    this.txtClassifiedTitle = txtClassifiedTitle;
    this.txtOverlay = txtOverlay;
    this.txtReportListing = txtReportListing;
    this.txtViewMore = txtViewMore;
  }

  @NonNull
  public static ItemForClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, when given, to build
    // the view's layout params.
    return ViewDataBinding.<ItemForClassifiedBinding>inflateInternal(inflater, R.layout.item_for_classified, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemForClassifiedBinding>inflateInternal(inflater, R.layout.item_for_classified, null, false, component);
  }

  public static ItemForClassifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForClassifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_for_classified.
    return (ItemForClassifiedBinding)bind(component, view, R.layout.item_for_classified);
  }
}
