/*
 * Typed handle on the view_mulitple_phone_numbers layout, exposing an add-phone button, a
 * ConstraintLayout container and a LinearLayout for the number fields. The inflate overloads all
 * reach inflateInternal with that layout id, the bind overloads wrap a view already inflated, and
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class ViewMulitplePhoneNumbersBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddPhone;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llFieldsContainer;

  protected ViewMulitplePhoneNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddPhone, ConstraintLayout container,
      LinearLayout llFieldsContainer) {
    // The base class gets the root and local field count before the three view fields are assigned
    // once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhone = btnAddPhone;
    this.container = container;
    this.llFieldsContainer = llFieldsContainer;
  }

  @NonNull
  public static ViewMulitplePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout params;
    // with true the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMulitplePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMulitplePhoneNumbersBinding>inflateInternal(inflater, R.layout.view_mulitple_phone_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMulitplePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMulitplePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ViewMulitplePhoneNumbersBinding>inflateInternal(inflater, R.layout.view_mulitple_phone_numbers, null, false, component);
  }

  @NonNull
  public static ViewMulitplePhoneNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMulitplePhoneNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class built for the view, so the cast holds only for a view
    // from view_mulitple_phone_numbers.
    return (ViewMulitplePhoneNumbersBinding)bind(component, view, R.layout.view_mulitple_phone_numbers);
  }
}
