/*
 * Gives typed access to the views of the payment method box: a header, an add-new label, a list of
 * methods, an empty-state text, an expand or collapse icon, and one included method item. The
 * static inflate and bind overloads all resolve through the data binding library with
 * R.layout.layout_make_one_tap_payment_box_component. The overloads without a component use the
 * library's default component. The fields are final and are set once, by the concrete subclass
 * through the protected constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract, with its only constructor protected, so the library's subclass supplies the real
 * instance through inflate or bind.
 */
public abstract class LayoutMakeOneTapPaymentBoxComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView apImageViewExpandCollapse;

  @NonNull
  public final MaterialCardView cardViewMakeOneTapPaymentMethodBox;

  /**
   * Holds the nested binding of the included method item layout, not a plain view, so that item's
   * own fields are reached through it.
   */
  @NonNull
  public final LayoutMakeOneTapPaymentMethodItemBinding layoutPaymentMethod;

  @NonNull
  public final ReSkinGenericTextView reSkinAddNew;

  @NonNull
  public final ReSkinGenericTextView reSkinNoPaymentMethodAvailable;

  @NonNull
  public final ReSkinGenericTextView reSkinPaymentBoxHeader;

  /**
   * A recycler view subclass from the app's shared components; this binding only exposes it, and
   * filling its adapter is left to the caller.
   */
  @NonNull
  public final CustomMaxHeightRecyclerView rvPaymentMethod;

  /**
   * Stores each argument unchanged after the base class has recorded the binding component, the
   * root and the number of observed fields.
   */
  protected LayoutMakeOneTapPaymentBoxComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView apImageViewExpandCollapse,
      MaterialCardView cardViewMakeOneTapPaymentMethodBox,
      LayoutMakeOneTapPaymentMethodItemBinding layoutPaymentMethod,
      ReSkinGenericTextView reSkinAddNew, ReSkinGenericTextView reSkinNoPaymentMethodAvailable,
      ReSkinGenericTextView reSkinPaymentBoxHeader,
      CustomMaxHeightRecyclerView rvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apImageViewExpandCollapse = apImageViewExpandCollapse;
    this.cardViewMakeOneTapPaymentMethodBox = cardViewMakeOneTapPaymentMethodBox;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.reSkinAddNew = reSkinAddNew;
    this.reSkinNoPaymentMethodAvailable = reSkinNoPaymentMethodAvailable;
    this.reSkinPaymentBoxHeader = reSkinPaymentBoxHeader;
    this.rvPaymentMethod = rvPaymentMethod;
  }

  /**
   * Passing attachToRoot false with a non-null root lets the new view take layout parameters from
   * root without being added to it.
   */
  @NonNull
  public static LayoutMakeOneTapPaymentBoxComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static LayoutMakeOneTapPaymentBoxComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The resource id here fixes which layout is inflated, so the result always has this box's
    // view structure.
    return ViewDataBinding.<LayoutMakeOneTapPaymentBoxComponentBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_box_component, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is created detached and without parent layout parameters.
   */
  @NonNull
  public static LayoutMakeOneTapPaymentBoxComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static LayoutMakeOneTapPaymentBoxComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMakeOneTapPaymentBoxComponentBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_box_component, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the library's
   * default component.
   */
  public static LayoutMakeOneTapPaymentBoxComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static LayoutMakeOneTapPaymentBoxComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast from the library's general binding
    // type to match.
    return (LayoutMakeOneTapPaymentBoxComponentBinding)bind(component, view, R.layout.layout_make_one_tap_payment_box_component);
  }
}
