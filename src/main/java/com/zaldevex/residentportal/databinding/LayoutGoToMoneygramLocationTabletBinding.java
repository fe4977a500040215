/*
 * Declares the view handles and the fragment variable for the tablet location layout, along with
 * the static entry points that produce a concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads go
 * through ViewDataBinding.bind. The data binding library therefore picks the subclass that fills
 * the fields from that id. Included layouts appear as nested binding objects rather than plain
 * views.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutGoToMoneygramLocationTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoneyGramLocation;

  @NonNull
  public final AppCompatImageView imgMoneyGram;

  /**
   * These are nested bindings for the two included layouts; the concrete class registers them as
   * contained bindings, so rebinding and lifecycle calls reach them.
   */
  @NonNull
  public final LayoutAccountInformationBinding incAccountInformation;

  @NonNull
  public final LayoutCreateFreeAccountBinding incCreateFreeAccount;

  @NonNull
  public final AppCompatTextView txtGoToMoneyGramLocationLabel;

  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  protected LayoutGoToMoneygramLocationTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoneyGramLocation,
      AppCompatImageView imgMoneyGram,
      LayoutAccountInformationBinding incAccountInformation,
      LayoutCreateFreeAccountBinding incCreateFreeAccount,
      AppCompatTextView txtGoToMoneyGramLocationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoneyGramLocation = clMoneyGramLocation;
    this.imgMoneyGram = imgMoneyGram;
    this.incAccountInformation = incAccountInformation;
    this.incCreateFreeAccount = incCreateFreeAccount;
    this.txtGoToMoneyGramLocationLabel = txtGoToMoneyGramLocationLabel;
  }

  /**
   * Each layout configuration implements this; the concrete version shown only assigns the field.
   */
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
    // When attachToRoot is false, the parent only supplies layout params and the view is returned
    // detached.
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
    // A null parent with attach set to false means the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutGoToMoneygramLocationTabletBinding>inflateInternal(inflater, R.layout.layout_go_to_moneygram_location_tablet, null, false, component);
  }

  public static LayoutGoToMoneygramLocationTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoToMoneygramLocationTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of layout_go_to_moneygram_location_tablet.
    return (LayoutGoToMoneygramLocationTabletBinding)bind(component, view, R.layout.layout_go_to_moneygram_location_tablet);
  }
}
