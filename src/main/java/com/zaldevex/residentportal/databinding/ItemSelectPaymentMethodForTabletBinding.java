/*
 * Declares the typed handle to the views of the item_select_payment_method_for_tablet layout and
 * the static entry points that create it. A caller gets an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by attaching to an already inflated root
 * with bind. Both paths hand off to ViewDataBinding, which builds the concrete subclass and passes
 * the found views to the protected constructor. Views are final fields, so they are fixed for the
 * life of the binding. The one bindable variable is kept in a protected field, which subclasses
 * write through the abstract setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ItemSelectPaymentMethodForTablet;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public abstract class ItemSelectPaymentMethodForTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectPaymentMethodForTabletParent;

  @NonNull
  public final ImageView imgCard;

  /**
   * The included add-new-payment layout is exposed as its own binding rather than as a plain View,
   * so its views are reached through that nested binding's fields.
   */
  @NonNull
  public final LayoutAddNewAutoPaymentBinding incAddNewPaymentMethodView;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtConvFeeAndCardExpire;

  @NonNull
  public final TextView txtExpAndRouting;

  @NonNull
  public final TextViewRed txtUnavailable;

  /**
   * Holds the last value passed to the setter and stays null until a subclass setter writes it;
   * the getter below reads it back unchanged.
   */
  @Bindable
  protected ItemSelectPaymentMethodForTablet mItemSelectPaymentMethodForTabletBinder;

  protected ItemSelectPaymentMethodForTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectPaymentMethodForTabletParent, ImageView imgCard,
      LayoutAddNewAutoPaymentBinding incAddNewPaymentMethodView, TextView txtCardName,
      TextView txtCardNumber, TextView txtConvFeeAndCardExpire, TextView txtExpAndRouting,
      TextViewRed txtUnavailable) {
    // The superclass stores the component, root and local field count first. Every field here is
    // final, so this constructor is the only place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectPaymentMethodForTabletParent = clSelectPaymentMethodForTabletParent;
    this.imgCard = imgCard;
    this.incAddNewPaymentMethodView = incAddNewPaymentMethodView;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
    this.txtConvFeeAndCardExpire = txtConvFeeAndCardExpire;
    this.txtExpAndRouting = txtExpAndRouting;
    this.txtUnavailable = txtUnavailable;
  }

  /**
   * Each subclass decides what storing the value involves; callers may pass null.
   */
  public abstract void setItemSelectPaymentMethodForTabletBinder(
      @Nullable ItemSelectPaymentMethodForTablet itemSelectPaymentMethodForTabletBinder);

  @Nullable
  public ItemSelectPaymentMethodForTablet getItemSelectPaymentMethodForTabletBinder() {
    return mItemSelectPaymentMethodForTabletBinder;
  }

  @NonNull
  public static ItemSelectPaymentMethodForTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root supplies parent layout params,
    // and attachToRoot decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPaymentMethodForTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_select_payment_method_for_tablet with the given component and
    // returns the binding typed as this class.
    return ViewDataBinding.<ItemSelectPaymentMethodForTabletBinding>inflateInternal(inflater, R.layout.item_select_payment_method_for_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPaymentMethodForTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPaymentMethodForTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemSelectPaymentMethodForTabletBinding>inflateInternal(inflater, R.layout.item_select_payment_method_for_tablet, null, false, component);
  }

  public static ItemSelectPaymentMethodForTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPaymentMethodForTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_select_payment_method_for_tablet; the library's
    // result is cast to this type.
    return (ItemSelectPaymentMethodForTabletBinding)bind(component, view, R.layout.item_select_payment_method_for_tablet);
  }
}
