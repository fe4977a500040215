/*
 * Gives typed access to the views of the item_occupants_list_items layout, so callers can fill the
 * guidelines, image, three text views and divider without searching by id. The inflate methods
 * build a new view tree from that layout, and the bind methods attach to a tree that already
 * exists. Each overload without a component forwards to its counterpart, passing the default
 * component from DataBindingUtil.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Every view field is final and marked non-null, so a subclass must find all seven views before it
 * calls the constructor.
 */
public abstract class ItemOccupantsListItemsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlLeftItemRenterInsurance;

  @NonNull
  public final Guideline gdlRightItemRenterInsurances;

  @NonNull
  public final AppCompatImageView imgCoverageItemRenterInsurance;

  @NonNull
  public final TextViewBlackPrimary txtCarrierItemRenterInsurance;

  @NonNull
  public final TextViewBlackPrimary txtFirstNameItemRenterInsurance;

  @NonNull
  public final TextViewBlackPrimary txtUserPolicy;

  @NonNull
  public final View viewDividerOccupantItem;

  /**
   * Arguments come in a fixed order and are each assigned once. _localFieldCount tells the base
   * class how many observable fields it has to watch for this layout.
   */
  protected ItemOccupantsListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlLeftItemRenterInsurance, Guideline gdlRightItemRenterInsurances,
      AppCompatImageView imgCoverageItemRenterInsurance,
      TextViewBlackPrimary txtCarrierItemRenterInsurance,
      TextViewBlackPrimary txtFirstNameItemRenterInsurance,
      TextViewBlackPrimary txtUserPolicy, View viewDividerOccupantItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlLeftItemRenterInsurance = gdlLeftItemRenterInsurance;
    this.gdlRightItemRenterInsurances = gdlRightItemRenterInsurances;
    this.imgCoverageItemRenterInsurance = imgCoverageItemRenterInsurance;
    this.txtCarrierItemRenterInsurance = txtCarrierItemRenterInsurance;
    this.txtFirstNameItemRenterInsurance = txtFirstNameItemRenterInsurance;
    this.txtUserPolicy = txtUserPolicy;
    this.viewDividerOccupantItem = viewDividerOccupantItem;
  }

  /**
   * When attachToRoot is true, the inflated view is also added to root. When root is null, the
   * view is inflated without the parent's layout params.
   */
  @NonNull
  public static ItemOccupantsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOccupantsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout resource fixed, so the result is always a
    // binding for this layout.
    return ViewDataBinding.<ItemOccupantsListItemsBinding>inflateInternal(inflater, R.layout.item_occupants_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOccupantsListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOccupantsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which matches the four-argument form called
    // with null and false.
    return ViewDataBinding.<ItemOccupantsListItemsBinding>inflateInternal(inflater, R.layout.item_occupants_list_items, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemOccupantsListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOccupantsListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOccupantsListItemsBinding)bind(component, view, R.layout.item_occupants_list_items);
  }
}
