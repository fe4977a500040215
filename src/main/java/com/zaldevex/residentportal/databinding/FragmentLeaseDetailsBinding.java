/*
 * Declares the typed view holder for the lease details layout. It exposes the action bar, root,
 * frame, the two containers, the scroll view and the title text as seven non-null fields, with no
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding with the layout
 * fragment_lease_details, and the overloads without a component use DataBindingUtil's default one.
 * A concrete subclass resolves the views and passes them into the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentLeaseDetailsBinding extends ViewDataBinding {
  @NonNull

  public final ActionBarView actionBarLeaseDetails;

  @NonNull

  public final ConstraintLayout clRoot;

  @NonNull

  public final FrameLayout flLeaseDetails;

  @NonNull

  public final LinearLayout llActionBarContainer;

  @NonNull

  public final LinearLayout llContainer;

  @NonNull

  public final ScrollView srvLeaseDetails;

  @NonNull

  public final TextViewBlackPrimary txtLeaseDetails;

  /**
   * The field count is passed straight to the parent, and the seven view references are assigned
   * once and stay fixed for the life of the binding.
   */
  protected FragmentLeaseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarLeaseDetails, ConstraintLayout clRoot,
      FrameLayout flLeaseDetails, LinearLayout llActionBarContainer, LinearLayout llContainer,
      ScrollView srvLeaseDetails, TextViewBlackPrimary txtLeaseDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLeaseDetails = actionBarLeaseDetails;
    this.clRoot = clRoot;
    this.flLeaseDetails = flLeaseDetails;
    this.llActionBarContainer = llActionBarContainer;
    this.llContainer = llContainer;
    this.srvLeaseDetails = srvLeaseDetails;
    this.txtLeaseDetails = txtLeaseDetails;
  }

  @NonNull
  public static FragmentLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding type comes back.
    return ViewDataBinding.<FragmentLeaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_lease_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentLeaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_lease_details, null, false, component);
  }

  public static FragmentLeaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLeaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result to this type.
    return (FragmentLeaseDetailsBinding)bind(component, view, R.layout.fragment_lease_details);
  }
}
