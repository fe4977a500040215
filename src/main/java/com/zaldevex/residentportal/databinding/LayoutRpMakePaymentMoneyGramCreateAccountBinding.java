/*
 * Holds references to the create-account layout's button, container and description text, plus a
 * bindable fragment reference. Its static factories inflate that layout or attach to a view
 * already inflated from it, each going through ViewDataBinding with the layout id and casting to
 * this type. The container binding owns an instance as one of its includes and supplies the
 * fragment through setMakePaymentBinder, which the subclass reads when the button is clicked.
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
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment;

public abstract class LayoutRpMakePaymentMoneyGramCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCreateFreeAccount;

  @NonNull
  public final ConstraintLayout clMakePaymentMoneyGramCreateAccount;

  @NonNull
  public final TextView txtDescription;

  /**
   * Null until setMakePaymentBinder runs. The subclass reads it at click time, so while it is null
   * the button does nothing.
   */
  @Bindable
  protected RPMakePaymentFragment mMakePaymentBinder;

  /**
   * Passes _localFieldCount through unchanged; the subclass passes 0 because it observes nothing.
   */
  protected LayoutRpMakePaymentMoneyGramCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCreateFreeAccount,
      ConstraintLayout clMakePaymentMoneyGramCreateAccount, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateFreeAccount = btnCreateFreeAccount;
    this.clMakePaymentMoneyGramCreateAccount = clMakePaymentMoneyGramCreateAccount;
    this.txtDescription = txtDescription;
  }

  /**
   * The container binding calls this from its executeBindings with its own fragment, including
   * null.
   */
  public abstract void setMakePaymentBinder(@Nullable RPMakePaymentFragment MakePaymentBinder);

  @Nullable
  public RPMakePaymentFragment getMakePaymentBinder() {
    return mMakePaymentBinder;
  }

  @NonNull
  public static LayoutRpMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutRpMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutRpMakePaymentMoneyGramCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rp_make_payment_money_gram_create_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentMoneyGramCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRpMakePaymentMoneyGramCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rp_make_payment_money_gram_create_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static LayoutRpMakePaymentMoneyGramCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentMoneyGramCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRpMakePaymentMoneyGramCreateAccountBinding)bind(component, view, R.layout.layout_rp_make_payment_money_gram_create_account);
  }
}
