/*
 * Gives typed access to the sixteen views of the fragment_rentable_item_details layout, from the
 * root LinearLayout and action bar to an image, a list, a button and seven text views, as public
 * final fields set once by the protected constructor. Static factories either inflate the layout
 * or wrap a view inflated from it. The forms without a component argument add DataBindingUtil's
 * default component and go through ViewDataBinding with the layout id. No variables are bound, so
 * the binding serves only to reach views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseTextView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so that only the layout-specific subclass, which locates each view in the tree, fills
 * the fields.
 */
public abstract class FragmentRentableItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abRentableItemDetails;

  @NonNull
  public final BaseButtonView btnAddItems;

  /**
   * gldLeft and gldRight share one type and sit side by side in the constructor, so swapped
   * arguments would compile and mislabel them; the same holds for the six TextViewBlackPrimary
   * fields.
   */
  @NonNull
  public final Guideline gldLeft;

  @NonNull
  public final Guideline gldRight;

  @NonNull
  public final ImageView imgRentableItemDetails;

  @NonNull
  public final ErrorBannerView incErrorBannerRentableItem;

  /**
   * The subclass fills this from slot 0, the layout root, rather than through its id table.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final RecyclerView rlRentableItemAvailable;

  @NonNull
  public final NestedScrollView svRentableItemDetails;

  /**
   * txtRentableItemAvailability and txtRentableItemAvailable are different views despite their
   * near-identical names.
   */
  @NonNull
  public final TextViewBlackPrimary txtRentableItemAvailability;

  @NonNull
  public final TextViewBlackPrimary txtRentableItemAvailable;

  @NonNull
  public final TextViewBlackPrimary txtRentableItemDescription;

  @NonNull
  public final TextViewBlackPrimary txtRentableItemInstruction;

  @NonNull
  public final TextViewBlackPrimary txtRentableItemName;

  @NonNull
  public final TextViewBlackPrimary txtRentableItemPrice;

  @NonNull
  public final BaseTextView txtRentableItemViewOnMap;

  protected FragmentRentableItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abRentableItemDetails, BaseButtonView btnAddItems,
      Guideline gldLeft, Guideline gldRight, ImageView imgRentableItemDetails,
      ErrorBannerView incErrorBannerRentableItem, LinearLayout llRootLayout,
      RecyclerView rlRentableItemAvailable, NestedScrollView svRentableItemDetails,
      TextViewBlackPrimary txtRentableItemAvailability,
      TextViewBlackPrimary txtRentableItemAvailable,
      TextViewBlackPrimary txtRentableItemDescription,
      TextViewBlackPrimary txtRentableItemInstruction, TextViewBlackPrimary txtRentableItemName,
      TextViewBlackPrimary txtRentableItemPrice, BaseTextView txtRentableItemViewOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abRentableItemDetails = abRentableItemDetails;
    this.btnAddItems = btnAddItems;
    this.gldLeft = gldLeft;
    this.gldRight = gldRight;
    this.imgRentableItemDetails = imgRentableItemDetails;
    this.incErrorBannerRentableItem = incErrorBannerRentableItem;
    this.llRootLayout = llRootLayout;
    this.rlRentableItemAvailable = rlRentableItemAvailable;
    this.svRentableItemDetails = svRentableItemDetails;
    this.txtRentableItemAvailability = txtRentableItemAvailability;
    this.txtRentableItemAvailable = txtRentableItemAvailable;
    this.txtRentableItemDescription = txtRentableItemDescription;
    this.txtRentableItemInstruction = txtRentableItemInstruction;
    this.txtRentableItemName = txtRentableItemName;
    this.txtRentableItemPrice = txtRentableItemPrice;
    this.txtRentableItemViewOnMap = txtRentableItemViewOnMap;
  }

  @NonNull
  public static FragmentRentableItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRentableItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentableItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_rentable_item_details, null, false, component);
  }

  @NonNull
  public static FragmentRentableItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRentableItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_rentable_item_details is named here and in the other two ViewDataBinding
    // calls, so a layout rename touches all three.
    return ViewDataBinding.<FragmentRentableItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_rentable_item_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; it must be the layout's root.
   */
  public static FragmentRentableItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentRentableItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves this layout id to this class's
    // subclass.
    return (FragmentRentableItemDetailsBinding)bind(component, view, R.layout.fragment_rentable_item_details);
  }
}
