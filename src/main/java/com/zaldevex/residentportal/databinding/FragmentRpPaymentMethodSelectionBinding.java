/*
 * Holds typed references to the views of the payment method selection layout, plus one bindable
 * fragment variable, so callers reach views through fields instead of lookups by id. Callers get
 * an instance from one of the static inflate or bind methods, which pass the layout resource and a
 * binding component to ViewDataBinding. The concrete subclass fills the final fields once, through
 * the protected constructor. The fragment variable is written only through the abstract setter and
 * read back through the getter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment;

/**
 * The fields are final and assigned only in the constructor, so a binding instance refers to the
 * same view objects for its whole lifetime. Being abstract leaves the subclass to decide what
 * setting the fragment variable does.
 */
public abstract class FragmentRpPaymentMethodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddNewPaymentMethod;

  @NonNull
  public final ConstraintLayout clPaymentMethodSelection;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flPaymentMethodSelection;

  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvSelectPaymentMethod;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethodNotFound;

  @NonNull
  public final BackButtonWithText txtSelectPaymentMethod;

  @NonNull
  public final LinearLayout viewError;

  /**
   * Protected so the subclass setter can write it directly. It stays null until a setter call, and
   * the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected RPPaymentMethodSelectionFragment mFragmentPaymentMethodSelectionBinding;

  /**
   * Only assigns views the subclass has already resolved. _localFieldCount tells the base class
   * how many observable local fields to track.
   */
  protected FragmentRpPaymentMethodSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddNewPaymentMethod,
      ConstraintLayout clPaymentMethodSelection, ErrorBannerView errViewErrorBanner,
      FrameLayout flPaymentMethodSelection, Guideline gdlVerticalLeft, Guideline gdlVerticalRight,
      ErrorBannerView incErrorBanner, RecyclerView rvSelectPaymentMethod,
      TextViewBlackPrimary txtPaymentMethodNotFound, BackButtonWithText txtSelectPaymentMethod,
      LinearLayout viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewPaymentMethod = btnAddNewPaymentMethod;
    this.clPaymentMethodSelection = clPaymentMethodSelection;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flPaymentMethodSelection = flPaymentMethodSelection;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.incErrorBanner = incErrorBanner;
    this.rvSelectPaymentMethod = rvSelectPaymentMethod;
    this.txtPaymentMethodNotFound = txtPaymentMethodNotFound;
    this.txtSelectPaymentMethod = txtSelectPaymentMethod;
    this.viewError = viewError;
  }

  public abstract void setFragmentPaymentMethodSelectionBinding(
      @Nullable RPPaymentMethodSelectionFragment fragmentPaymentMethodSelectionBinding);

  @Nullable
  public RPPaymentMethodSelectionFragment getFragmentPaymentMethodSelectionBinding() {
    return mFragmentPaymentMethodSelectionBinding;
  }

  /**
   * Supplies the library's default binding component and delegates to the four-argument form; with
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentRpPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding attached to it;
    // the cast narrows the base type to this class.
    return (FragmentRpPaymentMethodSelectionBinding)ViewDataBinding.<FragmentRpPaymentMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_payment_method_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and the caller must add it
    // to a hierarchy.
    return (FragmentRpPaymentMethodSelectionBinding)ViewDataBinding.<FragmentRpPaymentMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_payment_method_selection, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one; the view should come
   * from this same layout, since that resource id is what the base bind receives.
   */
  public static FragmentRpPaymentMethodSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpPaymentMethodSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRpPaymentMethodSelectionBinding)bind(component, view, R.layout.fragment_rp_payment_method_selection);
  }
}
