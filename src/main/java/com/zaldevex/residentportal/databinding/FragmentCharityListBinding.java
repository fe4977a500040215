/*
 * Declares the binding type for the charity list screen, exposing its root linear layout, list and
 * header as final fields set once by the constructor. The static inflate overloads all end in
 * inflateInternal with this layout, either under a given parent or with no parent. The bind
 * overloads wrap a view tree that is already inflated. The overloads without a component argument
 * pass the default data binding component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;

public abstract class FragmentCharityListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCharityList;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BackButtonWithText viewHeader;

  /**
   * Subclasses pass the views found in the layout; the fields are never reassigned after this.
   */
  protected FragmentCharityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootLayout,
      RecyclerView rvCharityList, BackButtonWithText viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootLayout = llRootLayout;
    this.rvCharityList = rvCharityList;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentCharityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the deprecated overload, so either path inflates
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCharityListBinding>inflateInternal(inflater, R.layout.fragment_charity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<FragmentCharityListBinding>inflateInternal(inflater, R.layout.fragment_charity_list, null, false, component);
  }

  public static FragmentCharityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (FragmentCharityListBinding)bind(component, view, R.layout.fragment_charity_list);
  }
}
