/*
 * Gives typed access to two views of the item_rp_charity_donation_amont_list layout: a plain View
 * named body and a RadioButtonWithTextView. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The two bind overloads reach the base bind
 * with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must map the views and pass them to
 * the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RadioButtonWithTextView;

public abstract class ItemRpCharityDonationAmontListBinding extends ViewDataBinding {
  @NonNull
  public final View body;

  @NonNull
  public final RadioButtonWithTextView radioButtonAmount;

  protected ItemRpCharityDonationAmontListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View body, RadioButtonWithTextView radioButtonAmount) {
    // body is typed only as View, so callers need a cast for any subtype-specific call.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.radioButtonAmount = radioButtonAmount;
  }

  @NonNull
  public static ItemRpCharityDonationAmontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRpCharityDonationAmontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRpCharityDonationAmontListBinding>inflateInternal(inflater, R.layout.item_rp_charity_donation_amont_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRpCharityDonationAmontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRpCharityDonationAmontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemRpCharityDonationAmontListBinding>inflateInternal(inflater, R.layout.item_rp_charity_donation_amont_list, null, false, component);
  }

  public static ItemRpCharityDonationAmontListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRpCharityDonationAmontListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for a view already inflated from this layout.
    return (ItemRpCharityDonationAmontListBinding)bind(component, view, R.layout.item_rp_charity_donation_amont_list);
  }
}
