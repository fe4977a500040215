/*
 * Holds the views of the add-new-payment card: two nested ConstraintLayout containers and the
 * caption text. A caller gets it from inflate, which builds the card from
 * layout_add_new_auto_payment, or from bind on existing views. ViewDataBinding does the work, and
 * a subclass constructor fills the three final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutAddNewAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddNewPaymentCard;

  @NonNull
  public final ConstraintLayout clParentAddNewPaymentCard;

  @NonNull
  public final AppCompatTextView txtAddNewPayment;

  /**
   * Both containers share a type, so swapping them would compile but point each field at the other
   * view; the concrete class passes slot 1 and then slot 2.
   */
  protected LayoutAddNewAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddNewPaymentCard, ConstraintLayout clParentAddNewPaymentCard,
      AppCompatTextView txtAddNewPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddNewPaymentCard = clAddNewPaymentCard;
    this.clParentAddNewPaymentCard = clParentAddNewPaymentCard;
    this.txtAddNewPayment = txtAddNewPayment;
  }

  /**
   * Adds the default component and delegates; with attachToRoot false, root still supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutAddNewAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the other forms reduce to.
   */
  @Deprecated
  @NonNull
  public static LayoutAddNewAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddNewAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_add_new_auto_payment, root, attachToRoot, component);
  }

  /**
   * No parent: the card is returned detached.
   */
  @NonNull
  public static LayoutAddNewAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddNewAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddNewAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_add_new_auto_payment, null, false, component);
  }

  /**
   * For view trees that already exist; nothing is inflated.
   */
  public static LayoutAddNewAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNewAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and the cast narrows its result.
    return (LayoutAddNewAutoPaymentBinding)bind(component, view, R.layout.layout_add_new_auto_payment);
  }
}
