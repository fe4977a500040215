package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment;

public abstract class LayoutGoToMoneygramLocationTabletBinding extends ViewDataBinding {
  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  protected LayoutGoToMoneygramLocationTabletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMakePaymentTabletBinder(@Nullable MakePaymentTabletFragment makePaymentTabletBinder);

  @Nullable
  public MakePaymentTabletFragment getMakePaymentTabletBinder() {
    return mMakePaymentTabletBinder;
  }

  @NonNull
  public static LayoutGoToMoneygramLocationTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGoToMoneygramLocationTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoToMoneygramLocationTabletBinding>inflateInternal(inflater, R.layout.layout_go_to_moneygram_location_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoToMoneygramLocationTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGoToMoneygramLocationTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoToMoneygramLocationTabletBinding>inflateInternal(inflater, R.layout.layout_go_to_moneygram_location_tablet, null, false, component);
  }

  public static LayoutGoToMoneygramLocationTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoToMoneygramLocationTabletBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoToMoneygramLocationTabletBinding)bind(component, view, R.layout.layout_go_to_moneygram_location_tablet);
  }
}
