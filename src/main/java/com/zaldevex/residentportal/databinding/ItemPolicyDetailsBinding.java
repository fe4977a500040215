/*
 * Wraps the item_policy_details layout and exposes its three text views, txtLabel, txtValue and
 * txtDottedLine, as typed fields. The inflate overloads route to ViewDataBinding.inflateInternal
 * with that layout, and the bind overloads route to ViewDataBinding.bind. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemPolicyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackPrimary txtDottedLine;

  @NonNull
  public final TextViewBlackPrimary txtLabel;

  @NonNull
  public final TextViewBlackPrimary txtValue;

  /**
   * The three views arrive already resolved from one inflated layout and are held in final fields,
   * so a binding always refers to the views of the layout instance it was created for.
   */
  protected ItemPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBlackPrimary txtDottedLine, TextViewBlackPrimary txtLabel,
      TextViewBlackPrimary txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDottedLine = txtDottedLine;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with attachToRoot false, root
    // only lends its layout parameters and the view is returned unattached.
    return ViewDataBinding.<ItemPolicyDetailsBinding>inflateInternal(inflater, R.layout.item_policy_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument version with root null and attachToRoot false, so nothing is
    // attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemPolicyDetailsBinding>inflateInternal(inflater, R.layout.item_policy_details, null, false, component);
  }

  public static ItemPolicyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_policy_details, since the layout id passed here selects
    // which binding is built; the result is cast to this type.
    return (ItemPolicyDetailsBinding)bind(component, view, R.layout.item_policy_details);
  }
}
