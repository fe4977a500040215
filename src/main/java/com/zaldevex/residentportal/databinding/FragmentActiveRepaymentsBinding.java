/*
 * Declares typed references to the views of fragment_active_repayments, plus factory methods that
 * inflate the layout or bind an existing tree. The concrete subclass finds the views and passes
 * them to the protected constructor, which stores them in public final fields that callers use
 * directly. Overloads without a component fall back to DataBindingUtil's default component. The
 * two-argument inflate returns a tree that is not attached to any parent.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class FragmentActiveRepaymentsBinding extends ViewDataBinding {
  /**
   * This is the layout root, slot 0 in the concrete binding, and the only view whose tag that
   * binding clears.
   */
  @NonNull
  public final ConstraintLayout clRootAllClub;

  @NonNull
  public final ErrorBannerView errorBannerActiveRepayments;

  @NonNull
  public final FrameLayout flActiveRepaymentsFragmentLoader;

  @NonNull
  public final Guideline gdlLeftActiveRepayments;

  @NonNull
  public final Guideline gdlRightActiveRepayments;

  @NonNull
  public final NestedScrollView nsvActiveRepayments;

  @NonNull
  public final RecyclerView rvActiveRepayments;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextActiveRepayments;

  @NonNull
  public final TextViewWhitePrimary txtNoActiveRepayments;

  /**
   * A plain View found through the id table; it is not the root, which is clRootAllClub.
   */
  @NonNull
  public final View view;

  /**
   * Argument order must match the subclass casts. The two Guideline parameters share a type, so
   * swapping them compiles but mixes up left and right.
   */
  protected FragmentActiveRepaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootAllClub,
      ErrorBannerView errorBannerActiveRepayments, FrameLayout flActiveRepaymentsFragmentLoader,
      Guideline gdlLeftActiveRepayments, Guideline gdlRightActiveRepayments,
      NestedScrollView nsvActiveRepayments, RecyclerView rvActiveRepayments,
      TextViewBlackPrimary txtCustomTextActiveRepayments,
      TextViewWhitePrimary txtNoActiveRepayments, View view) {
    // The concrete subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootAllClub = clRootAllClub;
    this.errorBannerActiveRepayments = errorBannerActiveRepayments;
    this.flActiveRepaymentsFragmentLoader = flActiveRepaymentsFragmentLoader;
    this.gdlLeftActiveRepayments = gdlLeftActiveRepayments;
    this.gdlRightActiveRepayments = gdlRightActiveRepayments;
    this.nsvActiveRepayments = nsvActiveRepayments;
    this.rvActiveRepayments = rvActiveRepayments;
    this.txtCustomTextActiveRepayments = txtCustomTextActiveRepayments;
    this.txtNoActiveRepayments = txtNoActiveRepayments;
    this.view = view;
  }

  @NonNull
  public static FragmentActiveRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params, and a null root gives neither.
    return ViewDataBinding.<FragmentActiveRepaymentsBinding>inflateInternal(inflater, R.layout.fragment_active_repayments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveRepaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentActiveRepaymentsBinding>inflateInternal(inflater, R.layout.fragment_active_repayments, null, false, component);
  }

  /**
   * Use this for a tree already inflated from fragment_active_repayments.
   */
  public static FragmentActiveRepaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentActiveRepaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentActiveRepaymentsBinding)bind(component, view, R.layout.fragment_active_repayments);
  }
}
