/*
 * Gives typed access to the eight child views of the layout_get_resident_insure layout: a
 * BaseButtonView, an ImageView, four TextViewBlackPrimary views and two plain View lines. Unlike
 * the payment-day bindings, it declares no bindable variable and no setter, so callers work with
 * the views directly. The inflate overloads and bind all go through ViewDataBinding with this
 * layout's resource id and cast the result to this type. The root ConstraintLayout has no public
 * field here; the subclass keeps it privately.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutGetResidentInsureBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so a binding always refers to one
   * inflated view tree.
   */
  @NonNull
  public final BaseButtonView btnGetResidentInsure;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextViewBlackPrimary txtAlertInstruction;

  @NonNull
  public final TextViewBlackPrimary txtAlertLabel;

  @NonNull
  public final TextViewBlackPrimary txtDetails;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The four TextViewBlackPrimary arguments share one type, so their order (instruction, label,
   * details, header) alone decides which field gets which view.
   */
  protected LayoutGetResidentInsureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnGetResidentInsure, ImageView imgAlert,
      TextViewBlackPrimary txtAlertInstruction, TextViewBlackPrimary txtAlertLabel,
      TextViewBlackPrimary txtDetails, TextViewBlackPrimary txtHeader, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetResidentInsure = btnGetResidentInsure;
    this.imgAlert = imgAlert;
    this.txtAlertInstruction = txtAlertInstruction;
    this.txtAlertLabel = txtAlertLabel;
    this.txtDetails = txtDetails;
    this.txtHeader = txtHeader;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static LayoutGetResidentInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), matching the deprecated overload
    // called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetResidentInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent and must be
    // attached by the caller.
    return ViewDataBinding.<LayoutGetResidentInsureBinding>inflateInternal(inflater, R.layout.layout_get_resident_insure, null, false, component);
  }

  @NonNull
  public static LayoutGetResidentInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated rooted form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetResidentInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutGetResidentInsureBinding>inflateInternal(inflater, R.layout.layout_get_resident_insure, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGetResidentInsureBinding bind(@NonNull View view) {
    // Uses the default component, like the other non-deprecated entry points.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetResidentInsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_get_resident_insure; the binding found or
    // made for it is cast to this type.
    return (LayoutGetResidentInsureBinding)bind(component, view, R.layout.layout_get_resident_insure);
  }
}
