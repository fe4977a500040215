/*
 * Holds typed references to the views of the one-tap payment screen layout, and gives static entry
 * points that either inflate that layout or wrap a view that has already been inflated. Every
 * inflate and bind overload ends in the data binding library with the resource id
 * R.layout.layout_make_one_tap_payment. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library creates a concrete subclass, which fills the
 * final fields once through the protected constructor. The two included-layout fields are nested
 * bindings rather than views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract with a protected constructor, so outside this package instances come only from inflate
 * or bind and never from new.
 */
public abstract class LayoutMakeOneTapPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RPErrorBanner incErrorBanner;

  @NonNull
  public final RPGenericBannerView incGenericBannerView;

  @NonNull
  public final RPGenericBannerView incLimitPaymentGenericBannerView;

  /**
   * An included layout appears here as its own binding, so its views are reached through a second
   * step, for example incOneTapPayment and then one of that binding's fields.
   */
  @NonNull
  public final LayoutOneTapPaymentBinding incOneTapPayment;

  @NonNull
  public final LayoutTransfermatePaymentBinding incTransfermatePayment;

  @NonNull
  public final NestedScrollView nestedScrollViewMakeOneTapPayment;

  @NonNull
  public final ReSkinGenericTextView txtReviewSubmitPaymentHeader;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. Each
   * view argument is stored exactly as passed, so whether it is null depends on the subclass that
   * supplies it.
   */
  protected LayoutMakeOneTapPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RPErrorBanner incErrorBanner,
      RPGenericBannerView incGenericBannerView,
      RPGenericBannerView incLimitPaymentGenericBannerView,
      LayoutOneTapPaymentBinding incOneTapPayment,
      LayoutTransfermatePaymentBinding incTransfermatePayment,
      NestedScrollView nestedScrollViewMakeOneTapPayment,
      ReSkinGenericTextView txtReviewSubmitPaymentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incErrorBanner = incErrorBanner;
    this.incGenericBannerView = incGenericBannerView;
    this.incLimitPaymentGenericBannerView = incLimitPaymentGenericBannerView;
    this.incOneTapPayment = incOneTapPayment;
    this.incTransfermatePayment = incTransfermatePayment;
    this.nestedScrollViewMakeOneTapPayment = nestedScrollViewMakeOneTapPayment;
    this.txtReviewSubmitPaymentHeader = txtReviewSubmitPaymentHeader;
  }

  /**
   * With attachToRoot false, the new view is not added to root; root then only supplies layout
   * parameters, and the caller must add the view itself.
   */
  @NonNull
  public static LayoutMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static LayoutMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with this layout's resource id, and the returned binding's root is
    // the newly inflated view.
    return ViewDataBinding.<LayoutMakeOneTapPaymentBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static LayoutMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMakeOneTapPaymentBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere; the view passed in must
   * be the root of this same layout.
   */
  public static LayoutMakeOneTapPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static LayoutMakeOneTapPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general binding type for the given layout id, so the result
    // is cast down to this class.
    return (LayoutMakeOneTapPaymentBinding)bind(component, view, R.layout.layout_make_one_tap_payment);
  }
}
