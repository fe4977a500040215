/*
 * Declares the typed view holder for the MoneyGram create-account layout: a button, its
 * ConstraintLayout root and a description text, together with the MakePaymentFragment bound as
 * makePaymentBinder. The container binding sets that fragment through setMakePaymentBinder, and
 * the implementation reads it when the button is clicked. The inflate overloads build this layout
 * from its resource, and the bind overloads wrap a tree that already exists.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment;

public abstract class LayoutMakePaymentMoneyGramCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCreateFreeAccount;

  @NonNull
  public final ConstraintLayout clMakePaymentMoneyGramCreateAccount;

  @NonNull
  public final TextView txtDescription;

  /**
   * Stays null until setMakePaymentBinder is called, for example by the container binding's
   * executeBindings.
   */
  @Bindable
  protected MakePaymentFragment mMakePaymentBinder;

  /**
   * The fields are final and are assigned once here. _localFieldCount is 0 in the shown
   * implementation because this layout observes no fields.
   */
  protected LayoutMakePaymentMoneyGramCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCreateFreeAccount,
      ConstraintLayout clMakePaymentMoneyGramCreateAccount, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateFreeAccount = btnCreateFreeAccount;
    this.clMakePaymentMoneyGramCreateAccount = clMakePaymentMoneyGramCreateAccount;
    this.txtDescription = txtDescription;
  }

  /**
   * The implementation stores the fragment and requests a rebind. It does not reattach the click
   * listener.
   */
  public abstract void setMakePaymentBinder(@Nullable MakePaymentFragment makePaymentBinder);

  @Nullable
  public MakePaymentFragment getMakePaymentBinder() {
    return mMakePaymentBinder;
  }

  /**
   * Uses the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMakePaymentMoneyGramCreateAccountBinding>inflateInternal(inflater, R.layout.layout_make_payment_money_gram_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the tree goes.
    return ViewDataBinding.<LayoutMakePaymentMoneyGramCreateAccountBinding>inflateInternal(inflater, R.layout.layout_make_payment_money_gram_create_account, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutMakePaymentMoneyGramCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMakePaymentMoneyGramCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMakePaymentMoneyGramCreateAccountBinding)bind(component, view, R.layout.layout_make_payment_money_gram_create_account);
  }
}
