/*
 * Gives typed access to the twelve views of the item_classified_my_ads layout, among them two
 * buttons, a status text and an image. It offers static factories that inflate that layout or bind
 * a view already inflated from it. The protected constructor takes the views from a subclass and
 * keeps each in a final public field. The two-argument inflate, the one-argument inflate and the
 * one-argument bind pass the default binding component to their deprecated overloads.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemClassifiedMyAdsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMyAds;

  /**
   * btnDelete and btnEdit share a type, so only the constructor argument order keeps them apart.
   */
  @NonNull
  public final MidSmallMiniButtonView btnDelete;

  @NonNull
  public final MidSmallMiniButtonView btnEdit;

  /**
   * The layout root; ItemClassifiedMyAdsBindingImpl fills it from bindings[0].
   */
  @NonNull
  public final ConstraintLayout clClassifiedMyAdsItem;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final AppCompatImageView imgMyAds;

  @NonNull
  public final LinearLayout llImgMyAdsImage;

  /**
   * Typed as a plain TextView, unlike the title and description fields.
   */
  @NonNull
  public final TextView txtMyAdsDate;

  @NonNull
  public final TextViewBlackPrimary txtMyAdsDescription;

  @NonNull
  public final TextViewBlackPrimary txtMyAdsTitle;

  @NonNull
  public final AppCompatTextView txtStatus;

  /**
   * Arguments arrive in alphabetical order of field name. ItemClassifiedMyAdsBindingImpl passes
   * bindings[10] and then bindings[9], so btnDelete gets the R.id.btnDelete view and btnEdit gets
   * the R.id.btnEdit view.
   */
  protected ItemClassifiedMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMyAds, MidSmallMiniButtonView btnDelete, MidSmallMiniButtonView btnEdit,
      ConstraintLayout clClassifiedMyAdsItem, Guideline gdlLeft, Guideline gdlRight,
      AppCompatImageView imgMyAds, LinearLayout llImgMyAdsImage, TextView txtMyAdsDate,
      TextViewBlackPrimary txtMyAdsDescription, TextViewBlackPrimary txtMyAdsTitle,
      AppCompatTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMyAds = barrierMyAds;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.clClassifiedMyAdsItem = clClassifiedMyAdsItem;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgMyAds = imgMyAds;
    this.llImgMyAdsImage = llImgMyAdsImage;
    this.txtMyAdsDate = txtMyAdsDate;
    this.txtMyAdsDescription = txtMyAdsDescription;
    this.txtMyAdsTitle = txtMyAdsTitle;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ItemClassifiedMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifiedMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifiedMyAdsBinding>inflateInternal(inflater, R.layout.item_classified_my_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifiedMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifiedMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is created detached.
    return ViewDataBinding.<ItemClassifiedMyAdsBinding>inflateInternal(inflater, R.layout.item_classified_my_ads, null, false, component);
  }

  public static ItemClassifiedMyAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifiedMyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type.
    return (ItemClassifiedMyAdsBinding)bind(component, view, R.layout.item_classified_my_ads);
  }
}
