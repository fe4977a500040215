/*
 * Holds the view handles and the fragment variable for the proposed split auto-payment container.
 * It also provides static factories that inflate
 * R.layout.layout_proposed_split_auto_payment_container or bind a view that already exists. A
 * subclass fills the eleven final view fields in the constructor and implements setMBinder.
 * getMBinder returns the stored ProposedSplitAutoPaymentFragment, which the concrete binding's
 * click handlers call. The factories without a component forward to the deprecated overloads with
 * DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment;

public abstract class LayoutProposedSplitAutoPaymentContainerBinding extends ViewDataBinding {
  public final BaseButtonView btnEditTermsOfPayment;

  public final BaseButtonView btnSaveAutoPayment;

  public final ConstraintLayout clInnerProposedSplitAutoPayment;

  public final TextFieldWithRightIcon edtPaymentMethod;

  public final Guideline gdlLeftInner;

  public final Guideline gdlRightInner;

  public final ErrorBannerView incErrorBanner;

  public final NestedScrollView svDetails;

  public final TextViewBlackPrimary txtDisclaimer;

  public final TextViewBlackPrimary txtPaymentApproved;

  public final TextViewBlackPrimary txtPaymentProcess;

  @Bindable
  protected ProposedSplitAutoPaymentFragment mMBinder;

  /**
   * The concrete constructor must pass views in exactly this order. Both buttons share a type, and
   * so do the three text views, so swapping two of them would compile but attach the wrong view to
   * a field.
   */
  protected LayoutProposedSplitAutoPaymentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnEditTermsOfPayment, BaseButtonView btnSaveAutoPayment,
      ConstraintLayout clInnerProposedSplitAutoPayment,
      TextFieldWithRightIcon edtPaymentMethod, Guideline gdlLeftInner, Guideline gdlRightInner,
      ErrorBannerView incErrorBanner, NestedScrollView svDetails,
      TextViewBlackPrimary txtDisclaimer, TextViewBlackPrimary txtPaymentApproved,
      TextViewBlackPrimary txtPaymentProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditTermsOfPayment = btnEditTermsOfPayment;
    this.btnSaveAutoPayment = btnSaveAutoPayment;
    this.clInnerProposedSplitAutoPayment = clInnerProposedSplitAutoPayment;
    this.edtPaymentMethod = edtPaymentMethod;
    this.gdlLeftInner = gdlLeftInner;
    this.gdlRightInner = gdlRightInner;
    this.incErrorBanner = incErrorBanner;
    this.svDetails = svDetails;
    this.txtDisclaimer = txtDisclaimer;
    this.txtPaymentApproved = txtPaymentApproved;
    this.txtPaymentProcess = txtPaymentProcess;
  }

  /**
   * The concrete binding stores the fragment here, raises its dirty flag and requests a rebind.
   */
  public abstract void setMBinder(ProposedSplitAutoPaymentFragment MBinder);

  public ProposedSplitAutoPaymentFragment getMBinder() {
    return mMBinder;
  }

  public static LayoutProposedSplitAutoPaymentContainerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentContainerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentContainerBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_container, root, attachToRoot, component);
  }

  public static LayoutProposedSplitAutoPaymentContainerBinding inflate(
      LayoutInflater inflater) {
    // There is no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentContainerBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentContainerBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_container, null, false, component);
  }

  public static LayoutProposedSplitAutoPaymentContainerBinding bind(View view) {
    // Returns the binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentContainerBinding bind(View view,
      Object component) {
    // The layout id picks the binding class, and the cast assumes the view came from this layout.
    return (LayoutProposedSplitAutoPaymentContainerBinding)bind(component, view, R.layout.layout_proposed_split_auto_payment_container);
  }
}
