/*
 * Declares typed references to the views of the manage-property lease list item, plus the static
 * entry points that produce a binding for it. Every inflate overload ends in inflateInternal with
 * the item_manage_property_lease layout. The bind overloads attach to a view that was already
 * inflated from that layout. The overloads that take no component argument pass DataBindingUtil's
 * default component, so each two- or three-argument call behaves like its deprecated counterpart
 * called with that default. The concrete subclasses decide which looked-up view goes into each
 * field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;

public abstract class ItemManagePropertyLeaseBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox chkManageProperty;

  @NonNull
  public final Guideline gdlStartCheckBox;

  @NonNull
  public final Guideline gdlStartTxtPropertyOrName;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final AppCompatTextView txtPropertyOrLeaseStatus;

  @NonNull
  public final AppCompatTextView txtPropertyOrName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks; the subclasses pass 0. Each view argument is stored as given, with no null
   * check.
   */
  protected ItemManagePropertyLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCheckBox chkManageProperty, Guideline gdlStartCheckBox,
      Guideline gdlStartTxtPropertyOrName, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, AppCompatTextView txtPropertyOrLeaseStatus,
      AppCompatTextView txtPropertyOrName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkManageProperty = chkManageProperty;
    this.gdlStartCheckBox = gdlStartCheckBox;
    this.gdlStartTxtPropertyOrName = gdlStartTxtPropertyOrName;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.txtPropertyOrLeaseStatus = txtPropertyOrLeaseStatus;
    this.txtPropertyOrName = txtPropertyOrName;
  }

  @NonNull
  public static ItemManagePropertyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagePropertyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemManagePropertyLeaseBinding>inflateInternal(inflater, R.layout.item_manage_property_lease, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagePropertyLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload it calls passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagePropertyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the item's root gets no layout parameters from a parent until it is added
    // to one.
    return ViewDataBinding.<ItemManagePropertyLeaseBinding>inflateInternal(inflater, R.layout.item_manage_property_lease, null, false, component);
  }

  public static ItemManagePropertyLeaseBinding bind(@NonNull View view) {
    // The view must come from item_manage_property_lease, because the layout id passed on is fixed
    // to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagePropertyLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this item's type.
    return (ItemManagePropertyLeaseBinding)bind(component, view, R.layout.item_manage_property_lease);
  }
}
