/*
 * Holds typed references to the views of the payment detail layout, together with one bindable
 * fragment variable. The views are an information label, key/value text pairs for first name, last
 * name, account number and agent ID, and two instruction text views. Instances come only from the
 * static inflate and bind factories, which hand this layout's resource id to the data binding
 * library; the library builds the concrete subclass, which fills the final fields through the
 * protected constructor. The fragment is read back directly, while storing it is left to the
 * subclass so it can schedule a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment;

public abstract class LayoutMakePaymentMoneyGramDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMakePaymentMoneyGramDetail;

  @NonNull
  public final TextView txtAccountInformation;

  @NonNull
  public final TextView txtAccountNumberKey;

  @NonNull
  public final TextView txtAccountNumberValue;

  @NonNull
  public final TextView txtAgentIDKey;

  @NonNull
  public final TextView txtAgentIDValue;

  @NonNull
  public final TextView txtFirstNameKey;

  @NonNull
  public final TextView txtFirstNameValue;

  @NonNull
  public final TextView txtLastNameKey;

  @NonNull
  public final TextView txtLastNameValue;

  @NonNull
  public final TextView txtViewMoneygramInstructions;

  @NonNull
  public final TextView txtViewMoneygramInstructionsSpanish;

  /**
   * Protected so the concrete subclass can store it and read it when a click arrives; it stays
   * null until a fragment is set.
   */
  @Bindable
  protected MakePaymentFragment mMakePaymentBinder;

  /**
   * _localFieldCount goes straight to the library base class, and each view argument is stored
   * unchanged in the field of the same name, so callers must pass them in exactly this order.
   */
  protected LayoutMakePaymentMoneyGramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMakePaymentMoneyGramDetail,
      TextView txtAccountInformation, TextView txtAccountNumberKey, TextView txtAccountNumberValue,
      TextView txtAgentIDKey, TextView txtAgentIDValue, TextView txtFirstNameKey,
      TextView txtFirstNameValue, TextView txtLastNameKey, TextView txtLastNameValue,
      TextView txtViewMoneygramInstructions, TextView txtViewMoneygramInstructionsSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMakePaymentMoneyGramDetail = clMakePaymentMoneyGramDetail;
    this.txtAccountInformation = txtAccountInformation;
    this.txtAccountNumberKey = txtAccountNumberKey;
    this.txtAccountNumberValue = txtAccountNumberValue;
    this.txtAgentIDKey = txtAgentIDKey;
    this.txtAgentIDValue = txtAgentIDValue;
    this.txtFirstNameKey = txtFirstNameKey;
    this.txtFirstNameValue = txtFirstNameValue;
    this.txtLastNameKey = txtLastNameKey;
    this.txtLastNameValue = txtLastNameValue;
    this.txtViewMoneygramInstructions = txtViewMoneygramInstructions;
    this.txtViewMoneygramInstructionsSpanish = txtViewMoneygramInstructionsSpanish;
  }

  /**
   * The implementation both stores the value and marks the binding dirty, so the change is picked
   * up on the next rebind.
   */
  public abstract void setMakePaymentBinder(MakePaymentFragment MakePaymentBinder);

  public MakePaymentFragment getMakePaymentBinder() {
    return mMakePaymentBinder;
  }

  @NonNull
  public static LayoutMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutMakePaymentMoneyGramDetailBinding>inflateInternal(inflater, R.layout.layout_make_payment_money_gram_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<LayoutMakePaymentMoneyGramDetailBinding>inflateInternal(inflater, R.layout.layout_make_payment_money_gram_detail, null, false, component);
  }

  public static LayoutMakePaymentMoneyGramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMakePaymentMoneyGramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout
    // id.
    return (LayoutMakePaymentMoneyGramDetailBinding)bind(component, view, R.layout.layout_make_payment_money_gram_detail);
  }
}
