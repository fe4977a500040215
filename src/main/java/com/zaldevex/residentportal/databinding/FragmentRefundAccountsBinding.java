/*
 * Gives typed access to the views of the fragment_refund_accounts layout: sixteen public final
 * view references set once through the protected constructor, and static factories that either
 * inflate the layout or wrap a view already inflated from it. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * pass the layout id to ViewDataBinding, which creates the binding for that layout. No variables
 * or expressions are declared, so the binding is only a way to reach views after creation.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

/**
 * Abstract so that only the layout-specific subclass, which knows where each view sits in the
 * inflated tree, can fill the fields; once constructed, every reference points into that one tree.
 */
public abstract class FragmentRefundAccountsBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of their ids, and the constructor takes its view parameters
   * in that same order.
   */
  @NonNull
  public final BaseButtonView btnAddOrUpdateRefundAccount;

  @NonNull
  public final ConstraintLayout clNoRefundAccountAvailable;

  /**
   * This banner and relinkBanner share one type, as do the four TextViewBlackPrimary fields, so
   * only their position in the constructor tells them apart; swapped arguments would compile and
   * attach each name to the wrong view.
   */
  @NonNull
  public final ConfirmationAndRelinkAccountBanner confirmMicrodepositBanner;

  @NonNull
  public final FrameLayout flLoaderRefundAccount;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final NestedScrollView nstRefundView;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  @NonNull
  public final RecyclerView rvRefundAccounts;

  @NonNull
  public final ScrollView scrNoRefundAccountAvailable;

  @NonNull
  public final TextViewBlackPrimary txtACHRefundHeading;

  @NonNull
  public final TextViewBlackPrimary txtACHRefundInformation;

  @NonNull
  public final TextViewBlackPrimary txtDebitRefundHeading;

  @NonNull
  public final TextViewBlackPrimary txtDebitRefundInformation;

  @NonNull
  public final TextViewWhitePrimary txtRefundAccountInstruction;

  protected FragmentRefundAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnAddOrUpdateRefundAccount, ConstraintLayout clNoRefundAccountAvailable,
      ConfirmationAndRelinkAccountBanner confirmMicrodepositBanner,
      FrameLayout flLoaderRefundAccount, Guideline gdlLeft, Guideline gdlRight,
      ErrorBannerView incErrorBanner, NestedScrollView nstRefundView,
      ConfirmationAndRelinkAccountBanner relinkBanner, RecyclerView rvRefundAccounts,
      ScrollView scrNoRefundAccountAvailable, TextViewBlackPrimary txtACHRefundHeading,
      TextViewBlackPrimary txtACHRefundInformation, TextViewBlackPrimary txtDebitRefundHeading,
      TextViewBlackPrimary txtDebitRefundInformation,
      TextViewWhitePrimary txtRefundAccountInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrUpdateRefundAccount = btnAddOrUpdateRefundAccount;
    this.clNoRefundAccountAvailable = clNoRefundAccountAvailable;
    this.confirmMicrodepositBanner = confirmMicrodepositBanner;
    this.flLoaderRefundAccount = flLoaderRefundAccount;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.nstRefundView = nstRefundView;
    this.relinkBanner = relinkBanner;
    this.rvRefundAccounts = rvRefundAccounts;
    this.scrNoRefundAccountAvailable = scrNoRefundAccountAvailable;
    this.txtACHRefundHeading = txtACHRefundHeading;
    this.txtACHRefundInformation = txtACHRefundInformation;
    this.txtDebitRefundHeading = txtDebitRefundHeading;
    this.txtDebitRefundInformation = txtDebitRefundInformation;
    this.txtRefundAccountInstruction = txtRefundAccountInstruction;
  }

  /**
   * Inflates a fresh tree with no parent: through the Object overload it reaches inflateInternal
   * with a null root and attachToRoot false, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static FragmentRefundAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRefundAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundAccountsBinding>inflateInternal(inflater, R.layout.fragment_refund_accounts, null, false, component);
  }

  /**
   * Use this form when the parent is known, as in a fragment's onCreateView with attachToRoot
   * false, so the root gets the parent's layout params while adding it stays with the caller.
   */
  @NonNull
  public static FragmentRefundAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRefundAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundAccountsBinding>inflateInternal(inflater, R.layout.fragment_refund_accounts, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_refund_accounts instead of inflating again; the
   * view passed must be that layout's root.
   */
  public static FragmentRefundAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentRefundAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binder for this layout id, and the cast holds because that
    // id resolves to this class's subclass.
    return (FragmentRefundAccountsBinding)bind(component, view, R.layout.fragment_refund_accounts);
  }
}
