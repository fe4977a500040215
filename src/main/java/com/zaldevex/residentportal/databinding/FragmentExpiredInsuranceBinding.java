/*
 * Abstract binding for the fragment_expired_insurance layout that exposes two views: the
 * RecyclerView rvExpiredPolicy and the text view txtNoInsurancePolicyFound. The static inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() when no component is given. They
 * then call ViewDataBinding.inflateInternal or bind with R.layout.fragment_expired_insurance. The
 * concrete instance those calls return supplies the two views to the protected constructor.
 */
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentExpiredInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExpiredPolicy;

  @NonNull
  public final TextViewBlackPrimary txtNoInsurancePolicyFound;

  /**
   * Both view references are final and set once here, so they stay the same for the binding's
   * lifetime.
   */
  protected FragmentExpiredInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExpiredPolicy,
      TextViewBlackPrimary txtNoInsurancePolicyFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExpiredPolicy = rvExpiredPolicy;
    this.txtNoInsurancePolicyFound = txtNoInsurancePolicyFound;
  }

  @NonNull
  public static FragmentExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form, so the layout id
    // appears only in these calls and in bind.
    return ViewDataBinding.<FragmentExpiredInsuranceBinding>inflateInternal(inflater, R.layout.fragment_expired_insurance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredInsuranceBinding>inflateInternal(inflater, R.layout.fragment_expired_insurance, null, false, component);
  }

  @NonNull
  public static FragmentExpiredInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpiredInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_expired_insurance producing a
    // FragmentExpiredInsuranceBinding, so pass the root view of that inflated layout.
    return (FragmentExpiredInsuranceBinding)bind(component, view, R.layout.fragment_expired_insurance);
  }
}
