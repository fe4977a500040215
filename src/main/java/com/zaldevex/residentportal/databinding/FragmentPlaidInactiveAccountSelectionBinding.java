/*
 * Declares typed handles for every view in the inactive-account selection layout, plus static
 * factories that inflate that layout or attach to a hierarchy that already exists. The handles are
 * final fields set once by the protected constructor and never reassigned. The four non-deprecated
 * factories pass DataBindingUtil's default component to deprecated overloads. Those overloads call
 * ViewDataBinding and cast the result to this type. Unlike the confirmation binding, every handle
 * here is a plain view, with no nested bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseTextView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so callers get an instance only through inflate or bind. The cast in those methods
 * fails unless the layout maps to a subclass of this type.
 */
public abstract class FragmentPlaidInactiveAccountSelectionBinding extends ViewDataBinding {
  /**
   * An action bar view at the top of the layout. In the concrete subclass it comes from slot 1.
   */
  @NonNull
  public final ActionBarView abInActiveAccountSelection;

  @NonNull
  public final BaseButtonView btnActivate;

  /**
   * A ConstraintLayout that the two Guideline handles position against.
   */
  @NonNull
  public final ConstraintLayout clInActiveAmount;

  @NonNull
  public final FrameLayout flLayoutInactiveAmount;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incInActiveAccountErrorBanner;

  /**
   * The concrete subclass fills this from slot 0, the root of the layout. It is therefore the same
   * view the binding returns from getRoot.
   */
  @NonNull
  public final LinearLayout llLayoutInActiveAccounts;

  @NonNull
  public final NestedScrollView nsvInActiveAmount;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The list view. No adapter is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvInActiveAccountSelection;

  @NonNull
  public final BaseTextView txtAddDifferentBankAccount;

  @NonNull
  public final TextViewBlackPrimary txtMessageInActiveAccount;

  /**
   * A separate text handle from txtMessageInActiveAccount, so each of the two texts can be shown
   * or hidden on its own.
   */
  @NonNull
  public final TextViewBlackPrimary txtNoInActiveAccountFound;

  @NonNull
  public final BackButtonWithText txtTitleInActiveAmountSelection;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields. The view
   * arguments must arrive in declaration order, since each one is stored in the field of the same
   * name.
   */
  protected FragmentPlaidInactiveAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abInActiveAccountSelection,
      BaseButtonView btnActivate, ConstraintLayout clInActiveAmount,
      FrameLayout flLayoutInactiveAmount, Guideline gdlLeft, Guideline gdlRight,
      ErrorBannerView incInActiveAccountErrorBanner, LinearLayout llLayoutInActiveAccounts,
      NestedScrollView nsvInActiveAmount, RelativeLayout rlContainer,
      RecyclerView rvInActiveAccountSelection, BaseTextView txtAddDifferentBankAccount,
      TextViewBlackPrimary txtMessageInActiveAccount,
      TextViewBlackPrimary txtNoInActiveAccountFound,
      BackButtonWithText txtTitleInActiveAmountSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abInActiveAccountSelection = abInActiveAccountSelection;
    this.btnActivate = btnActivate;
    this.clInActiveAmount = clInActiveAmount;
    this.flLayoutInactiveAmount = flLayoutInactiveAmount;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incInActiveAccountErrorBanner = incInActiveAccountErrorBanner;
    this.llLayoutInActiveAccounts = llLayoutInActiveAccounts;
    this.nsvInActiveAmount = nsvInActiveAmount;
    this.rlContainer = rlContainer;
    this.rvInActiveAccountSelection = rvInActiveAccountSelection;
    this.txtAddDifferentBankAccount = txtAddDifferentBankAccount;
    this.txtMessageInActiveAccount = txtMessageInActiveAccount;
    this.txtNoInActiveAccountFound = txtNoInActiveAccountFound;
    this.txtTitleInActiveAmountSelection = txtTitleInActiveAmountSelection;
  }

  @NonNull
  public static FragmentPlaidInactiveAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPlaidInactiveAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true. It
    // returns the library's binding for that layout, which this cast narrows.
    return (FragmentPlaidInactiveAccountSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plaid_inactive_account_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaidInactiveAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the inflated view is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated  use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPlaidInactiveAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params are built for the root until
    // the caller adds it to a container.
    return (FragmentPlaidInactiveAccountSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plaid_inactive_account_selection, null, false, component);
  }

  /**
   * The given view must be the root of this layout, because the library uses the view to find
   * which binding to build.
   */
  public static FragmentPlaidInactiveAccountSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated  use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPlaidInactiveAccountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a generic binding for this layout id, and the cast narrows it to
    // this type.
    return (FragmentPlaidInactiveAccountSelectionBinding)bind(component, view, R.layout.fragment_plaid_inactive_account_selection);
  }
}
