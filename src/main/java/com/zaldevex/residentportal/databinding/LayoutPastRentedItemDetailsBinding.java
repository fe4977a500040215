/*
 * Holds final typed references to the views of layout_past_rented_item_details and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Every factory
 * ends in a ViewDataBinding call keyed by R.layout.layout_past_rented_item_details. That call
 * returns a concrete subclass whose constructor fills the fields once. Overloads without a
 * component parameter add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. The class declares no variables and sets no content, so it only exposes views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class LayoutPastRentedItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abRentedItemDetailsScreen;

  @NonNull
  public final ConstraintLayout clInnerContainer;

  /**
   * Receives the layout's outer view, the same view the binding is attached to.
   */
  @NonNull
  public final ConstraintLayout clRooLayout;

  /**
   * gldLeft and gldRight are Guideline objects, which position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline gldLeft;

  @NonNull
  public final Guideline gldRight;

  @NonNull
  public final ImageView imgRentableItem;

  /**
   * Nothing here fills this LinearLayout, so any rows it shows are added by the holder of the
   * binding.
   */
  @NonNull
  public final LinearLayout llDatesContainer;

  @NonNull
  public final ScrollView srvRentebleDetails;

  @NonNull
  public final TextViewBlackSecondary txtCount;

  @NonNull
  public final TextViewBlackSecondary txtDescription;

  @NonNull
  public final TextViewBlackPrimary txtPrice;

  @NonNull
  public final TextViewBlackPrimary txtRentalHistoryLabel;

  protected LayoutPastRentedItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abRentedItemDetailsScreen,
      ConstraintLayout clInnerContainer, ConstraintLayout clRooLayout, Guideline gldLeft,
      Guideline gldRight, ImageView imgRentableItem, LinearLayout llDatesContainer,
      ScrollView srvRentebleDetails, TextViewBlackSecondary txtCount,
      TextViewBlackSecondary txtDescription, TextViewBlackPrimary txtPrice,
      TextViewBlackPrimary txtRentalHistoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abRentedItemDetailsScreen = abRentedItemDetailsScreen;
    this.clInnerContainer = clInnerContainer;
    this.clRooLayout = clRooLayout;
    this.gldLeft = gldLeft;
    this.gldRight = gldRight;
    this.imgRentableItem = imgRentableItem;
    this.llDatesContainer = llDatesContainer;
    this.srvRentebleDetails = srvRentebleDetails;
    this.txtCount = txtCount;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtRentalHistoryLabel = txtRentalHistoryLabel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutPastRentedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed straight to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static LayoutPastRentedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPastRentedItemDetailsBinding>inflateInternal(inflater, R.layout.layout_past_rented_item_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutPastRentedItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPastRentedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPastRentedItemDetailsBinding>inflateInternal(inflater, R.layout.layout_past_rented_item_details, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  @NonNull
  public static LayoutPastRentedItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPastRentedItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.layout_past_rented_item_details.
    return (LayoutPastRentedItemDetailsBinding)bind(component, view, R.layout.layout_past_rented_item_details);
  }
}
