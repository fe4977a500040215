/*
 * Declares typed handles for the create-free-account layout's views and one bindable fragment
 * variable, and offers static factories that inflate R.layout.layout_create_free_account or attach
 * to an existing view. Each factory ends in ViewDataBinding.inflateInternal or bind, which return
 * the concrete subclass that fills these fields. Callers then set the fragment through
 * setMakePaymentTabletBinder, which the subclass implements so that button clicks can reach the
 * fragment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment;

public abstract class LayoutCreateFreeAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCreateFreeAccount;

  @NonNull
  public final ConstraintLayout clCreateFreeAccount;

  @NonNull
  public final AppCompatTextView txtMoneyGramCreateAccountMessage;

  /**
   * Only the subclass setter writes this field. The getter reads it, and so does the subclass
   * click handler.
   */
  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes zero.
   */
  protected LayoutCreateFreeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCreateFreeAccount, ConstraintLayout clCreateFreeAccount,
      AppCompatTextView txtMoneyGramCreateAccountMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateFreeAccount = btnCreateFreeAccount;
    this.clCreateFreeAccount = clCreateFreeAccount;
    this.txtMoneyGramCreateAccountMessage = txtMoneyGramCreateAccountMessage;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMakePaymentTabletBinder(@Nullable MakePaymentTabletFragment makePaymentTabletBinder);

  @Nullable
  public MakePaymentTabletFragment getMakePaymentTabletBinder() {
    return mMakePaymentTabletBinder;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static LayoutCreateFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-default component lets binding adapters be supplied by that component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static LayoutCreateFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateFreeAccountBinding>inflateInternal(inflater, R.layout.layout_create_free_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutCreateFreeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateFreeAccountBinding>inflateInternal(inflater, R.layout.layout_create_free_account, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, so no new views are created. The view must be the root
   * of layout_create_free_account.
   */
  public static LayoutCreateFreeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreateFreeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreateFreeAccountBinding)bind(component, view, R.layout.layout_create_free_account);
  }
}
