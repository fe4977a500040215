/*
 * Gives typed access to the views of the layout_for_payment_day_tablet layout: a root
 * ConstraintLayout, a RecyclerView and three views of type
 * ItemGenericDaySelectionForLastDayOfTheMonth. It also holds one bindable
 * PaymentDayComponentTablet reference. Every inflate and bind overload ends in a ViewDataBinding
 * call with this layout's resource id, and the result is cast to this type. The view fields are
 * final and are set once by the constructor from views the subclass has located.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ItemGenericDaySelectionForLastDayOfTheMonth;
import com.zaldevex.residentportal.common.components.PaymentDayComponentTablet;

public abstract class LayoutForPaymentDayTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayoutForPaymentDay;

  /**
   * itemLast, itemSecondLast and itemThirdLast share one type, so only the constructor's argument
   * order decides which layout view lands in which field.
   */
  @NonNull
  public final ItemGenericDaySelectionForLastDayOfTheMonth itemLast;

  @NonNull
  public final ItemGenericDaySelectionForLastDayOfTheMonth itemSecondLast;

  @NonNull
  public final ItemGenericDaySelectionForLastDayOfTheMonth itemThirdLast;

  @NonNull
  public final RecyclerView rvPaymentDayTablet;

  /**
   * Written only through the abstract setter below; the getter returns the last stored value, or
   * null before any call.
   */
  @Bindable
  protected PaymentDayComponentTablet mPaymentDayComponentTablet;

  /**
   * Arguments arrive in field order (root, itemLast, itemSecondLast, itemThirdLast, RecyclerView);
   * swapping two of the same-typed item arguments compiles but misassigns views.
   */
  protected LayoutForPaymentDayTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayoutForPaymentDay,
      ItemGenericDaySelectionForLastDayOfTheMonth itemLast,
      ItemGenericDaySelectionForLastDayOfTheMonth itemSecondLast,
      ItemGenericDaySelectionForLastDayOfTheMonth itemThirdLast,
      RecyclerView rvPaymentDayTablet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutForPaymentDay = clLayoutForPaymentDay;
    this.itemLast = itemLast;
    this.itemSecondLast = itemSecondLast;
    this.itemThirdLast = itemThirdLast;
    this.rvPaymentDayTablet = rvPaymentDayTablet;
  }

  public abstract void setPaymentDayComponentTablet(
      @Nullable PaymentDayComponentTablet paymentDayComponentTablet);

  @Nullable
  public PaymentDayComponentTablet getPaymentDayComponentTablet() {
    return mPaymentDayComponentTablet;
  }

  @NonNull
  public static LayoutForPaymentDayTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the same as the deprecated overload
    // given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForPaymentDayTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<LayoutForPaymentDayTabletBinding>inflateInternal(inflater, R.layout.layout_for_payment_day_tablet, null, false, component);
  }

  @NonNull
  public static LayoutForPaymentDayTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form of the rooted inflate, again with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForPaymentDayTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutForPaymentDayTabletBinding>inflateInternal(inflater, R.layout.layout_for_payment_day_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForPaymentDayTabletBinding bind(@NonNull View view) {
    // Uses the default component, as the other non-deprecated entry points do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForPaymentDayTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_for_payment_day_tablet; the binding found or
    // made for it is cast to this type.
    return (LayoutForPaymentDayTabletBinding)bind(component, view, R.layout.layout_for_payment_day_tablet);
  }
}
