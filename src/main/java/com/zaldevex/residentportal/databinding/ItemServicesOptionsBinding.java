/*
 * Declares the typed handle for item_services_options, exposing the item's root layout, its image
 * and four TextViewBlackPrimary text views as final fields. The static inflate and bind overloads
 * pass that layout id to ViewDataBinding. The library then builds a concrete subclass, which hands
 * the found views to the protected constructor. No variables or includes are declared, so the
 * class holds nothing beyond these view references.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemServicesOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceOptionItem;

  @NonNull
  public final ImageView imgServiceOption;

  @NonNull
  public final TextViewBlackPrimary txtDescription;

  @NonNull
  public final TextViewBlackPrimary txtName;

  @NonNull
  public final TextViewBlackPrimary txtRate;

  @NonNull
  public final TextViewBlackPrimary txtRecurringService;

  protected ItemServicesOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceOptionItem, ImageView imgServiceOption,
      TextViewBlackPrimary txtDescription, TextViewBlackPrimary txtName,
      TextViewBlackPrimary txtRate, TextViewBlackPrimary txtRecurringService) {
    // The superclass stores the component, root and local field count. The six final fields are
    // then assigned once, here only.
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceOptionItem = clServiceOptionItem;
    this.imgServiceOption = imgServiceOption;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtRate = txtRate;
    this.txtRecurringService = txtRecurringService;
  }

  @NonNull
  public static ItemServicesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root supplies parent layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_services_options with the given component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemServicesOptionsBinding>inflateInternal(inflater, R.layout.item_services_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicesOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view unattached and without parent layout params.
    return ViewDataBinding.<ItemServicesOptionsBinding>inflateInternal(inflater, R.layout.item_services_options, null, false, component);
  }

  public static ItemServicesOptionsBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicesOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_services_options; the library's result is cast
    // to this type.
    return (ItemServicesOptionsBinding)bind(component, view, R.layout.item_services_options);
  }
}
