/*
 * Declares typed view references and a binder variable for fragment_maintenance_phone_number,
 * together with static methods that inflate or bind that layout. Each overload without a component
 * forwards to its deprecated counterpart, passing DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads call ViewDataBinding, which returns the concrete subclass for the layout.
 * Subclasses implement setMBinder and write mMBinder, and getMBinder returns that value or null if
 * none was set.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.PhoneNumberFragment;

public abstract class FragmentMaintenancePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainerMaintenancePhoneNumber;

  @NonNull
  public final NestedScrollView nsvCustomLabel;

  @NonNull
  public final RecyclerView rvPhoneNumberList;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextView txtEmptyResponse;

  @NonNull
  public final TextViewBlackPrimary txtTabHeading;

  @NonNull
  public final View viewBottomLine;

  /**
   * Written by the subclass setMBinder and read by getMBinder. It is null until a binder is set.
   */
  @Bindable
  protected PhoneNumberFragment mMBinder;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps the view
   * references the subclass already cast from the inflated tree.
   */
  protected FragmentMaintenancePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRootContainer,
      FrameLayout flLoaderContainerMaintenancePhoneNumber, NestedScrollView nsvCustomLabel,
      RecyclerView rvPhoneNumberList, TextViewWhitePrimary txtCustomText, TextView txtEmptyResponse,
      TextViewBlackPrimary txtTabHeading, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainerMaintenancePhoneNumber = flLoaderContainerMaintenancePhoneNumber;
    this.nsvCustomLabel = nsvCustomLabel;
    this.rvPhoneNumberList = rvPhoneNumberList;
    this.txtCustomText = txtCustomText;
    this.txtEmptyResponse = txtEmptyResponse;
    this.txtTabHeading = txtTabHeading;
    this.viewBottomLine = viewBottomLine;
  }

  public abstract void setMBinder(@Nullable PhoneNumberFragment mBinder);

  @Nullable
  public PhoneNumberFragment getMBinder() {
    return mMBinder;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root is used only as
   * the parent for inflation.
   */
  @NonNull
  public static FragmentMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_maintenance_phone_number and returns the binding that
    // ViewDataBinding creates for it.
    return ViewDataBinding.<FragmentMaintenancePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_maintenance_phone_number, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, such as a standalone fragment view.
   */
  @NonNull
  public static FragmentMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentMaintenancePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_maintenance_phone_number, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static FragmentMaintenancePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenancePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_maintenance_phone_number,
    // because that layout id is passed to bind.
    return (FragmentMaintenancePhoneNumberBinding)bind(component, view, R.layout.fragment_maintenance_phone_number);
  }
}
