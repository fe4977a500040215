/*
 * Declares the typed view holder for the layout fragment_rp_make_payment_amount_selection. It has
 * final fields for the back title, the save button, two amount selection views and the layout
 * scaffolding around them. It also carries one bindable variable, the owning amount selection
 * fragment, which layout expressions can reach. The inflate and bind overloads each resolve to the
 * library's inflateInternal or bind with this layout's id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TotalAmountSelection;
import com.zaldevex.residentportal.modules.payments.makepayment.view.RPPaymentAmountSelectionFragment;

public abstract class FragmentRpMakePaymentAmountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText baseListFragmentTitle;

  @NonNull
  public final BaseButtonView btnSavePaymentAmount;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flMakePaymentAmountSelection;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TotalAmountSelection viewOtherAmount;

  @NonNull
  public final TotalAmountSelection viewTotalBalance;

  @Bindable
  protected RPPaymentAmountSelectionFragment mFragmentMakePaymentAmountSelection;

  protected FragmentRpMakePaymentAmountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText baseListFragmentTitle,
      BaseButtonView btnSavePaymentAmount, ConstraintLayout clRootLayout,
      FrameLayout flMakePaymentAmountSelection, Guideline gdlLeft, Guideline gdlRight,
      ScrollView scrollView3, TotalAmountSelection viewOtherAmount,
      TotalAmountSelection viewTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListFragmentTitle = baseListFragmentTitle;
    this.btnSavePaymentAmount = btnSavePaymentAmount;
    this.clRootLayout = clRootLayout;
    this.flMakePaymentAmountSelection = flMakePaymentAmountSelection;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.scrollView3 = scrollView3;
    this.viewOtherAmount = viewOtherAmount;
    this.viewTotalBalance = viewTotalBalance;
  }

  /**
   * Subclasses decide how the fragment is stored and what rebinding follows; null is allowed.
   */
  public abstract void setFragmentMakePaymentAmountSelection(
      @Nullable RPPaymentAmountSelectionFragment fragmentMakePaymentAmountSelection);

  /**
   * Returns the field as is, so this is null until a subclass sets it.
   */
  @Nullable
  public RPPaymentAmountSelectionFragment getFragmentMakePaymentAmountSelection() {
    return mFragmentMakePaymentAmountSelection;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRpMakePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpMakePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRpMakePaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_make_payment_amount_selection, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent, so the root gets its layout parameters only once added to a
   * container.
   */
  @NonNull
  public static FragmentRpMakePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpMakePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpMakePaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_make_payment_amount_selection, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the cast in the overload below
   * narrows the library's return type.
   */
  public static FragmentRpMakePaymentAmountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpMakePaymentAmountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRpMakePaymentAmountSelectionBinding)bind(component, view, R.layout.fragment_rp_make_payment_amount_selection);
  }
}
