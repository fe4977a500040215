/*
 * Holds typed handles to the views of the payment input form layout: an outer ConstraintLayout,
 * two inner ConstraintLayouts, three RadioButtons with a RadioGroup, a nested student info form
 * component and four text views. Callers get an instance only through the static inflate or bind
 * factories. These name the layout resource and leave construction to the data binding runtime.
 * Each field is set once and stays fixed for the binding's lifetime.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TransferMateStudentInfoForm;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract so the data binding runtime can supply the concrete subclass. Since every field is
 * final, a binding always refers to the views of the one inflation it was built from.
 */
public abstract class LayoutTransfermateInputFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentAmount;

  @NonNull
  public final ConstraintLayout clPaymentDetails;

  @NonNull
  public final ConstraintLayout clTransfermateInputForm;

  @NonNull
  public final RadioButton radioBacs;

  @NonNull
  public final RadioButton radioBankTransfer;

  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioGroup radioGroupPaymentDetails;

  @NonNull
  public final TransferMateStudentInfoForm transfermateStudentInfoForm;

  @NonNull
  public final ReSkinGenericTextView txtHowWouldYouLikeToPlay;

  @NonNull
  public final ReSkinGenericTextView txtPaymentDetails;

  @NonNull
  public final ReSkinGenericTextView txtYourPayment;

  @NonNull
  public final ReSkinGenericTextView txtYourPaymentAmount;

  /**
   * Receives views already found in the inflated hierarchy and stores each in its same-named
   * field. _localFieldCount goes straight to ViewDataBinding as the number of observable fields
   * the binding tracks.
   */
  protected LayoutTransfermateInputFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPaymentAmount, ConstraintLayout clPaymentDetails,
      ConstraintLayout clTransfermateInputForm, RadioButton radioBacs, RadioButton radioBankTransfer,
      RadioButton radioCard, RadioGroup radioGroupPaymentDetails,
      TransferMateStudentInfoForm transfermateStudentInfoForm,
      ReSkinGenericTextView txtHowWouldYouLikeToPlay, ReSkinGenericTextView txtPaymentDetails,
      ReSkinGenericTextView txtYourPayment, ReSkinGenericTextView txtYourPaymentAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentAmount = clPaymentAmount;
    this.clPaymentDetails = clPaymentDetails;
    this.clTransfermateInputForm = clTransfermateInputForm;
    this.radioBacs = radioBacs;
    this.radioBankTransfer = radioBankTransfer;
    this.radioCard = radioCard;
    this.radioGroupPaymentDetails = radioGroupPaymentDetails;
    this.transfermateStudentInfoForm = transfermateStudentInfoForm;
    this.txtHowWouldYouLikeToPlay = txtHowWouldYouLikeToPlay;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtYourPayment = txtYourPayment;
    this.txtYourPaymentAmount = txtYourPaymentAmount;
  }

  @NonNull
  public static LayoutTransfermateInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransfermateInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_transfermate_input_form against root. When attachToRoot is false,
    // the new view takes root's layout params but is not added to it.
    return ViewDataBinding.<LayoutTransfermateInputFormBinding>inflateInternal(inflater, R.layout.layout_transfermate_input_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransfermateInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransfermateInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutTransfermateInputFormBinding>inflateInternal(inflater, R.layout.layout_transfermate_input_form, null, false, component);
  }

  public static LayoutTransfermateInputFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransfermateInputFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the runtime mapping this layout id to a subclass of this type.
    return (LayoutTransfermateInputFormBinding)bind(component, view, R.layout.layout_transfermate_input_form);
  }
}
