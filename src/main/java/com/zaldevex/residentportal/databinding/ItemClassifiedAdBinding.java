/*
 * Gives typed access to the sixteen named views of the item_classified_ad layout, and supplies
 * static factories that inflate that layout or bind an existing view of it. A subclass finds the
 * views and passes them to the protected constructor, which stores each one in a final public
 * field. The factories without a component argument pass the default binding component to the
 * deprecated overloads.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.imageview.ImageViewWhite;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemClassifiedAdBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierClassifiedImage;

  /**
   * The layout root; ItemClassifiedAdBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clClassifiedItem;

  @NonNull
  public final ErrorBannerView errBannerView;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final HorizontalScrollView hsvDateClassified;

  @NonNull
  public final AppCompatImageView imgClassified;

  @NonNull
  public final ImageViewWhite imgOverlay;

  @NonNull
  public final BaseImageView imgThreeDotsClassified;

  @NonNull
  public final RelativeLayout rlOverlayContainer;

  @NonNull
  public final FrameLayout stubContainer;

  @NonNull
  public final TextViewBlackPrimary txtClassifiedDescription;

  @NonNull
  public final TextViewBlackPrimary txtClassifiedText1;

  @NonNull
  public final AppCompatTextView txtClassifiedText2;

  @NonNull
  public final TextViewBlackPrimary txtClassifiedTitle;

  @NonNull
  public final AppCompatTextView txtDateClassified;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass passing
   * views by position must keep this order, or views of the same type land in the wrong fields,
   * e.g. the two Guidelines gdlLeft and gdlRight.
   */
  protected ItemClassifiedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierClassifiedImage, ConstraintLayout clClassifiedItem,
      ErrorBannerView errBannerView, Guideline gdlLeft, Guideline gdlRight,
      HorizontalScrollView hsvDateClassified, AppCompatImageView imgClassified,
      ImageViewWhite imgOverlay, BaseImageView imgThreeDotsClassified,
      RelativeLayout rlOverlayContainer, FrameLayout stubContainer,
      TextViewBlackPrimary txtClassifiedDescription, TextViewBlackPrimary txtClassifiedText1,
      AppCompatTextView txtClassifiedText2, TextViewBlackPrimary txtClassifiedTitle,
      AppCompatTextView txtDateClassified) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierClassifiedImage = barrierClassifiedImage;
    this.clClassifiedItem = clClassifiedItem;
    this.errBannerView = errBannerView;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.hsvDateClassified = hsvDateClassified;
    this.imgClassified = imgClassified;
    this.imgOverlay = imgOverlay;
    this.imgThreeDotsClassified = imgThreeDotsClassified;
    this.rlOverlayContainer = rlOverlayContainer;
    this.stubContainer = stubContainer;
    this.txtClassifiedDescription = txtClassifiedDescription;
    this.txtClassifiedText1 = txtClassifiedText1;
    this.txtClassifiedText2 = txtClassifiedText2;
    this.txtClassifiedTitle = txtClassifiedTitle;
    this.txtDateClassified = txtDateClassified;
  }

  @NonNull
  public static ItemClassifiedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_classified_ad under root; with attachToRoot true the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifiedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifiedAdBinding>inflateInternal(inflater, R.layout.item_classified_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifiedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifiedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassifiedAdBinding>inflateInternal(inflater, R.layout.item_classified_ad, null, false, component);
  }

  public static ItemClassifiedAdBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_classified_ad without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifiedAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view has to come from this
    // layout.
    return (ItemClassifiedAdBinding)bind(component, view, R.layout.item_classified_ad);
  }
}
