/*
 * Provides typed, final references to the views of the fragment_preferred_refund_account resource,
 * plus static methods that inflate that layout or attach to an existing instance of it. Inflation
 * goes through ViewDataBinding.inflateInternal with the fixed layout id. Attachment goes through
 * ViewDataBinding.bind. The fields are set once by the protected constructor, which a concrete
 * subclass calls with views it has looked up. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentPreferredRefundAccountBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView aBViewPreferredRefund;

  /**
   * Barrier and the two Guideline fields are ConstraintLayout helpers with no visible content;
   * they are held here so their positions can be read or changed from code.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BaseButtonView btnAddNewAccount;

  @NonNull
  public final BaseButtonView btnSaveAccount;

  @NonNull
  public final ConstraintLayout clInnerPreferredRefund;

  @NonNull
  public final ConstraintLayout clRootPreferredRefund;

  @NonNull
  public final FrameLayout flLoaderPreferredRefund;

  @NonNull
  public final Guideline gdlLeftPreferredRefund;

  @NonNull
  public final Guideline gdlRightPreferredRefund;

  @NonNull
  public final ErrorBannerView incErrorBannerPreferredRefund;

  /**
   * The scroll container is a separate field from the inner ConstraintLayout it scrolls, so code
   * can reach either level directly.
   */
  @NonNull
  public final NestedScrollView nstPreferredRefund;

  @NonNull
  public final RecyclerView rvPreferredRefund;

  @NonNull
  public final TermsAndConditionPayments tcPreferredRefund;

  @NonNull
  public final TextViewBlackPrimary txtNoSavedPaymentMethod;

  @NonNull
  public final TitleTextview txtSelectFromSavedMethods;

  /**
   * Takes fifteen views and assigns each to one final field; the parameter order must match the
   * order the subclass supplies its looked-up views, otherwise two views of the same type, such as
   * the two BaseButtonView fields, could be swapped silently. _localFieldCount sizes the base
   * class's observed-field table.
   */
  protected FragmentPreferredRefundAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView aBViewPreferredRefund, Barrier barrier,
      BaseButtonView btnAddNewAccount, BaseButtonView btnSaveAccount,
      ConstraintLayout clInnerPreferredRefund, ConstraintLayout clRootPreferredRefund,
      FrameLayout flLoaderPreferredRefund, Guideline gdlLeftPreferredRefund,
      Guideline gdlRightPreferredRefund, ErrorBannerView incErrorBannerPreferredRefund,
      NestedScrollView nstPreferredRefund, RecyclerView rvPreferredRefund,
      TermsAndConditionPayments tcPreferredRefund, TextViewBlackPrimary txtNoSavedPaymentMethod,
      TitleTextview txtSelectFromSavedMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aBViewPreferredRefund = aBViewPreferredRefund;
    this.barrier = barrier;
    this.btnAddNewAccount = btnAddNewAccount;
    this.btnSaveAccount = btnSaveAccount;
    this.clInnerPreferredRefund = clInnerPreferredRefund;
    this.clRootPreferredRefund = clRootPreferredRefund;
    this.flLoaderPreferredRefund = flLoaderPreferredRefund;
    this.gdlLeftPreferredRefund = gdlLeftPreferredRefund;
    this.gdlRightPreferredRefund = gdlRightPreferredRefund;
    this.incErrorBannerPreferredRefund = incErrorBannerPreferredRefund;
    this.nstPreferredRefund = nstPreferredRefund;
    this.rvPreferredRefund = rvPreferredRefund;
    this.tcPreferredRefund = tcPreferredRefund;
    this.txtNoSavedPaymentMethod = txtNoSavedPaymentMethod;
    this.txtSelectFromSavedMethods = txtSelectFromSavedMethods;
  }

  @NonNull
  public static FragmentPreferredRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the XML root's layout_ attributes
    // produce no layout parameters; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredRefundAccountBinding>inflateInternal(inflater, R.layout.fragment_preferred_refund_account, null, false, component);
  }

  @NonNull
  public static FragmentPreferredRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false still gives the root proper layout parameters but
    // leaves attaching to the caller, which suits a fragment returning the view from onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, which is what guarantees the
    // returned binding type.
    return ViewDataBinding.<FragmentPreferredRefundAccountBinding>inflateInternal(inflater, R.layout.fragment_preferred_refund_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferredRefundAccountBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout and does not inflate it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferredRefundAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds as a cast only when ViewDataBinding.bind maps the view to this layout's binding; a
    // view from another layout does not yield this class.
    return (FragmentPreferredRefundAccountBinding)bind(component, view, R.layout.fragment_preferred_refund_account);
  }
}
