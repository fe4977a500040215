/*
 * Wraps the item_policy_advantage layout so callers reach its single text view, txtMessage, as a
 * typed field instead of looking it up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemPolicyAdvantageBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackPrimary txtMessage;

  /**
   * Only subclasses create instances; they pass the already located message view, which is held in
   * a final field and never replaced.
   */
  protected ItemPolicyAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBlackPrimary txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ItemPolicyAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view to a parent itself.
    return ViewDataBinding.<ItemPolicyAdvantageBinding>inflateInternal(inflater, R.layout.item_policy_advantage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and without any parent's
    // layout parameters.
    return ViewDataBinding.<ItemPolicyAdvantageBinding>inflateInternal(inflater, R.layout.item_policy_advantage, null, false, component);
  }

  public static ItemPolicyAdvantageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolicyAdvantageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_policy_advantage, because that layout id selects which
    // binding is built; the result is cast to this type.
    return (ItemPolicyAdvantageBinding)bind(component, view, R.layout.item_policy_advantage);
  }
}
