/*
 * Declares the typed view handles for the tablet container layout of the proposed split
 * auto-payment screen. It also has static factories that either inflate that layout or bind an
 * existing view to it. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, so the object returned is whichever binding class the data binding library maps to
 * that layout. The view fields are final and set once by the constructor. The only mutable state
 * is mMBinder, which a concrete subclass stores through setMBinder and getMBinder reads back.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment;

@SuppressWarnings("unchecked")
public abstract class LayoutProposedSplitAutoPaymentContainerTabletBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnEditTermsOfPayment;

  @NonNull
  public final BaseButtonView btnSaveAutoPayment;

  @NonNull
  public final ConstraintLayout clInnerProposedSplitAutoPaymentTablet;

  @NonNull
  public final Guideline gdlLeftInner;

  @NonNull
  public final Guideline gdlRightInner;

  /**
   * This is a nested binding for the included payment method layout rather than a plain view, so
   * its views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutProposedSplitAutoPaymentMethodTabletBinding incPaymentMethodProposedSplit;

  @NonNull
  public final NestedScrollView svDetailsTablet;

  @NonNull
  public final TextView txtPaymentBegin;

  @NonNull
  public final TermsAndConditionPayments viewTermsAndCondtions;

  /**
   * Holds the fragment that the layout's handlers call into. It stays null until setMBinder runs,
   * so getMBinder can return null.
   */
  @Bindable
  protected ProposedSplitAutoPaymentTabletFragment mMBinder;

  protected LayoutProposedSplitAutoPaymentContainerTabletBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BaseButtonView btnEditTermsOfPayment,
      BaseButtonView btnSaveAutoPayment, ConstraintLayout clInnerProposedSplitAutoPaymentTablet,
      Guideline gdlLeftInner, Guideline gdlRightInner,
      LayoutProposedSplitAutoPaymentMethodTabletBinding incPaymentMethodProposedSplit,
      NestedScrollView svDetailsTablet, TextView txtPaymentBegin,
      TermsAndConditionPayments viewTermsAndCondtions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditTermsOfPayment = btnEditTermsOfPayment;
    this.btnSaveAutoPayment = btnSaveAutoPayment;
    this.clInnerProposedSplitAutoPaymentTablet = clInnerProposedSplitAutoPaymentTablet;
    this.gdlLeftInner = gdlLeftInner;
    this.gdlRightInner = gdlRightInner;
    this.incPaymentMethodProposedSplit = incPaymentMethodProposedSplit;
    this.svDetailsTablet = svDetailsTablet;
    this.txtPaymentBegin = txtPaymentBegin;
    this.viewTermsAndCondtions = viewTermsAndCondtions;
  }

  /**
   * Left abstract so the concrete binding decides how storing the fragment schedules a rebind.
   */
  public abstract void setMBinder(@Nullable ProposedSplitAutoPaymentTabletFragment mBinder);

  @Nullable
  public ProposedSplitAutoPaymentTabletFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentContainerTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot false, the parent only
    // supplies layout params and the caller must add getRoot() to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProposedSplitAutoPaymentContainerTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentContainerTabletBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_container_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentContainerTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, as the overload below shows, so the root
    // comes back detached and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProposedSplitAutoPaymentContainerTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentContainerTabletBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_container_tablet, null, false, component);
  }

  public static LayoutProposedSplitAutoPaymentContainerTabletBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one. The
    // cast in the overload below expects the view to really come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentContainerTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProposedSplitAutoPaymentContainerTabletBinding)bind(component, view, R.layout.layout_proposed_split_auto_payment_container_tablet);
  }
}
