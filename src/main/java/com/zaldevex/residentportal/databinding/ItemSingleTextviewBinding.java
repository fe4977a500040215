/*
 * Declares the six view fields of the item_single_textview layout, namely an image, a RecyclerView
 * and four text views, and the static ways to obtain a binding for it. The inflate overloads run
 * ViewDataBinding.inflateInternal with R.layout.item_single_textview, under an optional parent or
 * with none, while bind wraps a view that is already inflated. Overloads without a component fill
 * it in from DataBindingUtil.getDefaultComponent(). Subclasses set every field once through the
 * protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemSingleTextviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMyService;

  @NonNull
  public final RecyclerView rvMyServicesRateWithFrequency;

  @NonNull
  public final TextViewBlackPrimary txtItemSingleTextView;

  @NonNull
  public final TextViewBlackPrimary txtMyServiceFrequency;

  @NonNull
  public final TextViewBlackPrimary txtMyServiceName;

  /**
   * This field is typed as a plain TextView, unlike the other three text fields.
   */
  @NonNull
  public final TextView txtSchedulingRequiredServices;

  /**
   * Stores each view as passed. Subclasses supply them from the array that mapBindings fills, in
   * this parameter order.
   */
  protected ItemSingleTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMyService, RecyclerView rvMyServicesRateWithFrequency,
      TextViewBlackPrimary txtItemSingleTextView, TextViewBlackPrimary txtMyServiceFrequency,
      TextViewBlackPrimary txtMyServiceName, TextView txtSchedulingRequiredServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMyService = imgMyService;
    this.rvMyServicesRateWithFrequency = rvMyServicesRateWithFrequency;
    this.txtItemSingleTextView = txtItemSingleTextView;
    this.txtMyServiceFrequency = txtMyServiceFrequency;
    this.txtMyServiceName = txtMyServiceName;
    this.txtSchedulingRequiredServices = txtSchedulingRequiredServices;
  }

  @NonNull
  public static ItemSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemSingleTextviewBinding>inflateInternal(inflater, R.layout.item_single_textview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without container layout parameters.
    return ViewDataBinding.<ItemSingleTextviewBinding>inflateInternal(inflater, R.layout.item_single_textview, null, false, component);
  }

  public static ItemSingleTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (ItemSingleTextviewBinding)bind(component, view, R.layout.item_single_textview);
  }
}
