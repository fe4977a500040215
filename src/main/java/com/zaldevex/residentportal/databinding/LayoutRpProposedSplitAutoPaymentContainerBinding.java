/*
 * Binds the proposed split auto-payment container layout to typed view references and to one
 * fragment variable, mMBinder. The static inflate and bind methods resolve this layout resource
 * and return a binding whose concrete subclass fills each view field exactly once in the
 * constructor. The fragment is stored through the abstract setMBinder, which subclasses implement
 * to record the change and schedule a rebind. getMBinder only returns the last value stored, which
 * is null until a fragment is set or after null is passed.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment;

/**
 * Abstract so that view lookup, dirty tracking and click wiring stay in a subclass; this type only
 * exposes the views and the fragment variable.
 */
public abstract class LayoutRpProposedSplitAutoPaymentContainerBinding extends ViewDataBinding {

  @NonNull
  public final BaseButtonView btnEditTermsOfPayment;

  @NonNull
  public final BaseButtonView btnSaveAutoPayment;

  @NonNull
  public final ConstraintLayout clInnerProposedSplitAutoPayment;

  @NonNull
  public final RPSelectOptionsView edtPaymentMethod;

  @NonNull
  public final Guideline gdlLeftInner;

  @NonNull
  public final Guideline gdlRightInner;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final NestedScrollView svDetails;

  @NonNull
  public final TextViewBlackPrimary txtDisclaimer;

  @NonNull
  public final TextViewBlackPrimary txtPaymentApproved;

  @NonNull
  public final TextViewBlackPrimary txtPaymentProcess;

  /**
   * Read by subclasses when bindings run or a click arrives; holds whichever fragment was last
   * passed to setMBinder.
   */
  @Bindable
  protected RPProposedSplitAutoPaymentFragment mMBinder;

  /**
   * Receives every view already resolved from the inflated hierarchy; _localFieldCount is the
   * number of observable fields the subclass watches and is passed straight to ViewDataBinding.
   */
  protected LayoutRpProposedSplitAutoPaymentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnEditTermsOfPayment, BaseButtonView btnSaveAutoPayment,
      ConstraintLayout clInnerProposedSplitAutoPayment, RPSelectOptionsView edtPaymentMethod,
      Guideline gdlLeftInner, Guideline gdlRightInner, ErrorBannerView incErrorBanner,
      NestedScrollView svDetails, TextViewBlackPrimary txtDisclaimer,
      TextViewBlackPrimary txtPaymentApproved, TextViewBlackPrimary txtPaymentProcess) {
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
   * Implementations must write mMBinder and then request a rebind; the nullable annotation means
   * callers may clear the fragment by passing null.
   */
  public abstract void setMBinder(@Nullable RPProposedSplitAutoPaymentFragment MBinder);

  @Nullable
  public RPProposedSplitAutoPaymentFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutRpProposedSplitAutoPaymentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not provide one; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpProposedSplitAutoPaymentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant, and every one uses the same
    // layout resource id, so the returned binding always matches this layout.
    return ViewDataBinding.<LayoutRpProposedSplitAutoPaymentContainerBinding>inflateInternal(inflater, R.layout.layout_rp_proposed_split_auto_payment_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpProposedSplitAutoPaymentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent view, so the result is never attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpProposedSplitAutoPaymentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutRpProposedSplitAutoPaymentContainerBinding>inflateInternal(inflater, R.layout.layout_rp_proposed_split_auto_payment_container, null, false, component);
  }

  @NonNull
  public static LayoutRpProposedSplitAutoPaymentContainerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, typically its root; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpProposedSplitAutoPaymentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout resource.
    return (LayoutRpProposedSplitAutoPaymentContainerBinding)bind(component, view, R.layout.layout_rp_proposed_split_auto_payment_container);
  }
}
