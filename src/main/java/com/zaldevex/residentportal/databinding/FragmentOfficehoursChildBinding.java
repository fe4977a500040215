/*
 * Holds typed references to the five views of the office-hours child layout, plus a nullable
 * reference to the OfficeHoursChildFragment that the layout binds to. Every static inflate and
 * bind overload ends in the data binding library's inflateInternal or bind, called with this
 * layout's resource id. The shorter overloads supply DataBindingUtil's default component. The
 * library returns the concrete subclass, which passes the located views to the protected
 * constructor. The binder is read through getMBinder and written only through the abstract
 * setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeHoursChildFragment;

public abstract class FragmentOfficehoursChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView txtCustomText;

  @NonNull
  public final TextView txtNoOfficeHours;

  @Bindable
  protected OfficeHoursChildFragment mMBinder;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding, then keeps each
   * view that the subclass already located in the inflated hierarchy.
   */
  protected FragmentOfficehoursChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootContainer, FrameLayout flLoaderContainer,
      LinearLayout llContainer, AppCompatTextView txtCustomText, TextView txtNoOfficeHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.llContainer = llContainer;
    this.txtCustomText = txtCustomText;
    this.txtNoOfficeHours = txtNoOfficeHours;
  }

  public abstract void setMBinder(@Nullable OfficeHoursChildFragment mBinder);

  @Nullable
  public OfficeHoursChildFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentOfficehoursChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOfficehoursChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied and the root is added
    // nowhere, so the caller must attach it.
    return ViewDataBinding.<FragmentOfficehoursChildBinding>inflateInternal(inflater, R.layout.fragment_officehours_child, null, false, component);
  }

  @NonNull
  public static FragmentOfficehoursChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component; passing a
    // parent with attachToRoot false applies its layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOfficehoursChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficehoursChildBinding>inflateInternal(inflater, R.layout.fragment_officehours_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfficehoursChildBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the library returning this layout's binding for the given resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOfficehoursChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfficehoursChildBinding)bind(component, view, R.layout.fragment_officehours_child);
  }
}
