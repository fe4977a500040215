package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;

/**
 * Holder for the three views of fragment_occupants_insurance. No bindable variable or getter is
 * declared here.
 */
public abstract class FragmentOccupantsInsuranceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any caller needing the included layout's own type must cast it.
   */
  @NonNull
  public final View incheaders;

  @NonNull
  public final RecyclerView rvOccupantsInsurance;

  @NonNull
  public final View viewDividerOccupantHeader;

  /**
   * The three views are passed in once and kept in final fields. Two of them share the type View,
   * so their argument order must match the field order.
   */
  protected FragmentOccupantsInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View incheaders,
      @NonNull RecyclerView rvOccupantsInsurance, @NonNull View viewDividerOccupantHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incheaders = incheaders;
    this.rvOccupantsInsurance = rvOccupantsInsurance;
    this.viewDividerOccupantHeader = viewDividerOccupantHeader;
  }

  /**
   * Default-component overload. The layout becomes a child of root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOccupantsInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_occupants_insurance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOccupantsInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOccupantsInsuranceBinding>inflateInternal(inflater, R.layout.fragment_occupants_insurance, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching. The caller places the returned root view itself.
   */
  @NonNull
  public static FragmentOccupantsInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_occupants_insurance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOccupantsInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOccupantsInsuranceBinding>inflateInternal(inflater, R.layout.fragment_occupants_insurance, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_occupants_insurance, using the default component.
   */
  public static FragmentOccupantsInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOccupantsInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOccupantsInsuranceBinding)bind(component, view, R.layout.fragment_occupants_insurance);
  }
}
