/*
 * Binding for layout_unit_number_tablet. It exposes the container, the unit number edit text and
 * its label, plus one bindable variable holding a MakePaymentTabletFragment. The subclass
 * implements the setter for that variable, and the getter reads the protected field the setter
 * writes. The static inflate and bind overloads follow the same chain as the other bindings: short
 * forms supply DataBindingUtil.getDefaultComponent() to the deprecated forms that name the layout
 * resource.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment;

public abstract class LayoutUnitNumberTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnitNumer;

  @NonNull
  public final CommonEditText edtUnitNumber;

  @NonNull
  public final AppCompatTextView txtUnitNumberLabel;

  /**
   * The layout variable. It is protected so the subclass setter can write it, and it stays null
   * until setMakePaymentTabletBinder is called.
   */
  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  protected LayoutUnitNumberTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUnitNumer, CommonEditText edtUnitNumber,
      AppCompatTextView txtUnitNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnitNumer = clUnitNumer;
    this.edtUnitNumber = edtUnitNumber;
    this.txtUnitNumberLabel = txtUnitNumberLabel;
  }

  /**
   * Abstract so the subclass decides what else happens when the variable changes, such as whether
   * a rebind is requested.
   */
  public abstract void setMakePaymentTabletBinder(@Nullable MakePaymentTabletFragment value);

  @Nullable
  public MakePaymentTabletFragment getMakePaymentTabletBinder() {
    // Returns the last value passed to the setter, or null if none was set.
    return mMakePaymentTabletBinder;
  }

  @NonNull
  public static LayoutUnitNumberTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutUnitNumberTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_unit_number_tablet and returns its binding typed as this class.
    return ViewDataBinding.<LayoutUnitNumberTabletBinding>inflateInternal(inflater, R.layout.layout_unit_number_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnitNumberTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutUnitNumberTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached tree for the given component.
    return ViewDataBinding.<LayoutUnitNumberTabletBinding>inflateInternal(inflater, R.layout.layout_unit_number_tablet, null, false, component);
  }

  public static LayoutUnitNumberTabletBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_unit_number_tablet. Existing views are
    // bound, not recreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutUnitNumberTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general binding type, so the result is cast to this class.
    return (LayoutUnitNumberTabletBinding)bind(component, view, R.layout.layout_unit_number_tablet);
  }
}
