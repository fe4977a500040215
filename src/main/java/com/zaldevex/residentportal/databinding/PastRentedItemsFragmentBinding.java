/*
 * Gives typed, final access to the views of the past_rented_items_fragment layout, plus the static
 * entry points that produce a binding for it. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that does. That overload
 * hands R.layout.past_rented_items_fragment to ViewDataBinding, and a subclass then supplies the
 * actual views through the protected constructor. The six view fields are set once there and are
 * never reassigned.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

/**
 * Abstract, so only a subclass that has resolved the views can build an instance; callers get one
 * through inflate or bind.
 */
public abstract class PastRentedItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainerMyRentableItems;

  @NonNull
  public final RecyclerView rvPastRentedItemsList;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextViewWhitePrimary txtNoMyRentedItems;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Stores the views in the order given. txtCustomText and txtNoMyRentedItems share a type, so
   * swapping those two arguments would still compile and would wire each field to the other view.
   */
  protected PastRentedItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootContainer, FrameLayout flLoaderContainerMyRentableItems,
      RecyclerView rvPastRentedItemsList, TextViewWhitePrimary txtCustomText,
      TextViewWhitePrimary txtNoMyRentedItems, ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainerMyRentableItems = flLoaderContainerMyRentableItems;
    this.rvPastRentedItemsList = rvPastRentedItemsList;
    this.txtCustomText = txtCustomText;
    this.txtNoMyRentedItems = txtNoMyRentedItems;
    this.viewErrorBanner = viewErrorBanner;
  }

  @NonNull
  public static PastRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PastRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater, so a non-null parent supplies layout
    // params for the root even when attachToParent is false.
    return ViewDataBinding.<PastRentedItemsFragmentBinding>inflateInternal(inflater, R.layout.past_rented_items_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static PastRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PastRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root sits outside any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<PastRentedItemsFragmentBinding>inflateInternal(inflater, R.layout.past_rented_items_fragment, null, false, component);
  }

  public static PastRentedItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastRentedItemsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a past_rented_items_fragment inflation, because the
    // layout id given here decides which binding is built.
    return (PastRentedItemsFragmentBinding)bind(component, view, R.layout.past_rented_items_fragment);
  }
}
