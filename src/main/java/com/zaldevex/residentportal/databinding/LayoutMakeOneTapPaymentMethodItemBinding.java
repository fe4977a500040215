/*
 * Exposes the views of one selectable payment method row: a radio button, a card image, a masked
 * card number, a chip label, an error line and the container that holds the card details. The
 * static inflate and bind overloads pass R.layout.layout_make_one_tap_payment_method_item to the
 * data binding library, using the default component when none is given. A subclass fills the final
 * fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ReSkinTextWithImage;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract, so callers obtain it only through the static factories, or as the nested binding held
 * by the payment box.
 */
public abstract class LayoutMakeOneTapPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView appCompatImageViewCard;

  @NonNull
  public final LinearLayout llCardDetailContainer;

  /**
   * A Material radio button, exposed so the caller can check or uncheck this row; this binding
   * only holds a reference to it.
   */
  @NonNull
  public final MaterialRadioButton radioPaymentMethod;

  @NonNull
  public final TextView tvChipView;

  @NonNull
  public final ReSkinGenericTextView tvReSkinCardNumber;

  /**
   * A shared component that pairs text with an image, used here for the row's error line.
   */
  @NonNull
  public final ReSkinTextWithImage txtViewPaymentMethodError;

  /**
   * The base constructor records the binding component, the root and the observed-field count, and
   * the six views are then assigned unchanged.
   */
  protected LayoutMakeOneTapPaymentMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView appCompatImageViewCard,
      LinearLayout llCardDetailContainer, MaterialRadioButton radioPaymentMethod,
      TextView tvChipView, ReSkinGenericTextView tvReSkinCardNumber,
      ReSkinTextWithImage txtViewPaymentMethodError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewCard = appCompatImageViewCard;
    this.llCardDetailContainer = llCardDetailContainer;
    this.radioPaymentMethod = radioPaymentMethod;
    this.tvChipView = tvChipView;
    this.tvReSkinCardNumber = tvReSkinCardNumber;
    this.txtViewPaymentMethodError = txtViewPaymentMethodError;
  }

  /**
   * With attachToRoot false, the row is returned detached; for a list item, adding it to the
   * parent is normally left to the list.
   */
  @NonNull
  public static LayoutMakeOneTapPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static LayoutMakeOneTapPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The fixed layout id means every returned binding has this row's view structure.
    return ViewDataBinding.<LayoutMakeOneTapPaymentMethodItemBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_method_item, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the row gets no parent layout parameters.
   */
  @NonNull
  public static LayoutMakeOneTapPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static LayoutMakeOneTapPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMakeOneTapPaymentMethodItemBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_method_item, null, false, component);
  }

  /**
   * Binds an existing row view with the default component instead of inflating a new one.
   */
  public static LayoutMakeOneTapPaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static LayoutMakeOneTapPaymentMethodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the library's general type; this matches only when the view is this
    // layout's root.
    return (LayoutMakeOneTapPaymentMethodItemBinding)bind(component, view, R.layout.layout_make_one_tap_payment_method_item);
  }
}
