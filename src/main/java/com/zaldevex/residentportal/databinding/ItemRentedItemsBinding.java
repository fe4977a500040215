/*
 * Wraps the item_rented_items layout and exposes its BaseButtonView, AppCompatImageView and three
 * TextViewBlackPrimary views, named for the item name, currency and details, as typed fields. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout, and each bind
 * overload into ViewDataBinding.bind. The overloads that omit the component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemRentedItemsBinding extends ViewDataBinding {
  /**
   * The button is exposed so that callers can attach its click handling; this class attaches none.
   */
  @NonNull
  public final BaseButtonView btnSeeDetails;

  @NonNull
  public final AppCompatImageView imgvRentedItemsImage;

  @NonNull
  public final TextViewBlackPrimary txtRentedItemCurrency;

  @NonNull
  public final TextViewBlackPrimary txtRentedItemName;

  @NonNull
  public final TextViewBlackPrimary txtRentedItemsDetails;

  /**
   * Subclasses must pass the five views in this parameter order; ItemRentedItemsBindingImpl
   * supplies them from slots 5, 1, 3, 2 and 4 of its bindings array.
   */
  protected ItemRentedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSeeDetails, AppCompatImageView imgvRentedItemsImage,
      TextViewBlackPrimary txtRentedItemCurrency, TextViewBlackPrimary txtRentedItemName,
      TextViewBlackPrimary txtRentedItemsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeDetails = btnSeeDetails;
    this.imgvRentedItemsImage = imgvRentedItemsImage;
    this.txtRentedItemCurrency = txtRentedItemCurrency;
    this.txtRentedItemName = txtRentedItemName;
    this.txtRentedItemsDetails = txtRentedItemsDetails;
  }

  @NonNull
  public static ItemRentedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ItemRentedItemsBinding>inflateInternal(inflater, R.layout.item_rented_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version with root null and attachToRoot false, so the view is
    // returned unattached.
    return ViewDataBinding.<ItemRentedItemsBinding>inflateInternal(inflater, R.layout.item_rented_items, null, false, component);
  }

  public static ItemRentedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_rented_items, since the layout id decides which binding is
    // built; the result is cast to this type.
    return (ItemRentedItemsBinding)bind(component, view, R.layout.item_rented_items);
  }
}
