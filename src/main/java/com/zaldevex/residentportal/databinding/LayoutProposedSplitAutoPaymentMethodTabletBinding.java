/*
 * Declares the view handles for the tablet payment method layout, which the container layout
 * embeds through an include. It also has static factories that inflate this layout or bind an
 * existing view to it. The constructor fills the final view fields once. mMBinder is the only
 * mutable field, written by a subclass's setMBinder and read by getMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment;

@SuppressWarnings("unchecked")
public abstract class LayoutProposedSplitAutoPaymentMethodTabletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flPaymentMethod;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  /**
   * This binding only exposes the list; neither it nor its subclass sets an adapter, so that is
   * left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final AppCompatTextView txtPaymentMethodLabel;

  /**
   * Null until setMBinder stores a fragment, so getMBinder may return null.
   */
  @Bindable
  protected ProposedSplitAutoPaymentTabletFragment mMBinder;

  protected LayoutProposedSplitAutoPaymentMethodTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer, FrameLayout flPaymentMethod,
      RelativeLayout rlPaymentMethod, RecyclerView rvPaymentMethod,
      AppCompatTextView txtPaymentMethodLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.flPaymentMethod = flPaymentMethod;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rvPaymentMethod = rvPaymentMethod;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
  }

  /**
   * Abstract so the concrete binding chooses whether storing the fragment triggers a rebind.
   */
  public abstract void setMBinder(@Nullable ProposedSplitAutoPaymentTabletFragment mBinder);

  @Nullable
  public ProposedSplitAutoPaymentTabletFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentMethodTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, the returned root is
    // not added to the parent, which is then used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProposedSplitAutoPaymentMethodTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentMethodTabletBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_method_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentMethodTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProposedSplitAutoPaymentMethodTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentMethodTabletBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_method_tablet, null, false, component);
  }

  public static LayoutProposedSplitAutoPaymentMethodTabletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast in the overload below expects that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentMethodTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProposedSplitAutoPaymentMethodTabletBinding)bind(component, view, R.layout.layout_proposed_split_auto_payment_method_tablet);
  }
}
