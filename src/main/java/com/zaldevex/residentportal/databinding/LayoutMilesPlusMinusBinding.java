/*
 * Declares the binding for the miles plus-minus control: two image views around a miles text view,
 * plus a bindable variable holding the fragment that owns the control. The setter for that
 * variable is abstract, so the concrete subclass decides what storing it does, while the getter
 * just returns the protected field. Instances come from the static inflate and bind factories,
 * which fill in the default binding component when none is passed and tie the result to the miles
 * layout resource.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment;

public abstract class LayoutMilesPlusMinusBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imgMinus;

  @NonNull
  public final BaseImageView imgPlus;

  @NonNull
  public final AppCompatTextView txtMiles;

  @Bindable
  protected FindNearByPropertyFragment mFindNearByPropertyBinder;

  protected LayoutMilesPlusMinusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imgMinus, BaseImageView imgPlus, AppCompatTextView txtMiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.txtMiles = txtMiles;
  }

  /**
   * Subclasses implement this, so setVariable and direct callers share one path for storing the
   * fragment.
   */
  public abstract void setFindNearByPropertyBinder(
      @Nullable FindNearByPropertyFragment findNearByPropertyBinder);

  @Nullable
  public FindNearByPropertyFragment getFindNearByPropertyBinder() {
    // Returns null if no fragment has been set yet.
    return mFindNearByPropertyBinder;
  }

  @NonNull
  public static LayoutMilesPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMilesPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMilesPlusMinusBinding>inflateInternal(inflater, R.layout.layout_miles_plus_minus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMilesPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMilesPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMilesPlusMinusBinding>inflateInternal(inflater, R.layout.layout_miles_plus_minus, null, false, component);
  }

  public static LayoutMilesPlusMinusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMilesPlusMinusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMilesPlusMinusBinding)bind(component, view, R.layout.layout_miles_plus_minus);
  }
}
