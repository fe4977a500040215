/*
 * Declares typed references to the fifteen views of the select-payment-type layout, plus the
 * static entry points that create a binding for that layout. inflate builds the view tree from
 * R.layout.fragment_rp_select_payment_type through ViewDataBinding.inflateInternal and casts the
 * result to this type. bind attaches a binding to a view already inflated from the same layout.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Each view field is final and assigned once in the
 * constructor, so every reference stays fixed for the life of the binding. The class declares no
 * bindable variable, so it has no getters or setters.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentRpSelectPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.zaldevex.residentportal.common.components.ActionBarView abSelectPaymentType;
    @NonNull
    public final com.zaldevex.residentportal.common.components.BackButtonWithText backButtonSelectPaymentType;
    @NonNull
    public final com.zaldevex.residentportal.common.components.BaseButtonView btnCancelAddPaymentMethod;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChildSelectPaymentType;
    @NonNull
    public final FrameLayout flSelectPaymentTypes;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gldLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gldRight;
    @NonNull
    public final com.zaldevex.residentportal.common.components.ErrorBannerView incErroBannerSelectPaymentTypes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRootSelectPaymentType;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAcceptedCardTypes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectPaymentTypes;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtAcceptedCardTypes;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtConFeeVerbiage;
    @NonNull
    public final android.widget.TextView txtDivider;

  /**
   * The views must arrive in parameter order, because each argument is stored in the field of the
   * same name with no type or null check here.
   */
  protected FragmentRpSelectPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldevex.residentportal.common.components.ActionBarView abSelectPaymentType
        , com.zaldevex.residentportal.common.components.BackButtonWithText backButtonSelectPaymentType
        , com.zaldevex.residentportal.common.components.BaseButtonView btnCancelAddPaymentMethod
        , androidx.constraintlayout.widget.ConstraintLayout clChildSelectPaymentType
        , android.widget.FrameLayout flSelectPaymentTypes
        , androidx.constraintlayout.widget.Guideline gldLeft
        , androidx.constraintlayout.widget.Guideline gldRight
        , com.zaldevex.residentportal.common.components.ErrorBannerView incErroBannerSelectPaymentTypes
        , androidx.constraintlayout.widget.ConstraintLayout llRootSelectPaymentType
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView rvAcceptedCardTypes
        , androidx.recyclerview.widget.RecyclerView rvSelectPaymentTypes
        , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtAcceptedCardTypes
        , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtConFeeVerbiage
        , android.widget.TextView txtDivider
    ) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields to track;
    // FragmentRpSelectPaymentTypeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
      this.abSelectPaymentType = abSelectPaymentType;
      this.backButtonSelectPaymentType = backButtonSelectPaymentType;
      this.btnCancelAddPaymentMethod = btnCancelAddPaymentMethod;
      this.clChildSelectPaymentType = clChildSelectPaymentType;
      this.flSelectPaymentTypes = flSelectPaymentTypes;
      this.gldLeft = gldLeft;
      this.gldRight = gldRight;
      this.incErroBannerSelectPaymentTypes = incErroBannerSelectPaymentTypes;
      this.llRootSelectPaymentType = llRootSelectPaymentType;
      this.nestedScrollView = nestedScrollView;
      this.rvAcceptedCardTypes = rvAcceptedCardTypes;
      this.rvSelectPaymentTypes = rvSelectPaymentTypes;
      this.txtAcceptedCardTypes = txtAcceptedCardTypes;
      this.txtConFeeVerbiage = txtConFeeVerbiage;
      this.txtDivider = txtDivider;
  }

  @NonNull
  public static FragmentRpSelectPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
    // supplies layout parameters and the caller attaches binding.getRoot() later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRpSelectPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the layout's binding typed as ViewDataBinding, so it is cast down to
    // this class.
    return ((FragmentRpSelectPaymentTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rp_select_payment_type, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentRpSelectPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // This overload has no parent, so the tree is built detached, with null root and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpSelectPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Because root is null here, the layout's root view gets no parent layout parameters until it
    // is added to a container.
    return ((FragmentRpSelectPaymentTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rp_select_payment_type, null, false, component));
  }

  @NonNull
  public static FragmentRpSelectPaymentTypeBinding bind(@NonNull android.view.View view) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRpSelectPaymentTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (FragmentRpSelectPaymentTypeBinding)bind(component, view, R.layout.fragment_rp_select_payment_type);
  }
}
