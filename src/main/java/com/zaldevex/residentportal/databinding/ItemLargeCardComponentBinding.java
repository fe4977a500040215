/*
 * Exposes typed, final references to the ten views of item_large_card_component: a
 * MaterialCardView, a constraint Guideline, two AppCompatImageViews and six
 * ReSkinGenericTextViews. Static inflate and bind methods produce an instance either by inflating
 * R.layout.item_large_card_component or by attaching to a view already inflated from it; every
 * path goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one, so both paths stay in step. The view references are assigned
 * only in the constructor, so subclasses must have located all ten views before calling it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.stepper.CustomStepperView;

public abstract class ItemLargeCardComponentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvItemLargeCardComponent;

  /**
   * A Guideline is an invisible positioning helper for ConstraintLayout, so this reference is for
   * reading or moving the guide, not for showing content.
   */
  @NonNull
  public final Guideline guidelineVerticalLargeCardComponent;

  @NonNull
  public final AppCompatImageView imgPinIcon;

  @NonNull
  public final AppCompatImageView imgViewItemLargeCardComponent;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDateReservedLocation;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDescriptionItemLargeCardComponent;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtReservationDateTime;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitleLargeCardComponent;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewAction;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewPrice;

  /**
   * Subclasses supply the views in this fixed order; swapping two ReSkinGenericTextView arguments
   * would still compile but put the wrong view behind each field.
   */
  protected ItemLargeCardComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvItemLargeCardComponent, Guideline guidelineVerticalLargeCardComponent,
      AppCompatImageView imgPinIcon, AppCompatImageView imgViewItemLargeCardComponent,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDateReservedLocation,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDescriptionItemLargeCardComponent,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtReservationDateTime, com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitleLargeCardComponent,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewAction, com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemLargeCardComponent = cvItemLargeCardComponent;
    this.guidelineVerticalLargeCardComponent = guidelineVerticalLargeCardComponent;
    this.imgPinIcon = imgPinIcon;
    this.imgViewItemLargeCardComponent = imgViewItemLargeCardComponent;
    this.txtDateReservedLocation = txtDateReservedLocation;
    this.txtDescriptionItemLargeCardComponent = txtDescriptionItemLargeCardComponent;
    this.txtReservationDateTime = txtReservationDateTime;
    this.txtTitleLargeCardComponent = txtTitleLargeCardComponent;
    this.txtViewAction = txtViewAction;
    this.txtViewPrice = txtViewPrice;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemLargeCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLargeCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLargeCardComponentBinding>inflateInternal(inflater, R.layout.item_large_card_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemLargeCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLargeCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLargeCardComponentBinding>inflateInternal(inflater, R.layout.item_large_card_component, null, false, component);
  }

  /**
   * Use for a view inflated from item_large_card_component without this class; the cast on the
   * result expects a binding for that layout.
   */
  public static ItemLargeCardComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargeCardComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLargeCardComponentBinding)bind(component, view, R.layout.item_large_card_component);
  }
}
