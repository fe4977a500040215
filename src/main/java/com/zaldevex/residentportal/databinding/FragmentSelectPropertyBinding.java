/*
 * Declares the typed view handles and the static factories for the fragment_select_property
 * layout, leaving click wiring and the dirty-flag logic to subclasses. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that
 * is already inflated. The view fields are final and set once in the constructor. The one bindable
 * variable, a PropertyFragment, is written only through the abstract setter, so each subclass can
 * mark itself dirty and request a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.modules.property.view.PropertyFragment;

public abstract class FragmentSelectPropertyBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final ConstraintLayout clParentSelectProperty;

  @NonNull
  public final ConstraintLayout clSelectProperty;

  @NonNull
  public final Guideline gdlHorizontalOuterBottom;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final BaseImageView imgThreeDots;

  /**
   * This is the binding of the included banner layout, not a plain view. Subclasses register it as
   * a contained binding, so its pending work and lifecycle owner follow this binding.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final RecyclerView rvSelectProperty;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Holds the fragment that receives this screen's clicks and may be null. Subclasses read it
   * again on each click rather than caching it.
   */
  @Bindable
  protected PropertyFragment mSelectPropertyBinder;

  /**
   * Stores each handle exactly as passed. Subclasses cast their slot array into this parameter
   * order, so reordering the three Guideline parameters would compile but silently swap those
   * views.
   */
  protected FragmentSelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnContinue,
      ConstraintLayout clParentSelectProperty, ConstraintLayout clSelectProperty,
      Guideline gdlHorizontalOuterBottom, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, BaseImageView imgThreeDots,
      LayoutGlobalBannerBinding incBannerView, RecyclerView rvSelectProperty,
      View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnContinue = btnContinue;
    this.clParentSelectProperty = clParentSelectProperty;
    this.clSelectProperty = clSelectProperty;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgThreeDots = imgThreeDots;
    this.incBannerView = incBannerView;
    this.rvSelectProperty = rvSelectProperty;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Subclasses store the value, set a dirty bit and request a rebind. The getter below only
   * returns the stored field.
   */
  public abstract void setSelectPropertyBinder(@Nullable PropertyFragment SelectPropertyBinder);

  @Nullable
  public PropertyFragment getSelectPropertyBinder() {
    return mSelectPropertyBinder;
  }

  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default binding component, so both paths
    // inflate the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, null, false, component);
  }

  public static FragmentSelectPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentSelectPropertyBinding)bind(component, view, R.layout.fragment_select_property);
  }
}
