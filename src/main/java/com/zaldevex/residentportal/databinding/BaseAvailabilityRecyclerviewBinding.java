/*
 * Binding type for the base_availability_recyclerview layout, exposing its ConstraintLayout, two
 * guidelines and RecyclerView as non-null fields. It also holds one bindable variable, mMBinder,
 * of type AvailabilityRecycleView. Callers store that variable through setMBinder, which a
 * subclass implements, and read it back through getMBinder. The static inflate and bind overloads
 * either inflate the layout fresh or wrap an existing view, and the short forms use
 * DataBindingUtil's default component.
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
import com.zaldevex.residentportal.common.components.AvailabilityRecycleView;

public abstract class BaseAvailabilityRecyclerviewBinding extends ViewDataBinding {
  /**
   * Holds the layout's data variable; it stays null until setMBinder or setVariable stores a
   * value.
   */
  @Bindable
  protected AvailabilityRecycleView mMBinder;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView rvAvailability;

  /**
   * The subclass passes the view arguments in a fixed order that must match this signature; each
   * one is assigned once.
   */
  protected BaseAvailabilityRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, Guideline gdlLeft, Guideline gdlRight,
      RecyclerView rvAvailability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rvAvailability = rvAvailability;
  }

  /**
   * Left abstract so the concrete binding decides what storing the variable involves; null is an
   * accepted value.
   */
  public abstract void setMBinder(@Nullable AvailabilityRecycleView MBinder);

  @Nullable
  public AvailabilityRecycleView getMBinder() {
    // Returns the last value stored, or null if nothing was set.
    return mMBinder;
  }

  @NonNull
  public static BaseAvailabilityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated view joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAvailabilityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this layout's fixed id, so the returned binding
    // always matches base_availability_recyclerview.
    return ViewDataBinding.<BaseAvailabilityRecyclerviewBinding>inflateInternal(inflater, R.layout.base_availability_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAvailabilityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAvailabilityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<BaseAvailabilityRecyclerviewBinding>inflateInternal(inflater, R.layout.base_availability_recyclerview, null, false, component);
  }

  public static BaseAvailabilityRecyclerviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAvailabilityRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (BaseAvailabilityRecyclerviewBinding)bind(component, view, R.layout.base_availability_recyclerview);
  }
}
