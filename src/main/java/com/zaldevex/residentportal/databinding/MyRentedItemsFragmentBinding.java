/*
 * Holds typed references to the six views of the my_rented_items_fragment layout and offers static
 * factories that produce them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). The
 * class is abstract with a protected constructor, so instances come from a concrete subclass that
 * maps the view tree and passes each view in, after which the public final fields never change.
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

public abstract class MyRentedItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainerMyRentableItems;

  @NonNull
  public final RecyclerView rvMyRentedItemsList;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextViewWhitePrimary txtNoMyRentedItems;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  protected MyRentedItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootContainer, FrameLayout flLoaderContainerMyRentableItems,
      RecyclerView rvMyRentedItemsList, TextViewWhitePrimary txtCustomText,
      TextViewWhitePrimary txtNoMyRentedItems, ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainerMyRentableItems = flLoaderContainerMyRentableItems;
    this.rvMyRentedItemsList = rvMyRentedItemsList;
    this.txtCustomText = txtCustomText;
    this.txtNoMyRentedItems = txtNoMyRentedItems;
    this.viewErrorBanner = viewErrorBanner;
  }

  @NonNull
  public static MyRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the process-wide default component means binding adapters set through
    // DataBindingUtil.setDefaultComponent also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it. With true, the tree is attached to root immediately.
    return ViewDataBinding.<MyRentedItemsFragmentBinding>inflateInternal(inflater, R.layout.my_rented_items_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyRentedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated views get no parent layout params and stay
    // detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<MyRentedItemsFragmentBinding>inflateInternal(inflater, R.layout.my_rented_items_fragment, null, false, component);
  }

  public static MyRentedItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRentedItemsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated my_rented_items_fragment layout for the cast to
    // this type to hold.
    return (MyRentedItemsFragmentBinding)bind(component, view, R.layout.my_rented_items_fragment);
  }
}
