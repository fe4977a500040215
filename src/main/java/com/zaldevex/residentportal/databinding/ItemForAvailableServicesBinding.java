/*
 * Exposes typed references to the views of the available-services item layout. These are an image,
 * title and price texts that each sit inside a horizontal scroll view, a description container
 * with its text, and a see-details button. The fields are set once through the protected
 * constructor, which the subclass calls with views it found in the inflated tree. Static inflate
 * and bind methods return this type for a new or an existing view. The overloads without a
 * component pass the default component to the deprecated ones that do the work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemForAvailableServicesBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnPropertyServicesSeeDetails;

  @NonNull
  public final HorizontalScrollView hsvPropertyServicesPrice;

  @NonNull
  public final HorizontalScrollView hsvPropertyServicesTitle;

  @NonNull
  public final AppCompatImageView ivPropertyServicesImage;

  @NonNull
  public final LinearLayout llDescriptionContainer;

  @NonNull
  public final TextViewBlackPrimary txtDescription;

  @NonNull
  public final TextViewBlackPrimary txtPropertyServicesPrice;

  @NonNull
  public final TextViewBlackPrimary txtPropertyServicesTitle;

  /**
   * Arguments come in the same order as the fields are declared, and the subclass passes each view
   * from its slot in that order, so reordering here must be matched there. _localFieldCount tells
   * the superclass how many observable local fields to track.
   */
  protected ItemForAvailableServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnPropertyServicesSeeDetails,
      HorizontalScrollView hsvPropertyServicesPrice,
      HorizontalScrollView hsvPropertyServicesTitle, AppCompatImageView ivPropertyServicesImage,
      LinearLayout llDescriptionContainer, TextViewBlackPrimary txtDescription,
      TextViewBlackPrimary txtPropertyServicesPrice,
      TextViewBlackPrimary txtPropertyServicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPropertyServicesSeeDetails = btnPropertyServicesSeeDetails;
    this.hsvPropertyServicesPrice = hsvPropertyServicesPrice;
    this.hsvPropertyServicesTitle = hsvPropertyServicesTitle;
    this.ivPropertyServicesImage = ivPropertyServicesImage;
    this.llDescriptionContainer = llDescriptionContainer;
    this.txtDescription = txtDescription;
    this.txtPropertyServicesPrice = txtPropertyServicesPrice;
    this.txtPropertyServicesTitle = txtPropertyServicesTitle;
  }

  @NonNull
  public static ItemForAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_for_available_services. attachToRoot true adds the new view to
    // root; false only uses root, if any, for layout params.
    return ViewDataBinding.<ItemForAvailableServicesBinding>inflateInternal(inflater, R.layout.item_for_available_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForAvailableServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and takes no layout params from a container.
    return ViewDataBinding.<ItemForAvailableServicesBinding>inflateInternal(inflater, R.layout.item_for_available_services, null, false, component);
  }

  public static ItemForAvailableServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForAvailableServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only for a view inflated from item_for_available_services.
    return (ItemForAvailableServicesBinding)bind(component, view, R.layout.item_for_available_services);
  }
}
