/*
 * Gives typed access to four views of one layout and provides static factories that inflate or
 * bind it. The views are a CheckBox, an inner ConstraintLayout and two text views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the base bind
 * with the same layout resource. The concrete subclass passes the located views to the protected
 * constructor. The root view is not exposed here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutFavouriteDoorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAddFavourite;

  /**
   * An inner ConstraintLayout, not the root; the concrete subclass holds the root separately.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAddFavourite;

  @NonNull
  public final AppCompatTextView txtRemoveViewFavourite;

  @NonNull
  public final AppCompatTextView txtViewFavourite;

  /**
   * Protected, so only subclasses build it. _localFieldCount sizes the base class's table of
   * observed fields, which is zero here.
   */
  protected LayoutFavouriteDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAddFavourite, ConstraintLayout constraintLayoutAddFavourite,
      AppCompatTextView txtRemoveViewFavourite, AppCompatTextView txtViewFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAddFavourite = checkBoxAddFavourite;
    this.constraintLayoutAddFavourite = constraintLayoutAddFavourite;
    this.txtRemoveViewFavourite = txtRemoveViewFavourite;
    this.txtViewFavourite = txtViewFavourite;
  }

  @NonNull
  public static LayoutFavouriteDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards every other argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFavouriteDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for its layout
    // parameters.
    return ViewDataBinding.<LayoutFavouriteDoorBinding>inflateInternal(inflater, R.layout.layout_favourite_door, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFavouriteDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFavouriteDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root
    // view.
    return ViewDataBinding.<LayoutFavouriteDoorBinding>inflateInternal(inflater, R.layout.layout_favourite_door, null, false, component);
  }

  public static LayoutFavouriteDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavouriteDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast depends on the base bind returning this
    // layout's binding.
    return (LayoutFavouriteDoorBinding)bind(component, view, R.layout.layout_favourite_door);
  }
}
