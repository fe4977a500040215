/*
 * Declares typed references to the sixteen views of the split auto-payment layout and one bindable
 * variable holding an RPAddEditSplitAutoPaymentFragment. The getter returns the stored fragment.
 * The setter is abstract, so a subclass decides how storing a new fragment marks bindings dirty
 * and notifies listeners. The static inflate and bind methods create the binding for
 * R.layout.fragment_rp_split_auto_payment. The overloads without a component forward to the
 * deprecated overloads, passing DataBindingUtil's default component. Every view field is final and
 * set once by the constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentRpSplitAutoPaymentBinding extends ViewDataBinding {
  // getters
  @Nullable
  public com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment getSplitAutoPaymentBinder() {
    // Returns the last fragment a subclass setter stored, or null if none has been set yet.
    return mSplitAutoPaymentBinder;
  }

  // setters
  public abstract void setSplitAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder);

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnContinue;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSplitPayment;
  @NonNull
  public final android.widget.FrameLayout flLoading;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline gdlLeft;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline gdlRight;
  @NonNull
  public final com.zaldevex.residentportal.common.components.TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition;
  @NonNull
  public final com.zaldevex.residentportal.common.components.ErrorBannerView incErrorBanner;
  @NonNull
  public final android.widget.ScrollView svAddEditSplitAutoPayment;
  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary textView4;
  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtEstimatedCharges;
  @NonNull
  public final com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentDay;
  @NonNull
  public final com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentEndMonth;
  @NonNull
  public final com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentMethod;
  @NonNull
  public final com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentSplit;
  @NonNull
  public final com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentStartMonth;
  @Bindable
  protected com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment mSplitAutoPaymentBinder;

  protected FragmentRpSplitAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldevex.residentportal.common.components.BaseButtonView btnContinue
        , androidx.constraintlayout.widget.ConstraintLayout clRootLayout
        , androidx.constraintlayout.widget.ConstraintLayout clSplitPayment
        , android.widget.FrameLayout flLoading
        , androidx.constraintlayout.widget.Guideline gdlLeft
        , androidx.constraintlayout.widget.Guideline gdlRight
        , com.zaldevex.residentportal.common.components.TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition
        , com.zaldevex.residentportal.common.components.ErrorBannerView incErrorBanner
        , android.widget.ScrollView svAddEditSplitAutoPayment
        , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary textView4
        , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtEstimatedCharges
        , com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentDay
        , com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentEndMonth
        , com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentMethod
        , com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentSplit
        , com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView viewPaymentStartMonth
    ) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks. After
    // this call, each argument is copied into the final field of the same name, so argument order
    // must match the field list.
    super(_bindingComponent, _root, _localFieldCount);
      this.btnContinue = btnContinue;
      this.clRootLayout = clRootLayout;
      this.clSplitPayment = clSplitPayment;
      this.flLoading = flLoading;
      this.gdlLeft = gdlLeft;
      this.gdlRight = gdlRight;
      this.incBiMonthlyPaymentTermsAndCondition = incBiMonthlyPaymentTermsAndCondition;
      this.incErrorBanner = incErrorBanner;
      this.svAddEditSplitAutoPayment = svAddEditSplitAutoPayment;
      this.textView4 = textView4;
      this.txtEstimatedCharges = txtEstimatedCharges;
      this.viewPaymentDay = viewPaymentDay;
      this.viewPaymentEndMonth = viewPaymentEndMonth;
      this.viewPaymentMethod = viewPaymentMethod;
      this.viewPaymentSplit = viewPaymentSplit;
      this.viewPaymentStartMonth = viewPaymentStartMonth;
  }

  @NonNull
  public static FragmentRpSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides, as in LayoutInflater, whether
    // the new tree is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRpSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout as a ViewDataBinding, which is then cast
    // to this class.
    return ((FragmentRpSplitAutoPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rp_split_auto_payment, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentRpSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The parent-less form: the view tree is created detached, and the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpSplitAutoPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag mean no parent layout parameters are applied while
    // inflating.
    return ((FragmentRpSplitAutoPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rp_split_auto_payment, null, false, component));
  }

  @NonNull
  public static FragmentRpSplitAutoPaymentBinding bind(@NonNull android.view.View view) {
    // Binds to a view that was already inflated from this layout instead of building a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRpSplitAutoPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The layout id tells the library which binding to create around the given view.
    return (FragmentRpSplitAutoPaymentBinding)bind(component, view, R.layout.fragment_rp_split_auto_payment);
  }
}
