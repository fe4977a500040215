/*
 * Gives typed, final references to the four views of the item_renter_insurance_action_status_view
 * layout, so callers can reach them without looking up ids. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the base bind
 * call with the same id, so all paths yield this type for one layout. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete
 * subclass maps the views and passes them to the constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemRenterInsuranceActionStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final HorizontalScrollView hsvActionStatusView;

  @NonNull
  public final AppCompatImageView ivActionStatusIcon;

  @NonNull
  public final TextViewBlackPrimary txtActionStatus;

  /**
   * Each view reference is set exactly once here, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemRenterInsuranceActionStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, HorizontalScrollView hsvActionStatusView,
      AppCompatImageView ivActionStatusIcon, TextViewBlackPrimary txtActionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.hsvActionStatusView = hsvActionStatusView;
    this.ivActionStatusIcon = ivActionStatusIcon;
    this.txtActionStatus = txtActionStatus;
  }

  @NonNull
  public static ItemRenterInsuranceActionStatusViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRenterInsuranceActionStatusViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRenterInsuranceActionStatusViewBinding>inflateInternal(inflater, R.layout.item_renter_insurance_action_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenterInsuranceActionStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRenterInsuranceActionStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRenterInsuranceActionStatusViewBinding>inflateInternal(inflater, R.layout.item_renter_insurance_action_status_view, null, false, component);
  }

  public static ItemRenterInsuranceActionStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenterInsuranceActionStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the base result is cast to this type.
    return (ItemRenterInsuranceActionStatusViewBinding)bind(component, view, R.layout.item_renter_insurance_action_status_view);
  }
}
