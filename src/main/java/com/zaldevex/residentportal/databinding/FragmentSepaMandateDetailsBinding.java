/*
 * Abstract binding for the fragment_sepa_mandate_details layout, holding final references to
 * twenty-five of its views. These are one BaseButtonView, two Guidelines, seven
 * TextViewBlackPrimary or TextViewBlackSecondary views, twelve TextWithLabelHorizontality views
 * and three plain Views. Callers obtain an instance through the static inflate or bind factories.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those pass R.layout.fragment_sepa_mandate_details to the
 * library, which builds the concrete subclass and feeds the located views into the protected
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class FragmentSepaMandateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final TextViewBlackPrimary txtAgreedTermsAndCondition;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtESignature;

  @NonNull
  public final TextViewBlackPrimary txtHeaderAccountHolderName;

  @NonNull
  public final TextViewBlackPrimary txtHeaderSepaAccountInformation;

  @NonNull
  public final TextViewBlackPrimary txtHeaderSepaMandate;

  @NonNull
  public final TextViewBlackSecondary txtPaymentsTermsAndConditionNote;

  @NonNull
  public final TextWithLabelHorizontality viewAccountHolderName;

  @NonNull
  public final TextWithLabelHorizontality viewAddress;

  @NonNull
  public final TextWithLabelHorizontality viewBic;

  @NonNull
  public final TextWithLabelHorizontality viewCountry;

  @NonNull
  public final TextWithLabelHorizontality viewCreditorAddress;

  @NonNull
  public final TextWithLabelHorizontality viewCreditorId;

  @NonNull
  public final TextWithLabelHorizontality viewCreditorName;

  @NonNull
  public final TextWithLabelHorizontality viewEmailAddress;

  @NonNull
  public final TextWithLabelHorizontality viewIban;

  /**
   * viewLine1 to viewLine3 are typed only as View, so nothing beyond View methods is reachable
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final TextWithLabelHorizontality viewMandateReference;

  @NonNull
  public final TextWithLabelHorizontality viewPaymentFrequency;

  @NonNull
  public final TextWithLabelHorizontality viewPaymentType;

  /**
   * Assignment is purely positional. Twelve parameters share the TextWithLabelHorizontality type
   * and six share TextViewBlackPrimary, so a reordered argument list still compiles yet binds, for
   * example, viewIban to the view with id viewBic. Parameters follow alphabetical field order, not
   * the slot order the subclass uses when reading its array.
   */
  protected FragmentSepaMandateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, Guideline gdlLeft, Guideline gdlRight,
      TextViewBlackPrimary txtAgreedTermsAndCondition, TextViewBlackPrimary txtCustomText,
      TextViewBlackPrimary txtESignature, TextViewBlackPrimary txtHeaderAccountHolderName,
      TextViewBlackPrimary txtHeaderSepaAccountInformation,
      TextViewBlackPrimary txtHeaderSepaMandate,
      TextViewBlackSecondary txtPaymentsTermsAndConditionNote,
      TextWithLabelHorizontality viewAccountHolderName, TextWithLabelHorizontality viewAddress,
      TextWithLabelHorizontality viewBic, TextWithLabelHorizontality viewCountry,
      TextWithLabelHorizontality viewCreditorAddress, TextWithLabelHorizontality viewCreditorId,
      TextWithLabelHorizontality viewCreditorName, TextWithLabelHorizontality viewEmailAddress,
      TextWithLabelHorizontality viewIban, View viewLine1, View viewLine2, View viewLine3,
      TextWithLabelHorizontality viewMandateReference,
      TextWithLabelHorizontality viewPaymentFrequency,
      TextWithLabelHorizontality viewPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.txtAgreedTermsAndCondition = txtAgreedTermsAndCondition;
    this.txtCustomText = txtCustomText;
    this.txtESignature = txtESignature;
    this.txtHeaderAccountHolderName = txtHeaderAccountHolderName;
    this.txtHeaderSepaAccountInformation = txtHeaderSepaAccountInformation;
    this.txtHeaderSepaMandate = txtHeaderSepaMandate;
    this.txtPaymentsTermsAndConditionNote = txtPaymentsTermsAndConditionNote;
    this.viewAccountHolderName = viewAccountHolderName;
    this.viewAddress = viewAddress;
    this.viewBic = viewBic;
    this.viewCountry = viewCountry;
    this.viewCreditorAddress = viewCreditorAddress;
    this.viewCreditorId = viewCreditorId;
    this.viewCreditorName = viewCreditorName;
    this.viewEmailAddress = viewEmailAddress;
    this.viewIban = viewIban;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewMandateReference = viewMandateReference;
    this.viewPaymentFrequency = viewPaymentFrequency;
    this.viewPaymentType = viewPaymentType;
  }

  @NonNull
  public static FragmentSepaMandateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so layout params declared on the layout's root are dropped. The
    // three-argument overload with a container keeps them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSepaMandateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Matches LayoutInflater.inflate: root, if given, provides layout params, and attachToRoot
    // also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSepaMandateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands inflation to DataBindingUtil with this component, which creates the
    // matching binding object for the inflated root.
    return ViewDataBinding.<FragmentSepaMandateDetailsBinding>inflateInternal(inflater, R.layout.fragment_sepa_mandate_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSepaMandateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSepaMandateDetailsBinding>inflateInternal(inflater, R.layout.fragment_sepa_mandate_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sepa_mandate_details, using the default component.
   */
  public static FragmentSepaMandateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSepaMandateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding the library returns. The layout id selects the binding
    // class.
    return (FragmentSepaMandateDetailsBinding)bind(component, view, R.layout.fragment_sepa_mandate_details);
  }
}
