/*
 * Declares the view fields and factory methods for the fragment_address_child layout, plus a
 * bindable AddressChildFragment slot that a concrete subclass fills through setMBinder. All
 * inflate overloads and both bind methods end in ViewDataBinding with this layout id. The shorter
 * forms supply DataBindingUtil's default component. The subclass constructor passes in the
 * resolved views, which are assigned once to the final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.officeinfo.view.phone.AddressChildFragment;

public abstract class FragmentAddressChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtNoAddressHours;

  /**
   * Protected so the implementing subclass can write it in setMBinder. getMBinder returns it as
   * is, and it is null until set.
   */
  @Bindable
  protected AddressChildFragment mMBinder;

  /**
   * _localFieldCount goes straight to the superclass, and each view parameter is stored in the
   * field of the same name. Callers must keep this order, since the two Guidelines share a type.
   */
  protected FragmentAddressChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootContainer, FrameLayout flLoaderContainer, Guideline gdlLeft,
      Guideline gdlRight, LinearLayout llContainer, TextViewWhitePrimary txtCustomText,
      TextViewBlackPrimary txtNoAddressHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.llContainer = llContainer;
    this.txtCustomText = txtCustomText;
    this.txtNoAddressHours = txtNoAddressHours;
  }

  public abstract void setMBinder(@Nullable AddressChildFragment mBinder);

  @Nullable
  public AddressChildFragment getMBinder() {
    return mMBinder;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. The inflated
   * tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAddressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressChildBinding>inflateInternal(inflater, R.layout.fragment_address_child, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument form with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static FragmentAddressChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressChildBinding>inflateInternal(inflater, R.layout.fragment_address_child, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast inside assumes the view came from
   * fragment_address_child.
   */
  public static FragmentAddressChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressChildBinding)bind(component, view, R.layout.fragment_address_child);
  }
}
