/*
 * Holds typed references to the inputs of the layout_transfermate_india_tax_exempt layout: an
 * amount field, an identification number field, two radio buttons with their group, and three text
 * views. It also provides static factories to inflate that layout or bind an existing view from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. All paths reach inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.PayerIdentificationEditText;
import com.zaldevex.residentportal.common.components.reskin.RPRupeesEditText;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutTransfermateIndiaTaxExemptBinding extends ViewDataBinding {
  @NonNull
  public final RPRupeesEditText edtAmount;

  @NonNull
  public final PayerIdentificationEditText edtIdentificationNumber;

  @NonNull
  public final RadioButton radioEducationLoan;

  @NonNull
  public final RadioGroup radioGroupSourceOfFunds;

  @NonNull
  public final RadioButton radioResidentSavings;

  @NonNull
  public final ReSkinGenericTextView txtDeclarationDescription;

  @NonNull
  public final ReSkinGenericTextView txtSourceOfFund;

  @NonNull
  public final ReSkinGenericTextView txtSourceOfFundsError;

  /**
   * The root ConstraintLayout has no field here. LayoutTransfermateIndiaTaxExemptBindingImpl keeps
   * it privately as mboundView0, so callers reach it only through the binding's root view.
   */
  protected LayoutTransfermateIndiaTaxExemptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RPRupeesEditText edtAmount,
      PayerIdentificationEditText edtIdentificationNumber, RadioButton radioEducationLoan,
      RadioGroup radioGroupSourceOfFunds, RadioButton radioResidentSavings,
      ReSkinGenericTextView txtDeclarationDescription, ReSkinGenericTextView txtSourceOfFund,
      ReSkinGenericTextView txtSourceOfFundsError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAmount = edtAmount;
    this.edtIdentificationNumber = edtIdentificationNumber;
    this.radioEducationLoan = radioEducationLoan;
    this.radioGroupSourceOfFunds = radioGroupSourceOfFunds;
    this.radioResidentSavings = radioResidentSavings;
    this.txtDeclarationDescription = txtDeclarationDescription;
    this.txtSourceOfFund = txtSourceOfFund;
    this.txtSourceOfFundsError = txtSourceOfFundsError;
  }

  @NonNull
  public static LayoutTransfermateIndiaTaxExemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated form is added to root at once or whether root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransfermateIndiaTaxExemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransfermateIndiaTaxExemptBinding>inflateInternal(inflater, R.layout.layout_transfermate_india_tax_exempt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransfermateIndiaTaxExemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransfermateIndiaTaxExemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the form comes back detached and without resolved layout
    // attributes, and the caller must add it to a container.
    return ViewDataBinding.<LayoutTransfermateIndiaTaxExemptBinding>inflateInternal(inflater, R.layout.layout_transfermate_india_tax_exempt, null, false, component);
  }

  public static LayoutTransfermateIndiaTaxExemptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransfermateIndiaTaxExemptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already recorded on the view, or creates one for this layout, and casts
    // the result to this type.
    return (LayoutTransfermateIndiaTaxExemptBinding)bind(component, view, R.layout.layout_transfermate_india_tax_exempt);
  }
}
