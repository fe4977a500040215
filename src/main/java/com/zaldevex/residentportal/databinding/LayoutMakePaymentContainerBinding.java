/*
 * Defines the typed view holder for the make-payment container screen, with one final field per
 * view that the layout resource identifies and two nested bindings for the included MoneyGram
 * detail and create-account layouts. It also keeps the MakePaymentFragment given as
 * makePaymentBinder. The static inflate overloads build a fresh view tree from
 * layout_make_payment_container, while the bind overloads wrap a view tree that already exists.
 * Each overload ends in the library's inflateInternal or bind. A subclass fills every field once
 * through the protected constructor and provides setMakePaymentBinder, which the shown
 * implementation also uses to push the fragment into both nested bindings.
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
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.SecureCodeEditText;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment;

/**
 * Callers get views from these fields instead of calling findViewById, because the lookup has
 * already run once when the binding was built.
 */
public abstract class LayoutMakePaymentContainerBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnMakePayment;

  @NonNull
  public final ConstraintLayout clMakePaymentContainer;

  @NonNull
  public final MultiCurrencyFormatEditText edtCustomPaymentAmount;

  @NonNull
  public final SecureCodeEditText edtCvvCode;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentAmount;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentMethod;

  @NonNull
  public final ExpandableEditText edtPaymentNote;

  @NonNull
  public final CommonEditText edtUnitNumber;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RPErrorBanner incErrorBanner;

  /**
   * Nested bindings for the two included layouts. They are not plain views, so the container can
   * forward its makePaymentBinder to them and flush their pending bindings.
   */
  @NonNull
  public final LayoutMakePaymentMoneyGramCreateAccountBinding incMoneyGramCreateAccountView;

  @NonNull
  public final LayoutMakePaymentMoneyGramDetailBinding incMoneyGramDetailView;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  @NonNull
  public final NestedScrollView svMakePayment;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtPaymentSummaryTerms;

  @NonNull
  public final CheckBoxWithTextview viewAgreeToDuplicate;

  @NonNull
  public final TextFieldWithRightIcon viewCharitableDonation;

  @NonNull
  public final InfoBannerView viewDisclaimerInfoBanner;

  @NonNull
  public final TermsAndConditionPayments viewMakepaymentPaymentTermsAndCondition;

  @NonNull
  public final CheckBoxWithTextview viewPromiseToPay;

  /**
   * Written only by the subclass's setMakePaymentBinder and read by the getter. A null value is
   * allowed.
   */
  @Bindable
  protected MakePaymentFragment mMakePaymentBinder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The shown
   * implementation passes 2, one for each nested binding. The view arguments come in the order of
   * the fields and not in the order of the layout.
   */
  protected LayoutMakePaymentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnMakePayment, ConstraintLayout clMakePaymentContainer,
      MultiCurrencyFormatEditText edtCustomPaymentAmount, SecureCodeEditText edtCvvCode,
      TextFieldWithRightIcon edtPaymentAmount, TextFieldWithRightIcon edtPaymentMethod,
      ExpandableEditText edtPaymentNote, CommonEditText edtUnitNumber, Guideline gdlLeft,
      Guideline gdlRight, RPErrorBanner incErrorBanner,
      LayoutMakePaymentMoneyGramCreateAccountBinding incMoneyGramCreateAccountView,
      LayoutMakePaymentMoneyGramDetailBinding incMoneyGramDetailView,
      ConfirmationAndRelinkAccountBanner relinkBanner, NestedScrollView svMakePayment,
      TextViewBlackPrimary txtCustomText, TextViewBlackPrimary txtPaymentSummaryTerms,
      CheckBoxWithTextview viewAgreeToDuplicate, TextFieldWithRightIcon viewCharitableDonation,
      InfoBannerView viewDisclaimerInfoBanner,
      TermsAndConditionPayments viewMakepaymentPaymentTermsAndCondition,
      CheckBoxWithTextview viewPromiseToPay) {
    // The superclass stores the root and sets up listener slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.clMakePaymentContainer = clMakePaymentContainer;
    this.edtCustomPaymentAmount = edtCustomPaymentAmount;
    this.edtCvvCode = edtCvvCode;
    this.edtPaymentAmount = edtPaymentAmount;
    this.edtPaymentMethod = edtPaymentMethod;
    this.edtPaymentNote = edtPaymentNote;
    this.edtUnitNumber = edtUnitNumber;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.incMoneyGramCreateAccountView = incMoneyGramCreateAccountView;
    this.incMoneyGramDetailView = incMoneyGramDetailView;
    this.relinkBanner = relinkBanner;
    this.svMakePayment = svMakePayment;
    this.txtCustomText = txtCustomText;
    this.txtPaymentSummaryTerms = txtPaymentSummaryTerms;
    this.viewAgreeToDuplicate = viewAgreeToDuplicate;
    this.viewCharitableDonation = viewCharitableDonation;
    this.viewDisclaimerInfoBanner = viewDisclaimerInfoBanner;
    this.viewMakepaymentPaymentTermsAndCondition = viewMakepaymentPaymentTermsAndCondition;
    this.viewPromiseToPay = viewPromiseToPay;
  }

  /**
   * The implementation stores the fragment, marks it dirty, calls notifyPropertyChanged and
   * schedules a rebind, so the views do not update right away.
   */
  public abstract void setMakePaymentBinder(@Nullable MakePaymentFragment makePaymentBinder);

  @Nullable
  public MakePaymentFragment getMakePaymentBinder() {
    return mMakePaymentBinder;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<LayoutMakePaymentContainerBinding>inflateInternal(inflater, R.layout.layout_make_payment_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout parameters are not resolved until the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<LayoutMakePaymentContainerBinding>inflateInternal(inflater, R.layout.layout_make_payment_container, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutMakePaymentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMakePaymentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for the layout id, and the result is cast to this
    // type.
    return (LayoutMakePaymentContainerBinding)bind(component, view, R.layout.layout_make_payment_container);
  }
}
