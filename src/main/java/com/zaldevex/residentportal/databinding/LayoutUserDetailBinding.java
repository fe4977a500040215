/*
 * Binding for layout_user_detail. It exposes the container, the edit and info images, the phone
 * number list and the label and value text views for the preferred name and the alternate mailing
 * address. It also declares one bindable variable holding a PersonalInfoView, whose setter a
 * subclass must implement and whose getter reads the protected field. Views are passed to the
 * protected constructor by position and kept in final fields. Static factories supply
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind the
 * layout_user_detail resource.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.PersonalInfoView;

public abstract class LayoutUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayoutUserDetail;

  @NonNull
  public final AppCompatImageView imgAlternateMailingAddressInfo;

  @NonNull
  public final BaseImageView imgEdit;

  /**
   * Only the view is bound here. Any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvCustomerPhoneNumbers;

  @NonNull
  public final AppCompatTextView txtAlternateMailingAddress;

  @NonNull
  public final AppCompatTextView txtAlternateMailingAddressLabel;

  @NonNull
  public final AppCompatTextView txtPreferredName;

  @NonNull
  public final AppCompatTextView txtPreferredNameLabel;

  /**
   * The layout variable. The subclass setter writes it, and it is null until that setter is
   * called.
   */
  @Bindable
  protected PersonalInfoView mPersonalInfoViewBinder;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. A mismatch
   * assigns the wrong view or fails on a cast.
   */
  protected LayoutUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayoutUserDetail, AppCompatImageView imgAlternateMailingAddressInfo,
      BaseImageView imgEdit, RecyclerView rvCustomerPhoneNumbers,
      AppCompatTextView txtAlternateMailingAddress,
      AppCompatTextView txtAlternateMailingAddressLabel, AppCompatTextView txtPreferredName,
      AppCompatTextView txtPreferredNameLabel) {
    // The base class must be set up with the component and root before the view fields are
    // assigned. _localFieldCount sizes its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutUserDetail = clLayoutUserDetail;
    this.imgAlternateMailingAddressInfo = imgAlternateMailingAddressInfo;
    this.imgEdit = imgEdit;
    this.rvCustomerPhoneNumbers = rvCustomerPhoneNumbers;
    this.txtAlternateMailingAddress = txtAlternateMailingAddress;
    this.txtAlternateMailingAddressLabel = txtAlternateMailingAddressLabel;
    this.txtPreferredName = txtPreferredName;
    this.txtPreferredNameLabel = txtPreferredNameLabel;
  }

  /**
   * Implemented by the subclass, which decides whether a new value also triggers a rebind.
   */
  public abstract void setPersonalInfoViewBinder(@Nullable PersonalInfoView value);

  @Nullable
  public PersonalInfoView getPersonalInfoViewBinder() {
    // Returns the last value set, or null before any call to the setter.
    return mPersonalInfoViewBinder;
  }

  @NonNull
  public static LayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_user_detail and returns its binding typed as this class.
    return ViewDataBinding.<LayoutUserDetailBinding>inflateInternal(inflater, R.layout.layout_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach give a detached tree built with the given component.
    return ViewDataBinding.<LayoutUserDetailBinding>inflateInternal(inflater, R.layout.layout_user_detail, null, false, component);
  }

  public static LayoutUserDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_user_detail, and its existing views are
    // reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general binding type, so the cast narrows it to this layout's
    // binding.
    return (LayoutUserDetailBinding)bind(component, view, R.layout.layout_user_detail);
  }
}
