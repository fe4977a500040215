/*
 * Gives typed access to the views of the layout_rp_make_payment_money_gram_detail layout and to
 * its one bindable variable, an RPMakePaymentFragment. Instances come from the static inflate
 * overloads, which inflate that layout, or from bind, which attaches to a view already inflated
 * from it. Every overload ends in a ViewDataBinding call given this layout's resource id. The view
 * fields are final and assigned once by the constructor. The fragment field is written by a
 * subclass's setMakePaymentBinder and read back through getMakePaymentBinder.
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
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment;

/**
 * Abstract because setMakePaymentBinder, and the rebinding that follows a change, are left to a
 * subclass.
 */
public abstract class LayoutRpMakePaymentMoneyGramDetailBinding extends ViewDataBinding {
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

  @Bindable
  protected RPMakePaymentFragment mMakePaymentBinder;

  protected LayoutRpMakePaymentMoneyGramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMakePaymentMoneyGramDetail,
      TextView txtAccountInformation, TextView txtAccountNumberKey, TextView txtAccountNumberValue,
      TextView txtAgentIDKey, TextView txtAgentIDValue, TextView txtFirstNameKey,
      TextView txtFirstNameValue, TextView txtLastNameKey, TextView txtLastNameValue,
      TextView txtViewMoneygramInstructions, TextView txtViewMoneygramInstructionsSpanish) {
    // The local field count is handed to the base class, which uses it to size its tracking of
    // observable fields; each view argument is stored exactly as given.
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
   * Implementations store the fragment and schedule a rebind; null is accepted.
   */
  public abstract void setMakePaymentBinder(@Nullable RPMakePaymentFragment makePaymentBinder);

  @Nullable
  public RPMakePaymentFragment getMakePaymentBinder() {
    // Returns null if no fragment has been set yet.
    return mMakePaymentBinder;
  }

  @NonNull
  public static LayoutRpMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpMakePaymentMoneyGramDetailBinding>inflateInternal(inflater, R.layout.layout_rp_make_payment_money_gram_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentMoneyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRpMakePaymentMoneyGramDetailBinding>inflateInternal(inflater, R.layout.layout_rp_make_payment_money_gram_detail, null, false, component);
  }

  public static LayoutRpMakePaymentMoneyGramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpMakePaymentMoneyGramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast; the view must come from
    // this layout for the cast to hold.
    return (LayoutRpMakePaymentMoneyGramDetailBinding)bind(component, view, R.layout.layout_rp_make_payment_money_gram_detail);
  }
}
