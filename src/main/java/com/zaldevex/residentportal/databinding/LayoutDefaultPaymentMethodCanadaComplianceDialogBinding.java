/*
 * Declares typed handles for the compliance dialog layout: a close button, the root constraint
 * layout, and a header and a description text view. It also offers static ways to get a binding:
 * inflate builds the views from layout_default_payment_method_canada_compliance_dialog, and bind
 * wraps a view tree already inflated from that layout. The overloads without a component parameter
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. The library
 * then picks the concrete subclass to build, so callers only work with this type. Each handle is
 * final and is set once in the constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class LayoutDefaultPaymentMethodCanadaComplianceDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCommonClose;

  @NonNull
  public final ConstraintLayout clCommonDialogLayoutRoot;

  @NonNull
  public final AppCompatTextView reskinCommonTextViewDescription;

  @NonNull
  public final AppCompatTextView reskinCommonTextViewHeader;

  /**
   * Subclasses pass in views they have already located in the inflated tree. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected LayoutDefaultPaymentMethodCanadaComplianceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCommonClose, ConstraintLayout clCommonDialogLayoutRoot,
      AppCompatTextView reskinCommonTextViewDescription,
      AppCompatTextView reskinCommonTextViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonClose = btnCommonClose;
    this.clCommonDialogLayoutRoot = clCommonDialogLayoutRoot;
    this.reskinCommonTextViewDescription = reskinCommonTextViewDescription;
    this.reskinCommonTextViewHeader = reskinCommonTextViewHeader;
  }

  @NonNull
  public static LayoutDefaultPaymentMethodCanadaComplianceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and attachToRoot decides whether the new tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultPaymentMethodCanadaComplianceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPaymentMethodCanadaComplianceDialogBinding>inflateInternal(inflater, R.layout.layout_default_payment_method_canada_compliance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultPaymentMethodCanadaComplianceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultPaymentMethodCanadaComplianceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to the hierarchy.
    return ViewDataBinding.<LayoutDefaultPaymentMethodCanadaComplianceDialogBinding>inflateInternal(inflater, R.layout.layout_default_payment_method_canada_compliance_dialog, null, false, component);
  }

  public static LayoutDefaultPaymentMethodCanadaComplianceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultPaymentMethodCanadaComplianceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the library result is cast to this type.
    return (LayoutDefaultPaymentMethodCanadaComplianceDialogBinding)bind(component, view, R.layout.layout_default_payment_method_canada_compliance_dialog);
  }
}
