/*
 * Holds typed references to the fourteen views of the interstitial content layout, whose root is a
 * LinearLayout. An instance comes either from inflating that layout through an inflate overload or
 * from bind on an already inflated view; FlexInterstitialBottomSheetBinding takes the second path
 * for its included content view. bind checks the ids in a fixed order and throws on the first one
 * missing, so a returned binding never holds a null field.
 */
package com.cyteria.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteria.checkout.R;
import com.cyteria.checkout.components.FlexLoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlexInterstitialContentBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the bound view to it; getRoot hands back
   * this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flexBottomBlock;

  /**
   * Both shadow views are held as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View flexBottomShadow;

  @NonNull
  public final ImageButton flexCloseBtn;

  @NonNull
  public final MaterialButton flexCtaBtn;

  @NonNull
  public final FlexLoaderView flexCtaLoading;

  /**
   * Held as ShapeableImageView from the Material components library, so the hero image exposes
   * that class's methods rather than only ImageView's.
   */
  @NonNull
  public final ShapeableImageView flexHeroImage;

  @NonNull
  public final TextView flexInterstitialBody;

  @NonNull
  public final TextView flexInterstitialTitle;

  @NonNull
  public final LinearLayout flexListCard;

  @NonNull
  public final TextView flexListCardTitle;

  @NonNull
  public final ImageView flexLogo;

  @NonNull
  public final TextView flexPrivacyNotice;

  @NonNull
  public final ScrollView flexScrollView;

  @NonNull
  public final View flexTopShadow;

  /**
   * Private; the only way to build one is bind, after all fourteen lookups have returned non-null.
   */
  private FlexInterstitialContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flexBottomBlock, @NonNull View flexBottomShadow,
      @NonNull ImageButton flexCloseBtn, @NonNull MaterialButton flexCtaBtn,
      @NonNull FlexLoaderView flexCtaLoading, @NonNull ShapeableImageView flexHeroImage,
      @NonNull TextView flexInterstitialBody, @NonNull TextView flexInterstitialTitle,
      @NonNull LinearLayout flexListCard, @NonNull TextView flexListCardTitle,
      @NonNull ImageView flexLogo, @NonNull TextView flexPrivacyNotice,
      @NonNull ScrollView flexScrollView, @NonNull View flexTopShadow) {
    this.rootView = rootView;
    this.flexBottomBlock = flexBottomBlock;
    this.flexBottomShadow = flexBottomShadow;
    this.flexCloseBtn = flexCloseBtn;
    this.flexCtaBtn = flexCtaBtn;
    this.flexCtaLoading = flexCtaLoading;
    this.flexHeroImage = flexHeroImage;
    this.flexInterstitialBody = flexInterstitialBody;
    this.flexInterstitialTitle = flexInterstitialTitle;
    this.flexListCard = flexListCard;
    this.flexListCardTitle = flexListCardTitle;
    this.flexLogo = flexLogo;
    this.flexPrivacyNotice = flexPrivacyNotice;
    this.flexScrollView = flexScrollView;
    this.flexTopShadow = flexTopShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexInterstitialContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexInterstitialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root itself; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.flex_interstitial_content, parent, false);
    // attachToParent true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the fourteen ids throws here rather than yielding a partial binding.
    return bind(root);
  }

  @NonNull
  public static FlexInterstitialContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name; with both flex_logo and flex_top_shadow
      // missing, only flex_logo is reported, because the block is left at its check and
      // flex_top_shadow is never searched.
      id = R.id.flex_bottom_block;
      LinearLayout flexBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (flexBottomBlock == null) {
        break missingId;
      }

      id = R.id.flex_bottom_shadow;
      View flexBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (flexBottomShadow == null) {
        break missingId;
      }

      id = R.id.flex_close_btn;
      ImageButton flexCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexCloseBtn == null) {
        break missingId;
      }

      id = R.id.flex_cta_btn;
      MaterialButton flexCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexCtaBtn == null) {
        break missingId;
      }

      id = R.id.flex_cta_loading;
      FlexLoaderView flexCtaLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexCtaLoading == null) {
        break missingId;
      }

      id = R.id.flex_hero_image;
      ShapeableImageView flexHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (flexHeroImage == null) {
        break missingId;
      }

      id = R.id.flex_interstitial_body;
      TextView flexInterstitialBody = ViewBindings.findChildViewById(rootView, id);
      if (flexInterstitialBody == null) {
        break missingId;
      }

      id = R.id.flex_interstitial_title;
      TextView flexInterstitialTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexInterstitialTitle == null) {
        break missingId;
      }

      id = R.id.flex_list_card;
      LinearLayout flexListCard = ViewBindings.findChildViewById(rootView, id);
      if (flexListCard == null) {
        break missingId;
      }

      id = R.id.flex_list_card_title;
      TextView flexListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexListCardTitle == null) {
        break missingId;
      }

      id = R.id.flex_logo;
      ImageView flexLogo = ViewBindings.findChildViewById(rootView, id);
      if (flexLogo == null) {
        break missingId;
      }

      id = R.id.flex_privacy_notice;
      TextView flexPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (flexPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.flex_scroll_view;
      ScrollView flexScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flexScrollView == null) {
        break missingId;
      }

      id = R.id.flex_top_shadow;
      View flexTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (flexTopShadow == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; when bound from the bottom sheet, the view found by
      // flex_interstitial_content must be of that type or this throws ClassCastException.
      return new FlexInterstitialContentBinding((LinearLayout) rootView, flexBottomBlock,
          flexBottomShadow, flexCloseBtn, flexCtaBtn, flexCtaLoading, flexHeroImage,
          flexInterstitialBody, flexInterstitialTitle, flexListCard, flexListCardTitle, flexLogo,
          flexPrivacyNotice, flexScrollView, flexTopShadow);
    }
    // Resolves the failed id to its resource name for the message; id is the last value assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
