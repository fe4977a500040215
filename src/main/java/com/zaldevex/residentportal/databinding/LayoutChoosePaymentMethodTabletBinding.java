/*
 * Declares the typed view references and static factories for the
 * layout_choose_payment_method_tablet resource. A subclass finds the two FrameLayouts, the
 * RecyclerView and the label and passes them to the protected constructor, which stores each one
 * in a public final field. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one, so each inflate path reaches inflateInternal and each bind
 * path reaches the base bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutChoosePaymentMethodTabletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flPaymentMethod;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final AppCompatTextView txtPaymentMethodLabel;

  /**
   * Arguments are positional, so a subclass must pass the views in this order. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable fields to track.
   */
  protected LayoutChoosePaymentMethodTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContainer,
      FrameLayout flPaymentMethod,
      RecyclerView rvPaymentMethod,
      AppCompatTextView txtPaymentMethodLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.flPaymentMethod = flPaymentMethod;
    this.rvPaymentMethod = rvPaymentMethod;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
  }

  @NonNull
  public static LayoutChoosePaymentMethodTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here so callers need not pass one. With attachToRoot
    // false, LayoutInflater uses root only for layout parameters and leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePaymentMethodTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here. The layout resource id passed in decides which
    // binding inflateInternal creates for the inflated tree.
    return ViewDataBinding.<LayoutChoosePaymentMethodTabletBinding>inflateInternal(inflater, R.layout.layout_choose_payment_method_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePaymentMethodTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters. The forwarded call also supplies
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePaymentMethodTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the new view tree is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutChoosePaymentMethodTabletBinding>inflateInternal(inflater, R.layout.layout_choose_payment_method_tablet, null, false, component);
  }

  public static LayoutChoosePaymentMethodTabletBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated, instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePaymentMethodTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given to the base bind together with the view. The cast assumes that view
    // came from layout_choose_payment_method_tablet.
    return (LayoutChoosePaymentMethodTabletBinding)bind(component, view, R.layout.layout_choose_payment_method_tablet);
  }
}
