/*
 * Gives typed, final access to the five views of the rentable_items_fragment layout, plus the
 * static calls that create a binding for it. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those pass
 * R.layout.rentable_items_fragment to ViewDataBinding. A subclass resolves the views and passes
 * them to the protected constructor, where each field is set once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class RentableItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainerRentableItems;

  @NonNull
  public final RecyclerView rvRentedItemsList;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextViewWhitePrimary txtNoRentedItems;

  /**
   * The argument order matters: txtCustomText and txtNoRentedItems are both TextViewWhitePrimary,
   * so exchanging them would still compile yet point each field at the other view.
   */
  protected RentableItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootContainer, FrameLayout flLoaderContainerRentableItems,
      RecyclerView rvRentedItemsList, TextViewWhitePrimary txtCustomText,
      TextViewWhitePrimary txtNoRentedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainerRentableItems = flLoaderContainerRentableItems;
    this.rvRentedItemsList = rvRentedItemsList;
    this.txtCustomText = txtCustomText;
    this.txtNoRentedItems = txtNoRentedItems;
  }

  @NonNull
  public static RentableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so a non-null parent lends its layout
    // params to the root even when attachToParent is false.
    return ViewDataBinding.<RentableItemsFragmentBinding>inflateInternal(inflater, R.layout.rentable_items_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static RentableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, and leaves the caller to place the root in a
    // hierarchy.
    return ViewDataBinding.<RentableItemsFragmentBinding>inflateInternal(inflater, R.layout.rentable_items_fragment, null, false, component);
  }

  public static RentableItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentableItemsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a rentable_items_fragment inflation, since the result is cast
    // to this type.
    return (RentableItemsFragmentBinding)bind(component, view, R.layout.rentable_items_fragment);
  }
}
